/*
 * Covers RequestQueue delivering answers through a RequestCallback, and the RingBuffer's wrap,
 * iterator removal and growth. The callback appends each delivery to delivered in arrival order,
 * as "code:first 8 characters" or "failure:message", so a single list checks both routing by code
 * and order. device.settle() lets the queue's threads and the main thread finish before the list
 * is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

/** The request queue: answers by code on the main thread, failures, aborts; its ring buffer. */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
	private final Device device = new Device();
	private final List<String> delivered = new ArrayList<>();
	private final RequestCallback callback = new RequestCallback() {
		@Override
		public void handleResult(String message, int messageWhat) {
			// Eight characters are enough to tell the JSON answer from the HTML one; an answer
			// shorter than 8 would throw here.
			delivered.add(messageWhat + ":" + message.substring(0, 8));
		}

		@Override
		public void onFailure(String message) {
			delivered.add("failure:" + message);
		}
	};

	private List<RequestParam> payload() {
		// A single parameter, p, holding a JSON body.
		return Collections.singletonList(new RequestParam("p", "{\"appid\":\"1001\"}"));
	}

	@Test
	public void answersGoToTheirCodeFailuresAndAbortsDoNot() {
		String base = "http://127.0.0.1:18765/interface";
		RequestQueue queue = RequestQueue.getInstance();
		queue.add(new PostRequest(callback, base + "/appInfo", payload(), "", false, 52));
		queue.add(new GetRequest(callback, base + "/home?cid=69", new ArrayList<RequestParam>(), "", false, 7));
		queue.add(new PostRequest(callback, base + "/nothing", payload(), "", false, 9));
		BaseRequest aborted = new PostRequest(callback, base + "/appInfo", payload(), "", false, 60);
		queue.add(aborted);
		// Aborted before settle runs, request 60 reaches neither handleResult nor onFailure.
		aborted.getHttpRequest().abort();
		device.settle();
		// /nothing answers 404, which arrives through onFailure as "HTTP 404" with no code
		// attached.
		assertEquals(Arrays.asList("52:{\"result", "7:<html><h", "failure:HTTP 404"), delivered);
	}

	@Test
	public void ringBufferWrapsRemovesThroughItsIteratorAndGrows() {
		RingBuffer ring = new RingBuffer();
		// The first 10 rounds add and then poll, leaving the buffer empty; the last 14 add 10..23,
		// which wrap past the end of the 16 slots, so tail sits below head.
		for (int i = 0; i < 24; i++) {
			ring.addLast(i);
			if (i < 10) {
				ring.pollFirst();
			}
		}
		assertEquals(16, ring.elements.length);
		assertTrue(ring.tail < ring.head);
		List<Object> expected = new ArrayList<>();
		for (Iterator it = ring.iterator(); it.hasNext();) {
			Object value = it.next();
			// Removing the multiples of 3 (12, 15, 18, 21) through the iterator leaves 10 values.
			if ((Integer) value % 3 == 0) {
				it.remove();
			} else {
				expected.add(value);
			}
		}
		try {
			// A new iterator's remove before any next throws IllegalStateException.
			ring.iterator().remove();
			fail();
		} catch (IllegalStateException e) {
		}
		for (int i = 24; i < 40; i++) {
			ring.addLast(i);
			expected.add(i);
		}
		// 10 left plus 16 added makes 26, more than 16 slots, so the array doubles to 32 and keeps
		// the order.
		assertEquals(32, ring.elements.length);
		List<Object> left = new ArrayList<>();
		while (!ring.isEmpty()) {
			left.add(ring.pollFirst());
		}
		assertEquals(expected, left);
		assertEquals(26, left.size());
	}
}
