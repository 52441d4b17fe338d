/*
 * An HTML5WebView placed inside the main_content frame shows the server home page, and a ListView
 * drawer backed by SettingsMenuAdapter slides in from the left. initAdapter sets up the drawer,
 * loads the home page with the progress dialog showing, then calls requestAppInfo and sends the
 * update check. The update reply arrives in handleResult under request code 53. It sets the
 * adapter's new-version flag and, when a newer version exists, stores that version and asks
 * whether to download it. The Menu key and the menu button toggle the drawer, and Back first
 * leaves fullscreen video, then closes the drawer, then falls through.
 */
package com.base.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.UpdateInfo;
import com.base.view.HTML5WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiUrls;
import unnamed.AppConstants;
import unnamed.CustomAlertDialog;
import unnamed.MainWebViewClient;
import unnamed.ParamUtils;
import unnamed.RequestParam;
import unnamed.SettingsMenuAdapter;
import unnamed.UpdateConfirmListener;

/**
 * 主页：网页显示服务器的首页，左侧抽屉是设置菜单。启动时请求应用信息并检查更新。
 */
public class MainActivity extends BaseActivity {
	/** 下载更新时使用的 User-Agent */
	public static String userAgent;
	/** 服务器给出的最新版本号 */
	public static String updateVersion;

	private HTML5WebView pageView;
	private WebView webView;
	private ListView menuList;
	private SettingsMenuAdapter menuAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initComponents();
	}

	@Override
	public void initView() {
	}

	@Override
	public void initData() {
		menuList = (ListView) findViewById(R.id.main_menu_list);
		pageView = new HTML5WebView(this);
		pageView.setWebViewClient(new MainWebViewClient(this));
		((FrameLayout) findViewById(R.id.main_content)).addView(pageView.getLayout());
		// webView starts as the same object as pageView but can be replaced through setWebView.
		// loadHomePage and switchPage always use pageView.
		webView = pageView;
	}

	@Override
	public void initListener() {
		findViewById(R.id.main_menu).setOnClickListener(this);
	}

	@Override
	public void initTitle() {
	}

	@Override
	public void initAdapter() {
		menuAdapter = new SettingsMenuAdapter(this);
		menuList.setAdapter(menuAdapter);
		loadHomePage();
		requestAppInfo();
		checkUpdate();
	}

	private void loadHomePage() {
		setLoading(this, true);
		// The dialog is shown before loading starts. Dismissing it is left to setLoading(activity,
		// false).
		pageView.loadUrl(ApiUrls.rootUrl + "/home?cid=" + AppConstants.cid);
	}

	private void checkUpdate() {
		List<RequestParam> params = new ArrayList<RequestParam>();
		// All update-check parameters travel as one "p" field, built by buildParams from
		// ParamUtils.createParams.
		params.add(new RequestParam("p", buildParams(ParamUtils.createParams(this))));
		// Code 53 tags this reply so that handleResult can tell it apart from other replies
		// arriving on the same callback.
		addRequestWithCode("POST", ApiUrls.checkUpdateUrl, params, 53);
	}

	@Override
	public void handleResult(String message, int messageWhat) {
		// Base handling runs first for every reply, and only code 53 is parsed here.
		super.handleResult(message, messageWhat);
		if (messageWhat == 53) {
			try {
				// Expects {"data":{...}}. Bad JSON or a missing "data" object throws and is caught
				// below, leaving the flag and the dialog untouched. Missing fields inside data
				// fall back to false or "" through the opt getters.
				JSONObject data = new JSONObject(message).getJSONObject("data");
				UpdateInfo info = new UpdateInfo();
				info.setHasNewVersion(data.optBoolean("hasNewVersion"));
				info.setNewVersion(data.optString("newVersion"));
				info.setDownloadUrl(data.optString("downloadUrl"));
				menuAdapter.setNewFlag(info.getHasNewVersion());
				if (info.getHasNewVersion()) {
					// Stored in a static field, so it stays set for the life of the process.
					updateVersion = info.getNewVersion();
					new AlertDialog.Builder(this).setTitle("发现新版本 " + updateVersion)
							.setMessage("是否下载并安装新版本？")
							.setPositiveButton("更新", new UpdateConfirmListener(this, info.getDownloadUrl()))
							.setNegativeButton("以后再说", null).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 显示或收起抽屉菜单
	 */
	private void toggleMenu() {
		// The drawer's only state is its visibility, and VISIBLE means open.
		if (menuList.getVisibility() == View.VISIBLE) {
			closeDrawer();
		} else {
			menuList.setVisibility(View.VISIBLE);
			menuList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in_from_left));
		}
	}

	/**
	 * 带动画收起抽屉菜单
	 */
	public void closeDrawer() {
		if (menuList.getVisibility() == View.VISIBLE) {
			// hideMenu sets GONE right after the slide-out animation starts. The method does
			// nothing when the drawer is already hidden.
			menuList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.out_to_left));
			hideMenu();
		}
	}

	/**
	 * 立即隐藏抽屉菜单
	 */
	public void hideMenu() {
		menuList.setVisibility(View.GONE);
	}

	/**
	 * 回到首页
	 * 
	 * @param closeMenu 是否收起菜单
	 * @param reload 是否重新载入首页
	 */
	public void switchPage(boolean closeMenu, boolean reload) {
		if (closeMenu) {
			closeDrawer();
		}
		if (reload) {
			// 主页的链接都在别的界面打开，所以这里显示的总是首页
			setLoading(this, true);
			// Reloads pageView's current page rather than rebuilding the URL used in loadHomePage.
			pageView.reload();
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.main_menu) {
			toggleMenu();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			toggleMenu();
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is handled in this order: fullscreen video first, then an open drawer. Each
			// handled case consumes the event.
			if (pageView.inCustomView()) {
				pageView.hideCustomView();
				return true;
			}
			if (menuList.getVisibility() == View.VISIBLE) {
				closeDrawer();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public static CustomAlertDialog getProgressDialog(MainActivity activity) {
		return activity.progressDialog;
	}

	/**
	 * 载入中显示进度框，否则关闭它
	 */
	public static void setLoading(MainActivity activity, boolean loading) {
		// Static so that any code holding the activity can show or dismiss its shared progress
		// dialog.
		if (loading) {
			activity.progressDialog.show();
		} else {
			activity.progressDialog.dismiss();
		}
	}

	public static WebView getWebView(MainActivity activity) {
		return activity.webView;
	}

	public static void setWebView(MainActivity activity, WebView webView) {
		activity.webView = webView;
	}

	public static Context getContext(MainActivity activity) {
		return activity;
	}

	public static SettingsMenuAdapter getMenuAdapter(MainActivity activity) {
		return activity.menuAdapter;
	}
}
