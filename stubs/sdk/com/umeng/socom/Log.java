package com.umeng.socom;

/**
 * Stand-in for the Umeng SDK's log helper (not served by any registry): writes to Android's log.
 */
public class Log {

	public static void e(String tag, String message) {
		android.util.Log.e(tag, message);
	}
}
