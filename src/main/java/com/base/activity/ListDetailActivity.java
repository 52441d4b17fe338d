/*
 * Loads the page named by the "url" extra into a VideoEnabledWebView, and sends the "newUrl" extra
 * as the Referer header when it is present. Page events go to DetailWebViewClient and
 * DetailChromeClient, both built with this activity. The static accessors let code holding the
 * activity reach the WebView and record a chrome client through setChromeClient.
 */
package com.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.view.VideoEnabledWebView;

import java.util.HashMap;
import java.util.Map;

import unnamed.DetailChromeClient;
import unnamed.DetailWebViewClient;

/**
 * 详情页：显示 "url" 的网页（来自列表时以 "newUrl" 为来源页），向右滑动关闭。
 */
public class ListDetailActivity extends BaseActivity {
	private VideoEnabledWebView webView;
	/** 正在全屏播放视频的 ChromeClient，返回键先退出全屏 */
	private WebChromeClient chromeClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_detail);
		initComponents();
	}

	@Override
	public void initView() {
	}

	@Override
	public void initData() {
		webView = (VideoEnabledWebView) findViewById(R.id.detail_webview);
		webView.setWebViewClient(new DetailWebViewClient(this));
		webView.setWebChromeClient(new DetailChromeClient(this));
	}

	@Override
	public void initListener() {
	}

	@Override
	public void initTitle() {
	}

	@Override
	public void initAdapter() {
		String referer = getIntent().getStringExtra("newUrl");
		Map<String, String> headers = new HashMap<String, String>();
		// An empty or missing "newUrl" sends no Referer header at all, rather than an empty one.
		if (!TextUtils.isEmpty(referer)) {
			headers.put("Referer", referer);
		}
		// A missing "url" extra passes null to loadUrl.
		webView.loadUrl(getIntent().getStringExtra("url"), headers);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While a chrome client is recorded, Back only calls its onHideCustomView and clears the
		// field. The next Back goes to the base class as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && chromeClient != null) {
			chromeClient.onHideCustomView();
			chromeClient = null;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public static WebView getWebView(ListDetailActivity activity) {
		return activity.webView;
	}

	public static void setChromeClient(ListDetailActivity activity, WebChromeClient chromeClient) {
		activity.chromeClient = chromeClient;
	}
}
