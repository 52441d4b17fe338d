package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's manager (the SDK is not served by any registry). It checks no
 * key with any server; it keeps the general listener that the app hands it.
 */
public class BMapManager {

	private final Context context;
	private MKGeneralListener listener;

	public BMapManager(Context context) {
		this.context = context;
	}

	public boolean init(String key, MKGeneralListener listener) {
		this.listener = listener;
		return true;
	}

	public Context getContext() {
		return context;
	}

	public MKGeneralListener getListener() {
		return listener;
	}
}
