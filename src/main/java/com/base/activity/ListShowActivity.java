/*
 * Shows a list page from the "url" extra in a VideoEnabledWebView, with ListShowWebViewClient and
 * ListShowChromeClient attached and a ListShowClickListener on the search button. Each helper is
 * built with this activity. The stored URL is what initAdapter loads and what getNewUrl returns,
 * and it is also the source of the menuId value returned by getUrlParam.
 */
package com.base.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.view.VideoEnabledWebView;

import unnamed.ListShowChromeClient;
import unnamed.ListShowClickListener;
import unnamed.ListShowWebViewClient;

/**
 * 列表页：显示 "url" 的网页，链接打开详情页，搜索按钮在本列表的栏目中搜索。
 */
public class ListShowActivity extends BaseActivity {
	private VideoEnabledWebView webView;
	/** 正在全屏播放视频的 ChromeClient，返回键先退出全屏 */
	private WebChromeClient chromeClient;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_show);
		initComponents();
	}

	@Override
	public void initView() {
		// Kept in a field because getUrlParam and getNewUrl read it after loading.
		url = getIntent().getStringExtra("url");
	}

	@Override
	public void initData() {
		webView = (VideoEnabledWebView) findViewById(R.id.list_webview);
		webView.setWebViewClient(new ListShowWebViewClient(this));
		webView.setWebChromeClient(new ListShowChromeClient(this));
	}

	@Override
	public void initListener() {
		findViewById(R.id.btn_serch).setOnClickListener(new ListShowClickListener(this));
	}

	@Override
	public void initTitle() {
	}

	@Override
	public void initAdapter() {
		webView.loadUrl(url);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// One Back hides the recorded custom view and clears it, and a later Back reaches the base
		// class.
		if (keyCode == KeyEvent.KEYCODE_BACK && chromeClient != null) {
			chromeClient.onHideCustomView();
			chromeClient = null;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public static WebView getWebView(ListShowActivity activity) {
		return activity.webView;
	}

	public static void setChromeClient(ListShowActivity activity, WebChromeClient chromeClient) {
		activity.chromeClient = chromeClient;
	}

	/**
	 * 本列表的栏目（地址中的 menuId），没有时为 null
	 */
	public static String getUrlParam(ListShowActivity activity) {
		// For a url ending in ?menuId=12&page=2 this returns "12". A url without that parameter,
		// or no url at all, gives null. Uri.getQueryParameter throws for an opaque URI, one with
		// no "//" after the scheme.
		return activity.url == null ? null : Uri.parse(activity.url).getQueryParameter("menuId");
	}

	/**
	 * 本列表页的地址，详情页作为来源页使用
	 */
	public static String getNewUrl(ListShowActivity activity) {
		return activity.url;
	}
}
