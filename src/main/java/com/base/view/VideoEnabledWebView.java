/*
 * WebView inflated from XML that turns on JavaScript and wide viewport, and registers a
 * VideoWebViewHolder bound to itself as a script object for pages.
 */
package com.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import unnamed.VideoWebViewHolder;

/**
 * 能全屏播放网页视频的 WebView：开启脚本，并把 VideoWebViewHolder 作为网页的脚本接口交给页面。
 */
public class VideoEnabledWebView extends WebView {

	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	public VideoEnabledWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setUseWideViewPort(true);
		// Page scripts reach the holder by the name _VideoEnabledWebView, so renaming it breaks
		// any page code that uses that name.
		addJavascriptInterface(new VideoWebViewHolder(this), "_VideoEnabledWebView");
	}
}
