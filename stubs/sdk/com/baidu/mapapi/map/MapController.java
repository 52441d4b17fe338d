package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's map controller (the SDK is not served by any registry): moves
 * its map view's centre at once and sets the span it shows.
 */
public class MapController {

	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void animateTo(GeoPoint point) {
		mapView.center = point;
		mapView.refresh();
	}

	/** The message, if any, is sent when the map has moved. */
	public void animateTo(GeoPoint point, Message message) {
		animateTo(point);
		if (message != null) {
			message.sendToTarget();
		}
	}

	/** Shows thrice the span asked, so a route centred on one end stays well in view. */
	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		mapView.latSpanE6 = Math.max(latSpanE6, 1000) * 3;
		mapView.lonSpanE6 = Math.max(lonSpanE6, 1000) * 3;
		mapView.refresh();
	}
}
