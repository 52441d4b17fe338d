package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map view (the SDK is not served by any registry): a plain view
 * that draws no map tiles, only its overlays over a plain background, around the centre its
 * controller sets; a tap goes to the overlays, top first.
 */
public class MapView extends View {

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	GeoPoint center = new GeoPoint(0, 0);
	int latSpanE6 = 20000;
	int lonSpanE6 = 20000;
	PopupOverlay popup;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public void refresh() {
		invalidate();
	}

	Point toPixels(GeoPoint point) {
		return new Point(getWidth() / 2 + (int) ((long) (point.getLongitudeE6() - center.getLongitudeE6()) * getWidth() / lonSpanE6),
				getHeight() / 2 - (int) ((long) (point.getLatitudeE6() - center.getLatitudeE6()) * getHeight() / latSpanE6));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xFFEFEDE4);
		for (Overlay overlay : overlays) {
			overlay.draw(canvas, this);
		}
		if (popup != null) {
			popup.draw(canvas, this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			GeoPoint point = new GeoPoint(
					center.getLatitudeE6() - (int) ((event.getY() - getHeight() / 2) * latSpanE6 / Math.max(getHeight(), 1)),
					center.getLongitudeE6() + (int) ((event.getX() - getWidth() / 2) * lonSpanE6 / Math.max(getWidth(), 1)));
			for (int i = overlays.size() - 1; i >= 0; i--) {
				if (overlays.get(i).onTap(point, this)) {
					break;
				}
			}
		}
		return true;
	}
}
