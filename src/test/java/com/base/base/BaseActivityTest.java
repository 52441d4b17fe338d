/*
 * Checks that BaseActivity passes its resume and pause calls to MobclickAgent and JPushInterface,
 * and its activity results to the sign-on handler. Those classes log into static calls lists that
 * last across tests, so the lists are cleared before the activity starts.
 */
package com.base.base;

import static org.junit.Assert.*;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.base.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSsoHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	/** Resume, pause and sign-in results reach analytics, push and the sign-on handler. */
	@Test
	public void sessionCallsReachTheirServices() {
		MobclickAgent.calls.clear();
		JPushInterface.calls.clear();
		Device device = new Device();
		BaseActivity main = (BaseActivity) device.launch(MainActivity.class);
		// Entries read "method:ActivitySimpleName", so MainActivity's own resume is checked by
		// name.
		assertTrue(MobclickAgent.calls.contains("onResume:MainActivity"));
		assertTrue(JPushInterface.calls.contains("onResume:MainActivity"));
		device.step("menu");
		// Opening About from the drawer covers MainActivity, which pauses it.
		device.click("关于");
		assertTrue(MobclickAgent.calls.contains("onPause:MainActivity"));
		assertTrue(JPushInterface.calls.contains("onPause:MainActivity"));
		UMSsoHandler handler = new UMSsoHandler();
		UMServiceFactory.getUMSocialService("Android", RequestType.SOCIAL).getConfig().setSsoHandler(32973, handler);
		main.onActivityResult(32973, Activity.RESULT_OK, null);
		main.onActivityResult(1, Activity.RESULT_OK, null);
		// Only the result for the code the handler was registered under reaches it, logged as code
		// and result: RESULT_OK is -1, giving "32973:-1", while code 1 adds nothing.
		assertEquals("[32973:-1]", handler.results.toString());
	}
}
