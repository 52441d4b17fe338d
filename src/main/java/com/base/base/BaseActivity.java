/*
 * Abstract base activity that sets up shared helpers in onCreate, tracks the HTTP requests it
 * queues so onDestroy can abort them, and hooks third-party SDK lifecycles (JPush, Umeng
 * analytics, Umeng social SSO) into onPause, onResume and onActivityResult. Requests are built
 * from RequestParam lists, queued on the global RequestQueue and also kept in the local requests
 * list. The reply tagged with message code 52, sent by requestAppInfo, is parsed in handleResult
 * and stored on the application. initComponents runs the five abstract init hooks in a fixed order
 * and then tints the header view. Request parameter strings carry cid and appid from AppConstants,
 * and UiHelper.loadConfig is called first whenever either one is empty.
 */
package com.base.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.base.BaseApplication;
import com.base.R;
import com.base.activity.CrashReportActivity;
import com.base.activity.MainActivity;
import com.base.activity.WelcomeActivity;
import com.base.bean.Config;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AppConstants;
import unnamed.ApiUrls;
import unnamed.ChainDatabaseHelper;
import unnamed.RequestParam;
import unnamed.LogUtil;
import unnamed.AppInfoResponseParser;
import unnamed.AppInfoLoader;
import unnamed.ActivityStackManager;
import unnamed.SearchHistoryStore;
import unnamed.UiHelper;
import unnamed.CustomAlertDialog;
import unnamed.ActivityHelper;
import unnamed.GetRequest;
import unnamed.PostRequest;
import unnamed.BaseRequest;
import unnamed.RequestQueue;
import unnamed.RequestCallback;
import unnamed.ParamEncoder;

public abstract class BaseActivity extends FragmentActivity implements RequestCallback,
		View.OnClickListener {
	/**
	 * Created in onCreate, then dismissed and set to null in onDestroy, so it must not be used
	 * after the activity is destroyed.
	 */
	protected CustomAlertDialog progressDialog;// 进度条
	private Config config;
	/**
	 * Built eagerly in onCreate; showNoNetworkTip rebuilds it if it is null.
	 */
	private AlertDialog noNetworkDialog;

	protected SearchHistoryStore prefs;
	protected Handler handler;
	protected ChainDatabaseHelper databaseHelper;
	protected ActivityHelper imageFetcher;

	/**
	 * Every request queued through addRequestWithCode or addRequestWithRetry is appended here,
	 * which lets cancelRequests find it. The list is created in the constructor, so it already
	 * exists before onCreate runs.
	 */
	protected List<BaseRequest> requests = null;// 处理多个HttpRequest的执行

	protected BaseActivity self = this;// 继承自Context之类,在内部类,不可以使用this,会把this当当前内部类。

	/**
	 * The pattern always prints two decimals and at least one integer digit, so 3.1 gives "3.10"
	 * and 0.5 gives "0.50".
	 */
	protected DecimalFormat priceFormat;

	public BaseActivity() {
		requests = new ArrayList<BaseRequest>();
	}

	/**
	 * 
	 * @Title: applyTitleBarColor
	 * @Description: 设置标题的背景色。
	 */
	private void applyTitleBarColor() {
		// Layouts without a view with the header id are skipped. Color.parseColor throws
		// IllegalArgumentException if the application's theme color string cannot be parsed, for
		// example when it lacks the leading '#'.
		View header = findViewById(R.id.header);
		if (header != null) {
			header.setBackgroundColor(Color
					.parseColor(((BaseApplication) self.getApplication())
							.getThemeColor()));
		}
	}

	/**
	 * 
	 * @Title: buildParams
	 * @Description: 请求参数。
	 * @param params
	 * @return
	 */
	protected String buildParams(HashMap<String, String> params) {
		// The caller's map is changed in place: cid and appid are put into it and replace any
		// values the caller stored under those keys. A null map falls back to buildDefaultParams,
		// which runs the same config check again.
		if (TextUtils.isEmpty(AppConstants.cid)
				|| TextUtils.isEmpty(AppConstants.appId)) {
			UiHelper.loadConfig(this);
		}
		String value = "";
		if (null != params) {
			params.put("cid", AppConstants.cid);
			params.put("appid", AppConstants.appId);
			value = ParamEncoder.encode(params);
		} else
			// 默认请求参数
			value = buildDefaultParams();
		return value;
	}

	/**
	 * 初始化显示组件
	 */
	public abstract void initView();

	public void setConfig(Config config) {
		this.config = config;
	}

	/**
	 * Same as the two-argument form with no extras.
	 */
	public void openActivity(Class<?> activity) {
		openActivity(activity, null);
	}

	public void openActivity(Class<?> activity, Bundle bundle) {
		Intent intent = new Intent(this, activity);

		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);

		// The slide-in-from-right animation is applied right after startActivity, which is where
		// overridePendingTransition takes effect. WelcomeActivity is excluded and opens with the
		// default transition.
		if (!(self instanceof WelcomeActivity)) {
			// 切换效果
			self.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the result to the Umeng SSO handler registered for this requestCode. If no
		// handler is registered for the code, the result is only seen by super.
		UMSocialService mController = UMServiceFactory.getUMSocialService(
				"Android", RequestType.SOCIAL);
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	public void handleResult(String message, int messageWhat) {
		// Only code 52 is handled here; it is the code requestAppInfo attaches. On success the
		// parsed info is stored on the application, its download URL becomes the data path, and
		// AppInfoLoader gets the same object. A null parse result changes nothing. Any exception
		// is printed and swallowed, and every other code is ignored unless a subclass overrides
		// this method.
		switch (messageWhat) {
		case 52:
			try {
				AppInfoResponseParser parser = new AppInfoResponseParser();
				parser.parse(message);
				if (parser.getAppInfo() != null) {
					((BaseApplication) getApplication())
							.setAppInfo(parser.getAppInfo());
					((BaseApplication) getApplication()).setDataPath(parser
							.getAppInfo().getDownloadUrl());
					AppInfoLoader.load(self, parser.getAppInfo());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	@Override
	public void onClick(View view) {
		// Only the back button is handled. Its finish() call plays the reverse slide animation.
		switch (view.getId()) {
		case R.id.go_back: // 返回
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before any content view is set, so subclasses
		// should set their layout after calling super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The matching remove is in onDestroy.
		ActivityStackManager.getInstance().push(this);// 将当前Activity界面压入栈中。
		// Runs before anything else here, because onPause calls imageFetcher.pause() directly.
		loadImageFetcher();

		noNetworkDialog = UiHelper.createWifiSettingsDialog(self);
		prefs = new SearchHistoryStore(self);
		progressDialog = new CustomAlertDialog(self);
		priceFormat = new DecimalFormat("########0.00");
		handler = new Handler();
		databaseHelper = ChainDatabaseHelper.getInstance(self);

		// Both menu ids are read again from prefs each time an activity is created and overwrite
		// the globals. They become 0 when no value is stored.
		AppConstants.newsMenuId = prefs.getLong("config_news_menu_id",
				0L);
		AppConstants.couponMenuId = prefs.getLong("config_coupon_menu_id",
				0L);
	}

	@Override
	protected void onDestroy() {
		// The dialogs are dismissed before super.onDestroy tears down the window.
		if (null != progressDialog) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		if (null != noNetworkDialog) {
			noNetworkDialog.dismiss();
		}
		// CrashReportActivity skips cancelRequests, so its queued requests are not aborted when it
		// is destroyed.
		if (!(self instanceof CrashReportActivity)) {
			cancelRequests();
		}

		ActivityStackManager.getInstance().remove(this);// 将当前Activity界面移除栈。
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		imageFetcher.pause();
		// Umeng analytics is paused only when the manifest declares a non-empty UMENG_APPKEY
		// meta-data value. onResume uses the same test, so the pause and resume calls stay paired.
		ApplicationInfo appInfo = null;
		try {
			appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		if (!TextUtils.isEmpty(appInfo.metaData.getString("UMENG_APPKEY"))) {
			MobclickAgent.onPause(this);
		}
		JPushInterface.onPause(self);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// JPush is initialised on every resume, before JPushInterface.onResume is called.
		JPushInterface.init(getApplicationContext()); // 初始化 JPush
		ApplicationInfo appInfo = null;
		try {
			appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		if (!TextUtils.isEmpty(appInfo.metaData.getString("UMENG_APPKEY"))) {
			MobclickAgent.onResume(this);
		}
		JPushInterface.onResume(self);
	}

	/**
	 * 抽象方法，初始化数据
	 */
	public abstract void initData();

	protected void showToast(String msg) {
		Toast.makeText(self, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 抽象方法：初始化监听
	 */
	public abstract void initListener();

	/**
	 * 抽象方法 ：初始化抬头部分
	 */
	public abstract void initTitle();

	/**
	 * 抽象方法 ：初始化布局和添加布局，通常用适配器实现
	 */
	public abstract void initAdapter();

	@Override
	public void finish() {
		super.finish();
		if (!(self instanceof WelcomeActivity)
				&& !(self instanceof MainActivity)) {
			self.overridePendingTransition(R.anim.in_from_left,
					R.anim.out_to_right);
		}
	}

	@Override
	public void onFailure(String message) {

	}

	protected void addRequestWithCode(String httpMethod, String url,
			List<RequestParam> params, int msgWhat) {
		// params must not be null, because size() is called on it before anything else. Each
		// name=value pair is logged.
		for (int i = 0; i < params.size(); ++i) {
			RequestParam p = params.get(i);

			LogUtil.log("requestParameter", p.getName() + "=" + p.getValue());
		}
		BaseRequest request = null;
		// The method is compared ignoring case, so "post" also builds a PostRequest; any other
		// string, including null, builds a GetRequest. These requests use an empty key, caching
		// turned off, and msgWhat as their code.
		if ("POST".equalsIgnoreCase(httpMethod)) {
			request = new PostRequest(this, url, params, "", false,
					msgWhat);
		} else {
			request = new GetRequest(this, url, params, "", false,
					msgWhat);
		}
		// The request goes onto the shared queue and into this activity's list, so cancelRequests
		// can abort it.
		RequestQueue.getInstance().add(request);
		requests.add(request);
	}

	protected void requestAppInfo() {
		List<RequestParam> params = new ArrayList<RequestParam>();
		// The single parameter "p" holds the encoded cid/appid string. Code 52 sends the reply to
		// the branch in handleResult.
		params.add(new RequestParam("p", buildDefaultParams()));
		addRequestWithCode("POST", ApiUrls.appInfoUrl, params, 52);
	}

	public void showNoNetworkTip() {
		// A dialog that is already visible is not shown a second time, so repeated calls never
		// stack dialogs.
		if (noNetworkDialog == null) {
			noNetworkDialog = UiHelper.createWifiSettingsDialog(self);
		}
		if (!noNetworkDialog.isShowing()) {
			noNetworkDialog.show();
		}
	}

	/**
	 * 添加HttpRequest请求
	 * 
	 * @param httpMethod
	 *            GET或POST请求方式
	 * @param url
	 *            请求的url
	 * @param params
	 *            请求的参数
	 * @param key
	 *            请求的key
	 */
	public void addRequest(String httpMethod, String url,
			List<RequestParam> params, String key) {
		// Defaults are caching on, 30000 for both timeouts, and maxRetrys -1 (passed on by the
		// overload below).
		addRequest(httpMethod, url, params, key, true, 30000, 30000);
	}

	/**
	 * 添加HttpRequest请求
	 * 
	 * @param httpMethod
	 *            GET或POST请求方式
	 * @param url
	 *            请求的url
	 * @param params
	 *            请求的参数
	 * @param key
	 *            请求的key
	 * @param shouldCache
	 *            是否保存进缓存中
	 * @param connectionTimeout
	 *            请求的连接超时时间
	 * @param socketTimeout
	 *            请求的Socket超时时间
	 */
	protected void addRequest(String httpMethod, String url,
			List<RequestParam> params, String key, boolean shouldCache,
			int connectionTimeout, int socketTimeout) {
		// -1 is passed as maxRetrys; the request classes decide what it means.
		addRequestWithRetry(httpMethod, url, params, key, shouldCache,
				connectionTimeout, socketTimeout, -1);
	}

	/**
	 * 添加HttpRequest请求
	 * 
	 * @param httpMethod
	 *            GET或POST请求方式
	 * @param url
	 *            请求的url
	 * @param params
	 *            请求的参数
	 * @param key
	 *            请求的key
	 * @param shouldCache
	 *            是否保存进缓存中
	 * @param connectionTimeout
	 *            请求的连接超时时间
	 * @param socketTimeout
	 *            请求的Socket超时时间
	 * @param maxRetrys
	 *            请求失败后最大的重试次数
	 */
	protected void addRequestWithRetry(String httpMethod, String url,
			List<RequestParam> params, String key, boolean shouldCache,
			int connectionTimeout, int socketTimeout, int maxRetrys) {
		for (int i = 0; i < params.size(); ++i) {
			RequestParam p = params.get(i);

			LogUtil.log("requestParameter", p.getName() + "=" + p.getValue());
		}
		BaseRequest request = null;
		// Same method choice as addRequestWithCode, but the key, cache flag, timeouts and retry
		// limit come from the caller.
		if ("POST".equalsIgnoreCase(httpMethod)) {
			request = new PostRequest(this, url, params, key, shouldCache,
					connectionTimeout, socketTimeout, maxRetrys);
		} else {
			request = new GetRequest(this, url, params, key, shouldCache,
					connectionTimeout, socketTimeout, maxRetrys);
		}
		RequestQueue.getInstance().add(request);
		requests.add(request);
	}

	/**
	 * Builds a map holding only cid and appid and encodes it, after loading config if either
	 * global is empty.
	 */
	public String buildDefaultParams() {
		if (TextUtils.isEmpty(AppConstants.cid)
				|| TextUtils.isEmpty(AppConstants.appId)) {
			UiHelper.loadConfig(this);
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("cid", AppConstants.cid);
		params.put("appid", AppConstants.appId);
		return ParamEncoder.encode(params);
	}

	/**
	 * Aborts the HTTP request of every tracked request that has one and drops that request from the
	 * list. Requests whose HTTP request is still null are left alone. UnsupportedOperationException
	 * from abort is swallowed.
	 */
	public void cancelRequests() {
		if (requests != null && requests.size() > 0) {
			// The iterator's remove is used so the list can shrink during the loop without a
			// ConcurrentModificationException. remove runs only after abort returns, so a request
			// whose abort throws stays in the list.
			Iterator<BaseRequest> it = requests.iterator();
			while (it.hasNext()) {
				BaseRequest request = it.next();
				if (request.getHttpRequest() != null) {
					try {
						request.getHttpRequest().abort();
						it.remove();
					} catch (UnsupportedOperationException e) {
					}
				}
			}
		}
	}

	/**
	 * Returns the application-wide instance chosen in loadImageFetcher.
	 */
	public ActivityHelper getActivityHelper() {
		return this.imageFetcher;
	}

	/**
	 * 加载ActivityHelper对象，没有则创建并保存到Application中
	 */
	private void loadImageFetcher() {
		// One instance is shared through the application: the stored one is reused, and the first
		// activity to find none creates it and stores it. If anything throws, the field falls back
		// to whatever the application holds, which may be null.
		try {
			imageFetcher = ((BaseApplication) getApplication()).getImageFetcher();
			if (imageFetcher == null) {
				imageFetcher = BaseApplication.createImageFetcher(this);
				((BaseApplication) getApplication()).setImageFetcher(imageFetcher);
			}
		} catch (Exception e) {
			e.printStackTrace();
			imageFetcher = ((BaseApplication) getApplication()).getImageFetcher();
		}
	}

	/**
	 * 初始化组件
	 */
	protected void initComponents() {
		// initView runs first and applyTitleBarColor runs after all five hooks, so the header tint
		// is applied once the subclass has finished building its views.
		initView();
		initData();
		initListener();
		initTitle();
		initAdapter();
		applyTitleBarColor();
	}

	public Config getConfig() {
		// Loaded lazily from the application on first use. If the application returns null, every
		// later call asks it again.
		if (config == null) {
			config = ((BaseApplication) getApplication()).getConfig();
			setConfig(config);
		}
		return config;
	}
}
