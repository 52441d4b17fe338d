package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's popup (the SDK is not served by any registry): its map view's
 * one popup, drawn above its point, the bitmaps side by side, yOffset pixels up.
 */
public class PopupOverlay {

	private final MapView mapView;
	private Bitmap[] bitmaps;
	private GeoPoint point;
	private int yOffset;

	public PopupOverlay(MapView mapView, PopupClickListener listener) {
		this.mapView = mapView;
		mapView.popup = this;
	}

	public void showPopup(Bitmap[] bitmaps, GeoPoint point, int yOffset) {
		this.bitmaps = bitmaps;
		this.point = point;
		this.yOffset = yOffset;
		mapView.refresh();
	}

	public void hidePop() {
		bitmaps = null;
		mapView.refresh();
	}

	void draw(Canvas canvas, MapView mapView) {
		if (bitmaps == null) {
			return;
		}
		Point at = mapView.toPixels(point);
		int width = 0;
		for (Bitmap bitmap : bitmaps) {
			width += bitmap.getWidth();
		}
		int x = at.x - width / 2;
		for (Bitmap bitmap : bitmaps) {
			canvas.drawBitmap(bitmap, x, at.y - yOffset - bitmap.getHeight(), null);
			x += bitmap.getWidth();
		}
	}
}
