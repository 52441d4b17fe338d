/*
 * Robolectric test that opens the drawer from the main screen, picks 关于, and compares the whole
 * About screen dump, including the app name and version 1.0.
 */
package com.base.activity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	/** 关于 in the drawer shows the app's name and version. */
	@Test
	public void showsNameAndVersion() {
		Device device = new Device();
		device.launch(MainActivity.class);
		device.step("menu");
		device.click("关于");
		assertEquals("== AboutActivity ==\n[button] 返回\n关于\n掌上门店\n版本 1.0\n", device.describe());
	}
}
