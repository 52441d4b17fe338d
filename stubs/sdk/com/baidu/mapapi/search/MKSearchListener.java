package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's search listener (the SDK is not served by any registry): the
 * answers the stand-in search gives. Error 0 is success.
 */
public interface MKSearchListener {

	void onGetAddrResult(MKAddrInfo result, int error);

	void onGetDrivingRouteResult(MKDrivingRouteResult result, int error);

	void onGetTransitRouteResult(MKTransitRouteResult result, int error);

	void onGetWalkingRouteResult(MKWalkingRouteResult result, int error);
}
