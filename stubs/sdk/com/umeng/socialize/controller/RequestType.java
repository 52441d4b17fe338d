package com.umeng.socialize.controller;

/**
 * Stand-in for the Umeng social SDK's request type (not served by any registry).
 */
public enum RequestType {
	SOCIAL, ANALYTICS
}
