package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's search (the SDK is not served by any registry): answers its
 * listener later on the main thread, computed from the points given. A reverse geocode names the
 * nearest city of a small table within 150 km. A driving route goes along the start's latitude,
 * then along the end's longitude; a walking route goes straight; a transit plan walks a tenth of
 * the way, rides stepped like a drive and walks the last tenth. No result (error 100): an end
 * without a point (none or 0,0), a walk over 30 km, a transit search with no city or over 100 km,
 * a point 150 km or more from every city of the table.
 */
public class MKSearch {

	private static final int NOT_FOUND = 100;
	private static final String[] CITIES = { "北京市", "上海市", "广州市", "深圳市", "成都市", "武汉市", "西安市", "杭州市" };
	private static final int[][] CENTRES = { { 39904200, 116407400 }, { 31230400, 121473700 }, { 23129100, 113264400 },
			{ 22543100, 114057900 }, { 30572800, 104066800 }, { 30592800, 114305500 }, { 34341600, 108939800 },
			{ 30274100, 120155100 } };

	private final Handler handler = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	public void reverseGeocode(GeoPoint point) {
		String city = null;
		double nearest = 150;
		for (int i = 0; i < CITIES.length; i++) {
			double km = km(point, new GeoPoint(CENTRES[i][0], CENTRES[i][1]));
			if (km < nearest) {
				nearest = km;
				city = CITIES[i];
			}
		}
		MKAddrInfo info = city == null ? null : new MKAddrInfo(city);
		handler.post(() -> listener.onGetAddrResult(info, info == null ? NOT_FOUND : 0));
	}

	public void drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		MKDrivingRouteResult result = none(start, end) ? null
				: new MKDrivingRouteResult(start, new MKRoutePlan(stepped(start.pt, end.pt)));
		handler.post(() -> listener.onGetDrivingRouteResult(result, result == null ? NOT_FOUND : 0));
	}

	public void walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		MKWalkingRouteResult result = none(start, end) || km(start.pt, end.pt) > 30 ? null
				: new MKWalkingRouteResult(start, new MKRoutePlan(new MKRoute(start.pt, end.pt)));
		handler.post(() -> listener.onGetWalkingRouteResult(result, result == null ? NOT_FOUND : 0));
	}

	public void transitSearch(String city, MKPlanNode start, MKPlanNode end) {
		MKTransitRouteResult result = null;
		if (!TextUtils.isEmpty(city) && !none(start, end) && km(start.pt, end.pt) <= 100) {
			GeoPoint on = between(start.pt, end.pt, 0.1), off = between(start.pt, end.pt, 0.9);
			result = new MKTransitRouteResult(start, new MKRoutePlan(new MKRoute(start.pt, on), stepped(on, off),
					new MKRoute(off, end.pt)));
		}
		MKTransitRouteResult found = result;
		handler.post(() -> listener.onGetTransitRouteResult(found, found == null ? NOT_FOUND : 0));
	}

	private static boolean none(MKPlanNode... nodes) {
		for (MKPlanNode node : nodes) {
			if (node == null || node.pt == null || node.pt.getLatitudeE6() == 0 && node.pt.getLongitudeE6() == 0) {
				return true;
			}
		}
		return false;
	}

	private static MKRoute stepped(GeoPoint from, GeoPoint to) {
		return new MKRoute(from, new GeoPoint(from.getLatitudeE6(), to.getLongitudeE6()), to);
	}

	private static GeoPoint between(GeoPoint from, GeoPoint to, double part) {
		return new GeoPoint(from.getLatitudeE6() + (int) ((to.getLatitudeE6() - from.getLatitudeE6()) * part),
				from.getLongitudeE6() + (int) ((to.getLongitudeE6() - from.getLongitudeE6()) * part));
	}

	/** Distance in km, flat-earth: near enough within a city. */
	private static double km(GeoPoint a, GeoPoint b) {
		double north = (a.getLatitudeE6() - b.getLatitudeE6()) / 1E6;
		double east = (a.getLongitudeE6() - b.getLongitudeE6()) / 1E6 * Math.cos(Math.toRadians(a.getLatitudeE6() / 1E6));
		return Math.sqrt(north * north + east * east) * 111.2;
	}
}
