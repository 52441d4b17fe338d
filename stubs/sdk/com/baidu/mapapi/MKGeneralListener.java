package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's general listener (the SDK is not served by any registry).
 */
public interface MKGeneralListener {

	void onGetNetworkState(int state);

	void onGetPermissionState(int state);
}
