package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's driving route result (the SDK is not served by any registry).
 */
public class MKDrivingRouteResult extends MKRouteResult {

	MKDrivingRouteResult(MKPlanNode start, MKRoutePlan... plans) {
		super(start, plans);
	}
}
