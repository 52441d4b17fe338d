package com.base.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.base.bean.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import unnamed.UiHelper;

@RunWith(RobolectricTestRunner.class)
public class ListShowActivityTest {

	/** The stub server's menu page, e.g. url(device, "list", "menuId=3"). */
	static String url(Device device, String page, String param) {
		Config config = UiHelper.loadConfig(device.app());
		return config.getInterfaceUtl() + "/basMenu/" + page + "?cid=" + config.getcId() + "&" + param;
	}

	/** A home link opens the list; its tel link dials, an item opens its detail, search keeps the menu. */
	@Test
	public void listFromHome() {
		Device device = new Device();
		device.launch(MainActivity.class);
		device.link("门店列表");
		device.top(ListShowActivity.class);
		assertTrue(device.page().contains("海淀门店"));
		device.link("010-62005678");
		assertEquals(Intent.ACTION_DIAL, device.systemIntents.get(0).getAction());
		assertEquals("tel:010-62005678", device.systemIntents.get(0).getDataString());
		device.link("海淀门店");
		Intent detail = device.top(ListDetailActivity.class).getIntent();
		assertEquals(url(device, "detail", "id=302"), detail.getStringExtra("url"));
		assertEquals(url(device, "list", "menuId=3"), detail.getStringExtra("newUrl"));
		device.back();
		String hotel = url(device, "detail", "id=301&from=hotel");
		device.follow(hotel);
		assertEquals(hotel, device.top(ListDetailActivity.class).getIntent().getStringExtra("url"));
		assertEquals(1, device.systemIntents.size());
		device.back();
		device.click("btn_serch");
		assertEquals("3", device.top(SearchBranchActivity.class).getIntent().getStringExtra("mUrlParamValue"));
	}

	/** The video goes full screen in the web view's place and back on Back; the location prompt answers. */
	@Test
	public void videoFullScreenAndLocationPrompt() {
		Device device = new Device();
		ListShowActivity screen = (ListShowActivity) device.launch(
				new Intent(device.app(), ListShowActivity.class).putExtra("url", url(device, "list", "menuId=2")));
		fullScreenAndLocation(device);
		assertTrue(screen.isFinishing());
	}

	/** Shared with the detail screen, whose chrome client is its own copy. */
	static void fullScreenAndLocation(Device device) {
		WebView web = device.webView();
		ViewGroup slot = (ViewGroup) web.getParent();
		boolean[] hidden = { false };
		View video = device.fullScreen(() -> hidden[0] = true);
		assertSame(slot, video.getParent());
		assertNull(web.getParent());
		device.back();
		assertTrue(hidden[0]);
		assertSame(slot, web.getParent());
		assertNull(video.getParent());

		List<String> answers = new ArrayList<>();
		GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(allow + " " + retain);
		device.askLocation(callback);
		device.click("允许");
		device.askLocation(callback);
		device.click("拒绝");
		device.askLocation(callback);
		device.back();
		assertEquals(Arrays.asList("true false", "false false", "false false"), answers);
		// Back now leaves the screen
		device.back();
	}
}
