/*
 * Robolectric tests for the feedback form. fill types the subject, email, phone and content and
 * presses submit; last reads the newest payload the stub server received under a name. The tests
 * send a valid form and check each field, walk through the validation messages in order with
 * nothing sent, and cover an error answer, a null answer and a submit while offline.
 */
package com.base.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.base.R;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

	private static void fill(Device device, String subject, String email, String phone, String content) {
		device.type("feedback_subject", subject);
		device.type("feedback_email", email);
		device.type("feedback_phone", phone);
		device.type("feedback_content", content);
		device.click("提交");
	}

	@Test
	public void sendsFeedbackToServer() {
		Device device = new Device();
		device.launch(MainActivity.class);
		device.click("菜单");
		device.click("在线反馈");
		assertEquals("掌上门店", text(device.top(FeedbackActivity.class), R.id.feedback_name));
		fill(device, "营业时间", "a.b@shop.cn", "13912345678", "周末几点开门？");
		assertEquals("发送成功", device.lastToast());
		device.top(MainActivity.class);
		JSONObject sent = last("feedback");
		// The four typed fields and the cid are joined with | so one assert compares all five.
		assertEquals("营业时间|a.b@shop.cn|13912345678|周末几点开门？|69", sent.optString("title") + "|"
				+ sent.optString("email") + "|" + sent.optString("phone") + "|" + sent.optString("content") + "|" + sent.optString("cid"));
	}

	/**
	 * Also used by CrashReportActivityTest; all.get(-1) throws when nothing was received under
	 * that name.
	 */
	static JSONObject last(String name) {
		List<JSONObject> all = StubServer.received(name);
		return all.get(all.size() - 1);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void checksFieldsInOrderWithPatterns() {
		Device device = new Device();
		device.launch(FeedbackActivity.class);
		int sent = StubServer.received("feedback").size();
		String[][] cases = {
				{ "", "", "", "", "请填写反馈主题" },
				{ "题", "", "x", "x", "请填写邮件地址" },
				{ "题", "a@b", "", "", "请输入正确的邮件地址" },
				{ "题", "a@b.c", "", "", "请填写手机号码" },
				{ "题", "a@b.c", "1381234567", "", "请输入正确的手机号" },
				{ "题", "a@b.c", "12812345678", "x", "请输入正确的手机号" },
				{ "题", "a@b.c", "+8615912345678", "", "请填写反馈内容" } };
		for (String[] c : cases) {
			fill(device, c[0], c[1], c[2], c[3]);
			assertEquals(c[4], device.newToast());
		}
		// No case reached the server.
		assertEquals(sent, StubServer.received("feedback").size());
		Activity screen = device.top();
		// After the last case, only the content field still fails, so the subject alert is hidden
		// and the content alert is shown.
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.feedback_subject_alert).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.feedback_content_alert).getVisibility());
	}

	@Test
	public void failedAnswerAndOffline() {
		Device device = new Device();
		FeedbackActivity screen = (FeedbackActivity) device.launch(FeedbackActivity.class);
		// An error answer toasts 发送失败 and finishes the screen; a null answer toasts the same
		// message.
		screen.handleResult("{\"result\":\"error\",\"errorCode\":1,\"message\":\"bad payload\"}", 100);
		assertEquals("发送失败", device.newToast());
		assertTrue(screen.isFinishing());
		screen = (FeedbackActivity) device.launch(FeedbackActivity.class);
		screen.handleResult(null, 100);
		assertEquals("发送失败", device.newToast());

		// With no active network, a valid form gets the no-network toast instead.
		shadowOf((ConnectivityManager) device.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		device.launch(FeedbackActivity.class);
		fill(device, "题", "a@b.c", "13812345678", "x");
		assertEquals("没有网络连接，请检查您的网络", device.newToast());
	}
}
