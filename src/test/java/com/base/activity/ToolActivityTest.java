package com.base.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

@RunWith(RobolectricTestRunner.class)
public class ToolActivityTest {

	/** The drawer's tools item opens the tools, and each tool opens its screen. */
	@Test
	public void toolsOpenTheirScreens() {
		Device device = new Device();
		device.launch(MainActivity.class);
		device.step("menu");
		device.click("工具管理");
		device.click("天气预报");
		device.top(WeatherActivity.class);
		device.back();
		device.click("火车时刻");
		device.top(TrainQueryResultActivity.class);
		device.back();
		device.click("二维码扫描");
		device.top(CaptureActivity.class);
	}
}
