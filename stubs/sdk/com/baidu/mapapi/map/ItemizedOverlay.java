package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's itemized overlay (the SDK is not served by any registry): draws
 * the marker at each item's point, its bottom centre on the point; a tap on a marker goes to
 * onTap(index).
 */
public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	private final Drawable marker;
	private final List<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable marker) {
		this.marker = marker;
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	protected final void populate() {
		items.clear();
		for (int i = 0; i < size(); i++) {
			items.add(createItem(i));
		}
	}

	protected boolean onTap(int i) {
		return false;
	}

	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		Point tap = mapView.toPixels(point);
		for (int i = 0; i < items.size(); i++) {
			Point at = mapView.toPixels(items.get(i).point);
			if (Math.abs(tap.x - at.x) <= marker.getIntrinsicWidth() / 2 && tap.y <= at.y
					&& at.y - tap.y <= marker.getIntrinsicHeight()) {
				return onTap(i);
			}
		}
		return false;
	}

	@Override
	void draw(Canvas canvas, MapView mapView) {
		for (Item item : items) {
			Point at = mapView.toPixels(item.point);
			marker.setBounds(at.x - marker.getIntrinsicWidth() / 2, at.y - marker.getIntrinsicHeight(),
					at.x + marker.getIntrinsicWidth() / 2, at.y);
			marker.draw(canvas);
		}
	}
}
