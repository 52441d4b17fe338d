package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's route (the SDK is not served by any registry): the points of
 * one way through, in order.
 */
public class MKRoute {

	private final List<GeoPoint> points;

	MKRoute(GeoPoint... points) {
		this.points = Arrays.asList(points);
	}

	public List<GeoPoint> getArrayPoints() {
		return points;
	}
}
