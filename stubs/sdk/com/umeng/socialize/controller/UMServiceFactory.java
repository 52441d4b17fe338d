package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng social SDK's factory (not served by any registry): one service per
 * descriptor and type.
 */
public class UMServiceFactory {

	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	public static synchronized UMSocialService getUMSocialService(String descriptor, RequestType type) {
		String key = descriptor + "/" + type;
		UMSocialService service = services.get(key);
		if (service == null) {
			service = new UMSocialService();
			services.put(key, service);
		}
		return service;
	}
}
