/*
 * Checks the weather screen: it loads 北京 on opening, lists the days through WeatherAdapter, looks
 * up a typed city, and deals with an unknown city, empty input, a failing service and no network.
 * Request counts taken from StubServer.requests() before and after a click show whether a request
 * went out. The stub.down system property names a path the stub serves as down; it is set inside
 * try/finally so it is cleared even if an assertion fails.
 */
package com.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.base.R;
import com.base.bean.Weather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import stub.StubServer;
import unnamed.AppUtils;
import unnamed.WeatherAdapter;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

	/** From the tools, Beijing's days with icons, then a searched city's days. */
	@Test
	public void showsBeijingThenSearchedCity() {
		Device device = new Device();
		device.launch(ToolActivity.class);
		device.click("天气预报");
		WeatherActivity weather = device.top(WeatherActivity.class);
		WeatherAdapter adapter = WeatherActivity.getWeatherAdapter(weather);
		// The screen asks for 北京 on its own at launch, so rows arrive without any typing.
		device.waitUntil(() -> adapter.getCount() > 0);
		String screen = device.describe();
		assertTrue(screen, screen.contains("今天(") && screen.contains("-6℃/3℃"));
		ListView list = (ListView) weather.findViewById(R.id.weather_result_list);
		// A row's icon is set as the background of iv_icon, not as its image, so getBackground is
		// what is checked.
		assertNotNull(list.getChildAt(0).findViewById(R.id.iv_icon).getBackground());
		device.type("weather_city_search_input", "上海");
		device.click("查询");
		device.waitUntil(() -> device.describe().contains("5℃/11℃"));
		assertTrue(device.describe().contains("明天("));
		assertTrue(device.describe().contains("5℃/11℃"));
	}

	/** Five strings a day from index 7, icons named a_N; an unknown city, empty input, the service down and offline. */
	@Test
	public void groupsDaysAndHandlesMisses() {
		// "14.gif" loses its extension and gains the a_ prefix, giving "a_14".
		assertEquals("a_14", AppUtils.buildPrefixKey("14.gif"));
		Device device = new Device();
		WeatherActivity weather = (WeatherActivity) device.launch(WeatherActivity.class);
		WeatherAdapter adapter = WeatherActivity.getWeatherAdapter(weather);
		device.waitUntil(() -> adapter.getCount() > 0);
		assertEquals(5, adapter.getCount());
		// Index 3 is the fourth of the five days; both of its images map to a_14.
		Weather fourth = adapter.getWeather(3);
		assertEquals("-7℃/1℃", fourth.getDegree());
		assertEquals("北风4-5级", fourth.getWind());
		assertEquals("a_14", fourth.getImage1());
		assertEquals("a_14", fourth.getImage2());

		device.type("weather_city_search_input", "火星");
		device.click("查询");
		// A city the service does not know empties the list rather than keeping the previous days.
		device.waitUntil(() -> adapter.getCount() == 0);
		assertEquals(0, adapter.getCount());

		int served = StubServer.requests().size();
		device.type("weather_city_search_input", "");
		device.click("查询");
		// After the empty input the city name reads 北京 and the stub's request count is unchanged,
		// so no query went out.
		assertEquals("北京", WeatherActivity.getCityName(weather));
		assertEquals(served, StubServer.requests().size());

		// the service is down: the spinner still goes
		System.setProperty("stub.down", "/webservice/getWeather");
		try {
			device.type("weather_city_search_input", "上海");
			device.click("查询");
			// Even when the service fails, the progress bar is hidden again once the attempt ends.
			device.waitUntil(() -> !WeatherActivity.getProgressBar(weather).isShown());
			assertFalse(WeatherActivity.getProgressBar(weather).isShown());
		} finally {
			System.clearProperty("stub.down");
		}
		// The count is taken again here because the failed attempt above added a request.
		served = StubServer.requests().size();

		shadowOf((ConnectivityManager) weather.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		device.type("weather_city_search_input", "上海");
		device.click("查询");
		device.waitUntil(() -> device.lastToast() != null);
		// Offline, the click only toasts 未连接网络, and the unchanged count shows nothing reached the
		// stub.
		assertEquals("未连接网络", device.lastToast());
		assertEquals(served, StubServer.requests().size());
	}
}
