/*
 * Robolectric tests for the detail web screen. Opened from a list item, it sends the list URL as
 * Referer, loads further links in place, hands tel links to the dialer, and stays open after a
 * short swipe. The slide controller is read by reflection to check its toggle before a full right
 * swipe returns to the list. A second test reuses the shared full-screen video and location check.
 */
package com.base.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.base.view.SlidCloseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import start.Device;
import unnamed.SlideCloseController;

@RunWith(RobolectricTestRunner.class)
public class ListDetailActivityTest {

	/** A list item's detail shows with the list as referrer; links load in place, tel dials, a slide right closes. */
	@Test
	public void detailFromList() {
		Device device = new Device();
		String list = ListShowActivityTest.url(device, "list", "menuId=3");
		device.launch(new Intent(device.app(), ListShowActivity.class).putExtra("url", list));
		device.link("朝阳门店");
		ListDetailActivity detail = device.top(ListDetailActivity.class);
		assertTrue(device.page().contains("北京市朝阳区建国路88号"));
		// The last load's Referer header is the URL of the list the detail came from.
		assertEquals(list, shadowOf(device.webView()).getLastAdditionalHttpHeaders().get("Referer"));
		device.link("海淀门店");
		assertSame(detail, device.top());
		assertTrue(device.page().contains("北京市海淀区中关村大街1号"));
		String hotel = ListShowActivityTest.url(device, "detail", "id=301&from=hotel");
		// A detail link with from=hotel loads in this same screen.
		device.follow(hotel);
		assertSame(detail, device.top());
		assertEquals(hotel, shadowOf(device.webView()).getLastLoadedUrl());
		device.link("010-62005678");
		// The dial goes out as a system intent, and the detail stays on top.
		assertEquals("tel:010-62005678", device.systemIntents.get(0).getDataString());
		assertSame(detail, device.top());
		// A swipe of 30 percent of the width does not close the screen.
		device.swipe(device.webView().getWidth() * 0.3f);
		assertSame(detail, device.top());
		// toggle slides the screen out without closing it, and back
		ViewGroup content = (ViewGroup) detail.findViewById(android.R.id.content);
		SlidCloseView slide = (SlidCloseView) content.getChildAt(0);
		// controller is a private field of the slide view, read by reflection.
		SlideCloseController controller = ReflectionHelpers.getField(slide, "controller");
		controller.toggle();
		// One toggle scrolls the content left by its full width; a second toggle brings it back to
		// 0.
		assertEquals(-slide.getWidth(), slide.getScrollX());
		controller.toggle();
		assertEquals(0, slide.getScrollX());
		assertSame(detail, device.top());
		// A full swipe right finishes the detail and shows the list again.
		device.step("swipe right");
		device.top(ListShowActivity.class);
	}

	/** The detail screen's own chrome client: video full screen and back, the location prompt. */
	@Test
	public void videoFullScreenAndLocationPrompt() {
		Device device = new Device();
		String url = ListShowActivityTest.url(device, "detail", "id=201");
		ListDetailActivity screen = (ListDetailActivity) device.launch(
				new Intent(device.app(), ListDetailActivity.class).putExtra("url", url));
		assertTrue(device.page().contains("<video"));
		ListShowActivityTest.fullScreenAndLocation(device);
		// The shared check ends with a Back that leaves the screen, so the screen is finishing.
		assertTrue(screen.isFinishing());
	}
}
