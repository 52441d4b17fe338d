/*
 * Robolectric tests for the contact screen. Opened from the main menu, it shows the stub server's
 * contact text and picture, and its map icon opens the map at the branch's latitude. Answers fed
 * straight into handleResult cover a company with no position and an error answer. A last launch
 * with no active network covers the offline dialog.
 */
package com.base.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import unnamed.BranchResponseParser;
import unnamed.QueryException;

@RunWith(RobolectricTestRunner.class)
public class ConnectUsActivityTest {

	@Test
	public void showsServerContactAndPictureAndOpensMap() {
		Device device = new Device();
		device.launch(MainActivity.class);
		device.click("菜单");
		device.click("联系我们");
		ConnectUsActivity screen = device.top(ConnectUsActivity.class);
		assertTrue(((TextView) screen.findViewById(R.id.contact_us)).getText().toString().contains("前门大街1号"));
		BitmapDrawable picture = (BitmapDrawable) ((ImageView) screen.findViewById(R.id.connect_pic)).getDrawable();
		// The picture served by the stub server is expected to be 240 pixels wide.
		assertEquals(240, picture.getBitmap().getWidth());
		device.click("map_icon");
		assertEquals(39.9087, device.top(BranchMapActivity.class).getIntent().getDoubleExtra("latitude", 0), 1e-9);
	}

	@Test
	public void errorAnswerNoPositionAndOffline() throws Exception {
		String error = "{\"result\":\"error\",\"errorCode\":2,\"message\":\"no such company\"}";
		try {
			// BranchResponseParser turns an error result into a QueryException that carries the
			// server's message.
			new BranchResponseParser().parse(error);
			fail();
		} catch (QueryException e) {
			assertEquals("no such company", e.getMessage());
		}
		Device device = new Device();
		ConnectUsActivity screen = (ConnectUsActivity) device.launch(ConnectUsActivity.class);
		// A latitude of 0 counts as no position, and the map icon reports that with a toast.
		screen.handleResult("{\"result\":\"success\",\"data\":{\"id\":7,\"latitude\":0,\"longtitude\":116.4,\"contactUs\":\"x\"}}", 101);
		device.click("map_icon");
		assertEquals("未提供当前公司的位置信息", device.newToast());
		// An error answer leaves the earlier contact text x in place.
		screen.handleResult(error, 101);
		assertEquals("x", ((TextView) screen.findViewById(R.id.contact_us)).getText().toString());

		// With no active network, the next launch shows the net_not_connected message in a dialog.
		shadowOf((ConnectivityManager) device.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		device.launch(ConnectUsActivity.class);
		assertEquals(device.app().getString(R.string.net_not_connected),
				shadowOf((AlertDialog) device.dialog()).getMessage().toString());
	}
}
