/*
 * Robolectric tests for the crash report screen. A crash on the main screen opens it, and the
 * report goes to the stub server as an errorLog payload. The tests check the email, the
 * description and the log that are sent, and how the error message is taken from the log's first
 * line.
 */
package com.base.activity;

import static com.base.activity.FeedbackActivityTest.last;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.KeyEvent;

import com.base.bean.ExceptionInfo;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

@RunWith(RobolectricTestRunner.class)
public class CrashReportActivityTest {

	@Test
	public void crashOpensReportThatReachesServerOnClose() {
		Device device = new Device();
		device.launch(MainActivity.class);
		device.crash("boom");
		device.top(CrashReportActivity.class);
		// The email is typed with spaces around it and arrives trimmed.
		device.type("crash_report_email", " me@shop.cn ");
		device.type("crash_report_description", "点了就崩");
		device.click("发送报告");
		device.top(WelcomeActivity.class);
		JSONObject report = last("errorLog");
		assertEquals("boom|me@shop.cn|点了就崩", report.optString("errorMessage") + "|" + report.optString("email")
				+ "|" + report.optString("description"));
		// The log starts with the exception class and its message, followed by a newline.
		assertTrue(report.optString("errorLog").startsWith("java.lang.IllegalStateException: boom\n"));
	}

	@Test
	public void errorMessageFromLogsFirstLine() throws Exception {
		Device device = new Device();
		device.launch(MainActivity.class);
		// An empty crash message leaves only the exception class name as the first log line.
		device.crash("");
		device.click("关闭");
		assertEquals("java.lang.NullPointerException", last("errorLog").optString("errorMessage"));

		// A log with no newline becomes the whole errorLog, and errorMessage is sent as a JSON
		// null.
		File log = new File(device.app().getCacheDir(), "one-line.log");
		Files.write(log.toPath(), "no newline".getBytes());
		ExceptionInfo info = new ExceptionInfo();
		info.setCrashLogPath(log.getPath());
		device.launch(new Intent(device.app(), CrashReportActivity.class).putExtra("exception", info));
		// A volume key also ends the screen, and the report is still sent.
		device.key(KeyEvent.KEYCODE_VOLUME_UP);
		device.top(WelcomeActivity.class);
		JSONObject report = last("errorLog");
		assertEquals("no newline", report.optString("errorLog"));
		assertTrue(report.isNull("errorMessage"));
	}
}
