package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's my-location overlay (the SDK is not served by any registry):
 * a dot at the location data's point, once it has one.
 */
public class MyLocationOverlay extends Overlay {

	private LocationData data;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	@Override
	void draw(Canvas canvas, MapView mapView) {
		if (data == null || data.latitude == 0 && data.longitude == 0) {
			return;
		}
		Point at = mapView.toPixels(new GeoPoint((int) (data.latitude * 1E6), (int) (data.longitude * 1E6)));
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xFF2A7FFF);
		canvas.drawCircle(at.x, at.y, 12, paint);
	}
}
