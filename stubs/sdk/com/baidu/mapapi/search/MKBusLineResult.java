package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's bus line search result (the SDK is not served by any registry): the
 * app searches for none, so it has no members here.
 */
public class MKBusLineResult {
}
