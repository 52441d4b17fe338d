/*
 * Robolectric tests for the branch map screen, each launched with one fixed branch passed as
 * intent extras. They feed simulated location fixes through Device and then check the map centre,
 * the overlay order, the city key used for searches, and the toasts shown when a route search
 * finds nothing. The activity's private state is read and set through its static accessors.
 */
package com.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.base.R;
import com.base.bean.Branch;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import unnamed.BranchMarkerOverlay;

@RunWith(RobolectricTestRunner.class)
public class BranchMapActivityTest {

	private final Device device = new Device();

	/** Opens the map as contact us does, for a branch at Tiananmen. */
	private BranchMapActivity open() {
		Branch branch = new Branch();
		branch.setId(7);
		branch.setLatitude(39.9087);
		branch.setLongtitude(116.3975);
		branch.setAddress("东长安街1号");
		return (BranchMapActivity) device.launch(new Intent(device.app(), BranchMapActivity.class)
				.putExtra("id", (long) branch.getId()).putExtra("latitude", branch.getLatitude())
				.putExtra("longtitude", branch.getLongtitude()).putExtra("item", branch));
	}

	private static List<Overlay> overlays(BranchMapActivity map) {
		return BranchMapActivity.getMapView(map).getOverlays();
	}

	@Test
	public void mapShowsBranchFollowsFixAndDrawsEachRoute() {
		BranchMapActivity map = open();
		// The map centre is in microdegrees: 39.9087 × 1e6 = 39908700.
		assertEquals(39908700, BranchMapActivity.getMapView(map).getMapCenter().getLatitudeE6());
		// Before any route is drawn, the branch marker sits at overlay index 1.
		assertTrue(overlays(map).get(1) instanceof BranchMarkerOverlay);

		device.locate(39.95, 116.30, "北京市");
		assertEquals(39.95, BranchMapActivity.getLocationData(map).latitude, 1e-9);
		// A fix recentres the map on itself: longitude 116.30 becomes 116300000.
		assertEquals(116300000, BranchMapActivity.getMapView(map).getMapCenter().getLongitudeE6());

		int[] buttons = { R.id.route_drive, R.id.route_transit, R.id.route_walk };
		Class<?>[] drawn = { RouteOverlay.class, TransitOverlay.class, RouteOverlay.class };
		// Each button shows the progress dialog until the search settles. Afterwards the route
		// overlay for that kind sits at index 1 and pushes the marker to index 2; drive and walk
		// use RouteOverlay, transit uses TransitOverlay.
		for (int i = 0; i < 3; i++) {
			map.findViewById(buttons[i]).performClick();
			assertTrue(BranchMapActivity.getProgressDialog(map).isShowing());
			device.settle();
			assertFalse(BranchMapActivity.getProgressDialog(map).isShowing());
			assertSame(drawn[i], overlays(map).get(1).getClass());
			assertTrue(overlays(map).get(2) instanceof BranchMarkerOverlay);
		}
	}

	@Test
	public void cityKeyIsCutAtShiOrFoundByReverseGeocode() {
		BranchMapActivity map = open();
		device.locate(39.95, 116.30, "北京市");
		// A city name ending in 市 is cut before that character, so 北京市 becomes 北京.
		assertEquals("北京", BranchMapActivity.getSearchKey(map));
		device.locate(31.25, 121.45, null);
		// Without setting locating again, a later fix leaves the key unchanged.
		assertEquals("only the first fix after a locate request", "北京", BranchMapActivity.getSearchKey(map));

		BranchMapActivity.setLocating(map, true);
		// A name without 市 is kept as it is.
		device.locate(22.30, 114.17, "香港");
		assertEquals("香港", BranchMapActivity.getSearchKey(map));

		BranchMapActivity.setLocating(map, true);
		// When the fix carries no city, the key comes from reverse geocoding the coordinates,
		// which here gives 上海.
		device.locate(31.25, 121.45, null);
		assertEquals("上海", BranchMapActivity.getSearchKey(map));

		BranchMapActivity.setLocating(map, true);
		// A point the geocoder cannot name shows a toast and keeps the previous key.
		device.locate(45.0, 90.0, null);
		assertEquals("获取地理信息失败", device.newToast());
		assertEquals("上海", BranchMapActivity.getSearchKey(map));
	}

	@Test
	public void eachRouteKindSaysNotFound() {
		BranchMapActivity map = open();
		device.newToast();
		device.click("驾车");
		// Driving with no fix yet finds nothing.
		assertEquals("no position yet", "抱歉,未找到结果！", device.newToast());

		// The Tianjin fix is far enough from the branch to exceed both the transit and the walking
		// distance limits named in the messages.
		device.locate(39.08, 117.20, "天津市");
		device.click("公交");
		assertEquals("over 100 km", "抱歉,未找到结果！", device.newToast());
		device.click("步行");
		assertEquals("over 30 km", "抱歉,未找到结果！", device.newToast());
		assertFalse(BranchMapActivity.getProgressDialog(map).isShowing());
		// A failed search adds no overlay, so the two initial overlays remain.
		assertEquals(2, overlays(map).size());

		// With the key cleared and a fix that names no city, the transit search has no city to
		// use.
		BranchMapActivity.setSearchKey(map, null);
		device.locate(39.95, 116.30, null);
		device.click("公交");
		assertEquals("no city", "抱歉,未找到结果！", device.newToast());
	}
}
