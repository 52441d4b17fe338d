package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng social SDK's configuration (not served by any registry): holds the
 * sign-on handlers by request code.
 */
public class SocializeConfig {

	private final Map<Integer, UMSsoHandler> handlers = new HashMap<Integer, UMSsoHandler>();

	public void setSsoHandler(int requestCode, UMSsoHandler handler) {
		handlers.put(requestCode, handler);
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return handlers.get(requestCode);
	}
}
