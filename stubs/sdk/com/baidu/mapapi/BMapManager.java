package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's manager (the SDK is not served by any registry). It checks no
 * key with any server and keeps the general listener the app hands it; having no map server, it
 * raises no network or permission events.
 */
public class BMapManager {

	private MKGeneralListener listener;

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		this.listener = listener;
		return true;
	}
}
