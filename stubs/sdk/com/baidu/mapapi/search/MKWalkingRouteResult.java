package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's walking route result (the SDK is not served by any registry): the
 * start and the plans found.
 */
public class MKWalkingRouteResult {

	private final MKPlanNode start;
	private final MKRoutePlan[] plans;

	MKWalkingRouteResult(MKPlanNode start, MKRoutePlan... plans) {
		this.start = start;
		this.plans = plans;
	}

	public MKPlanNode getStart() {
		return start;
	}

	public MKRoutePlan getPlan(int i) {
		return plans[i];
	}
}
