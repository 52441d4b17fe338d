package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JPush push SDK (not served by any registry): it connects to no push server and
 * only records the calls the app makes, so a run can see them.
 */
public class JPushInterface {

	/** Every call made, as "method" or "method:ClassName" of the context, oldest first. */
	public static final List<String> calls = new ArrayList<String>();

	public static void setDebugMode(boolean debug) {
		calls.add("setDebugMode:" + debug);
	}

	public static void init(Context context) {
		calls.add("init:" + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		calls.add("onResume:" + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		calls.add("onPause:" + context.getClass().getSimpleName());
	}
}
