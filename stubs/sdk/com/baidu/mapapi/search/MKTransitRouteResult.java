package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's transit route result (the SDK is not served by any registry).
 */
public class MKTransitRouteResult extends MKRouteResult {

	MKTransitRouteResult(MKPlanNode start, MKRoutePlan... plans) {
		super(start, plans);
	}
}
