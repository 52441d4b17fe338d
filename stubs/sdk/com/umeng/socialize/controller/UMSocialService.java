package com.umeng.socialize.controller;

/**
 * Stand-in for the Umeng social SDK's service (not served by any registry).
 */
public class UMSocialService {

	private final SocializeConfig config = new SocializeConfig();

	public SocializeConfig getConfig() {
		return config;
	}
}
