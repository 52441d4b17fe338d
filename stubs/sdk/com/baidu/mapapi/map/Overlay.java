package com.baidu.mapapi.map;

import android.graphics.Canvas;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's overlay (the SDK is not served by any registry): something a
 * map view draws over the map and offers taps to.
 */
public abstract class Overlay {

	void draw(Canvas canvas, MapView mapView) {
	}

	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
