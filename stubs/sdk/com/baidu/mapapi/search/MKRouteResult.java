package com.baidu.mapapi.search;

/**
 * Stand-in for what the Baidu map SDK's driving, transit and walking route results have in common
 * (the SDK is not served by any registry): the start and the plans found.
 */
class MKRouteResult {

	private final MKPlanNode start;
	private final MKRoutePlan[] plans;

	MKRouteResult(MKPlanNode start, MKRoutePlan... plans) {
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
