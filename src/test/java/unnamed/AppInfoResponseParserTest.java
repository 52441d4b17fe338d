/*
 * Parses a success answer into getAppInfo's fields and checks that an error answer throws
 * QueryException carrying the answer's message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app-info answer: its fields, and the error answer that throws. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoResponseParserTest {

	@Test
	public void parsesSuccessAndThrowsOnErrorAnswer() throws Exception {
		AppInfoResponseParser parser = new AppInfoResponseParser();
		parser.parse("{\"result\":\"success\",\"data\":{\"name\":\"店\",\"downloadUrl\":\"http://h/a.apk\"}}");
		// The name and downloadUrl inside data become getName and getDownloadUrl.
		assertEquals("店", parser.getAppInfo().getName());
		assertEquals("http://h/a.apk", parser.getAppInfo().getDownloadUrl());
		try {
			parser.parse("{\"result\":\"error\",\"errorCode\":1,\"message\":\"no such app\"}");
			// This line is reached only if parse returned normally on the error answer.
			fail();
		} catch (QueryException e) {
			assertEquals("no such app", e.getMessage());
		}
	}
}
