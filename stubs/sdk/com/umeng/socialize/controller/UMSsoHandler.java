package com.umeng.socialize.controller;

import android.content.Intent;

/**
 * Stand-in for the Umeng social SDK's single sign-on handler (not served by any registry). There
 * is no sign-in service here: a handler only records the results handed to it.
 */
public class UMSsoHandler {

	/** "requestCode:resultCode" for each result handed on, oldest first. */
	public final java.util.List<String> results = new java.util.ArrayList<String>();

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		results.add(requestCode + ":" + resultCode);
	}
}
