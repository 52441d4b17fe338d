package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng analytics SDK (not served by any registry): nothing is sent anywhere;
 * each session call is recorded so a run can see it.
 */
public class MobclickAgent {

	/** "onResume:ClassName" / "onPause:ClassName", oldest first. */
	public static final List<String> calls = new ArrayList<String>();

	public static void onResume(Context context) {
		calls.add("onResume:" + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		calls.add("onPause:" + context.getClass().getSimpleName());
	}
}
