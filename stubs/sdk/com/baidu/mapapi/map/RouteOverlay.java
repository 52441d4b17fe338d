/*
 * Keeps only the routes last set and draws each as straight segments between consecutive points;
 * the span getters give the extent over all points, zero when there are none.
 */
package com.baidu.mapapi.map;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's route overlay (the SDK is not served by any registry): draws
 * its routes' points as lines and knows the span they cover.
 */
public class RouteOverlay extends Overlay {

	final List<MKRoute> routes = new ArrayList<MKRoute>();

	public RouteOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKRoute route) {
		routes.clear();
		routes.add(route);
	}

	public int getLatSpanE6() {
		return span(true);
	}

	public int getLonSpanE6() {
		return span(false);
	}

	private int span(boolean latitude) {
		int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
		for (MKRoute route : routes) {
			for (GeoPoint point : route.getArrayPoints()) {
				int value = latitude ? point.getLatitudeE6() : point.getLongitudeE6();
				min = Math.min(min, value);
				max = Math.max(max, value);
			}
		}
		return max < min ? 0 : max - min;
	}

	@Override
	void draw(Canvas canvas, MapView mapView) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xCC3060D0);
		paint.setStrokeWidth(8);
		for (MKRoute route : routes) {
			Point last = null;
			for (GeoPoint point : route.getArrayPoints()) {
				Point at = mapView.toPixels(point);
				if (last != null) {
					canvas.drawLine(last.x, last.y, at.x, at.y, paint);
				}
				last = at;
			}
		}
	}
}
