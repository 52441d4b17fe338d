package com.base.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.Config;

import unnamed.AppConstants;
import unnamed.CustomAlertDialog;
import unnamed.SearchDetailWebViewClient;
import unnamed.UiHelper;

/**
 * Shows server search results in a WebView. The URL is built from the stored config and the
 * "query" extra.
 */
public class SearchDetailActivity extends BaseActivity {
	
	private WebView webView;
	private String query;
	
	private void initSearchParams() {
		// These are static AppConstants fields, so the values written here are seen by every
		// reader in the process.
		Config config = UiHelper.loadConfig(self);
		AppConstants.cid = config.getcId();
		AppConstants.interfaceUrl = config.getInterfaceUtl();
		query = getIntent().getStringExtra("query");
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebSettings() {
		WebSettings settings = webView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setJavaScriptEnabled(true);
	}
	
	private void loadSearchUrl(){
		// The query is URL-encoded; a missing "query" extra is null and is appended as the text "null".
		webView.loadUrl(AppConstants.interfaceUrl + "/basMenu/search?cid=" + AppConstants.cid + "&query=" + Uri.encode(query));
	}
	
	private void loadSearchUrlWithMenu(){
		webView.loadUrl(AppConstants.interfaceUrl + "/basMenu/search?cid=" + AppConstants.cid + "&menuId=" + AppConstants.menuId +"&query=" + Uri.encode(query));
	}
	
	@Override
	public void initView() {
	}

	@Override
	public void initData() {
		webView = (WebView)findViewById(R.id.search_detail_webview);
		webView.setWebViewClient(new SearchDetailWebViewClient(this));
		initWebSettings();
	}

	@Override
	public void initListener() {
		
	}

	@Override
	public void initTitle() {
		
	}

	@Override
	public void initAdapter() {
		// Search inside the current menu when one is set
		if(AppConstants.menuId != null){
			loadSearchUrlWithMenu();
		}else{
			loadSearchUrl();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_detail);
		initSearchParams();
		// initSearchParams runs first so the static values and query are set before the URL is built.
		initComponents();
	}

	public static CustomAlertDialog getProgressDialog(SearchDetailActivity activity) {
		return activity.progressDialog;
	}
}
