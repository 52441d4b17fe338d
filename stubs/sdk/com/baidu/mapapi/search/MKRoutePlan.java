package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's route plan (the SDK is not served by any registry): the routes
 * (legs) of one plan, in order.
 */
public class MKRoutePlan {

	private final MKRoute[] routes;

	MKRoutePlan(MKRoute... routes) {
		this.routes = routes;
	}

	public int getNumRoute() {
		return routes.length;
	}

	public MKRoute getRoute(int i) {
		return routes[i];
	}
}
