/*
 * Walks a RingBuffer from the head and tail it had when created. It throws
 * ConcurrentModificationException when the ring's tail has moved or a slot is empty. It allows one
 * remove per next, through RingBuffer.removeAt.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the elements of a {@code RingBuffer}.
 */
class DeqIterator implements Iterator {
	final RingBuffer ring;

	private int head;

	private int tail;

	private int lastIndex;
	DeqIterator(final RingBuffer ring) {
		this.ring = ring;
		this.head = ring.head;
		this.tail = ring.tail;
		this.lastIndex = -1;
	}

	public boolean hasNext() {
		return head != tail;
	}

	public Object next() {
		if (head != tail) {
			final Object result = ring.elements[head];

			// the buffer was modified since this iterator was created
			if (ring.tail != tail || result == null)
				throw new ConcurrentModificationException();

			lastIndex = head;
			// The mask wraps the index: with 8 slots, head 7 becomes 0.
			head = (head + 1) & (ring.elements.length - 1);
			return result;
		}
		throw new NoSuchElementException();
	}

	public void remove() {
		if (lastIndex < 0)
			throw new IllegalStateException();

		if (RingBuffer.removeAt(ring, lastIndex)) {
			// Steps head back one slot, e.g. (0 - 1) & 7 gives 7, and rereads the ring's tail so
			// later checks in next compare against it.
			head = (head - 1) & (ring.elements.length - 1);
			tail = ring.tail;
		}
		lastIndex = -1;
	}
}
