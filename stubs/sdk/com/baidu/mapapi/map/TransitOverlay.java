package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoutePlan;

/**
 * Stand-in for the Baidu map SDK's transit overlay (the SDK is not served by any registry): a
 * route overlay showing every leg of a transit plan.
 */
public class TransitOverlay extends RouteOverlay {

	public TransitOverlay(Activity activity, MapView mapView) {
		super(activity, mapView);
	}

	public void setData(MKRoutePlan plan) {
		routes.clear();
		for (int i = 0; i < plan.getNumRoute(); i++) {
			routes.add(plan.getRoute(i));
		}
	}
}
