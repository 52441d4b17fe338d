package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's walking route result (the SDK is not served by any registry).
 */
public class MKWalkingRouteResult extends MKRouteResult {

	MKWalkingRouteResult(MKPlanNode start, MKRoutePlan... plans) {
		super(start, plans);
	}
}
