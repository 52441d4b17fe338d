package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's popup click listener (the SDK is not served by any registry):
 * the app passes none, so it has no members here.
 */
public interface PopupClickListener {
}
