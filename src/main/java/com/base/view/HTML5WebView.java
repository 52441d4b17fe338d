/*
 * WebView that builds its own FrameLayout holder containing itself and, over it, an initially
 * hidden container for fullscreen custom views. Callers add getLayout() to their layout instead of
 * the WebView itself. The constructor turns on JavaScript, wide viewport, overview mode and DOM
 * storage, and installs HTML5WebChromeClient and HTML5WebViewClient, both built with this view.
 * The static accessors expose the custom view, its callback and the container to code holding an
 * instance. A caller that sets its own WebViewClient, as MainActivity does, replaces the one
 * installed here.
 */
package com.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import unnamed.HTML5WebChromeClient;
import unnamed.HTML5WebViewClient;

/**
 * 支持 HTML5 视频全屏的 WebView。getLayout() 是要放进界面的布局：网页和全屏视频容器叠放其中。
 */
public class HTML5WebView extends WebView {
	private final Context hostContext;
	private final FrameLayout layout;
	private final FrameLayout customViewContainer;
	private View customView;
	private WebChromeClient.CustomViewCallback customViewCallback;
	private final HTML5WebChromeClient chromeClient;

	@SuppressLint("SetJavaScriptEnabled")
	public HTML5WebView(Context context) {
		super(context);
		hostContext = context;
		layout = new FrameLayout(context);
		customViewContainer = new FrameLayout(context);
		customViewContainer.setVisibility(View.GONE);
		// The container is added second so that, once made visible, it is drawn on top of the
		// page.
		layout.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		layout.addView(customViewContainer, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setDomStorageEnabled(true);
		chromeClient = new HTML5WebChromeClient(this);
		setWebChromeClient(chromeClient);
		setWebViewClient(new HTML5WebViewClient(this));
	}

	public FrameLayout getLayout() {
		return layout;
	}

	public boolean inCustomView() {
		// True while a custom view is stored through setCustomView. MainActivity uses it to decide
		// whether Back should leave fullscreen.
		return customView != null;
	}

	public void hideCustomView() {
		// Delegates to the chrome client. This class does not clear customView itself.
		chromeClient.onHideCustomView();
	}

	public static Context getHostContext(HTML5WebView webView) {
		return webView.hostContext;
	}

	public static View getCustomView(HTML5WebView webView) {
		return webView.customView;
	}

	public static void setCustomView(HTML5WebView webView, View view) {
		webView.customView = view;
	}

	public static FrameLayout getCustomViewContainer(HTML5WebView webView) {
		return webView.customViewContainer;
	}

	public static WebChromeClient.CustomViewCallback getCustomViewCallback(HTML5WebView webView) {
		return webView.customViewCallback;
	}

	public static void setCustomViewCallback(HTML5WebView webView,
			WebChromeClient.CustomViewCallback callback) {
		webView.customViewCallback = callback;
	}
}
