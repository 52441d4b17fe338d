/*
 * Static UI helpers: screen size lookup, hiding the soft keyboard, building info, retry and Wi-Fi
 * settings dialogs, checking whether the main activity is on top, and loading the app
 * configuration. loadConfig reads the data.json asset into a Config and also writes several values
 * into static fields of AppConstants and ApiUrls, so it must run before any code that reads those
 * fields. The dialogs use this package's listeners for their buttons.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.base.bean.Config;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**用于辅助UI显示的相关方法
 *
 */
public class UiHelper {
	/**获取屏幕宽度
	 * @param activity
	 * @return
	 */
	public static int getScreenWidth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * 关闭软键盘
	 * @param ctx 上下文
	 * @param token 窗口ID
     */
	public static void hideKeyboard(Context ctx, IBinder token) {
		// Does nothing unless both a window token and a context are given. The input method
		// service is looked up through the application context.
		if (token != null) {
			if (ctx != null) {
				InputMethodManager imm = (InputMethodManager) ctx.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(token, 0);
			}
		}
	}



	/**显示系统级提示对话框
	 * @param context
	 * @param text 未使用
	 * @param millis 未使用
	 * @param yesText 按钮文字
	 * @param message 对话框内容
	 */
	public static void showDialog(Context context, String text, int millis, String yesText, String message) {
		AlertDialog ad = new AlertDialog.Builder(context).setPositiveButton(yesText, new NullSafeDismissListener()).create();
		ad.setIcon(android.R.drawable.ic_dialog_info);
		ad.setTitle(R.string.message);
		ad.setMessage(message);
		// The system-alert window type lets the dialog show from a context that is not an
		// activity; it needs the SYSTEM_ALERT_WINDOW permission.
		ad.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		ad.show();
	}

	/**判断主页面是否为前端活动
	 * @param ctx 上下文
	 * @return
	 */
	public static boolean isMainActivityTop(Context ctx) {
		ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = ctx.getApplicationContext().getPackageName();
		// Only the single most recent task is checked. It counts only if its top activity is in
		// this app's package and its class name matches exactly.
		List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
		if (tasks.size() > 0) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (packageName.equals(topActivity.getPackageName())) {
				return topActivity.getClassName().equals("com.base.activity.MainActivity");
			}
		}
		return false;
	}

	/**获取屏幕高度
	 * @param activity
	 * @return
	 */
	public static int getScreenHeight(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	/**
	 * 显示重试对话框
	 * @param context 上下文
     */
	public static void showRetryDialog(Context context) {
		// Confirming goes through RetryClickListener, which restarts the app; cancelling only
		// dismisses the dialog.
		new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_info).setTitle(R.string.application_name)
				.setMessage(R.string.check_failure_information).setPositiveButton(R.string.repeat, new RetryClickListener(context)).setNegativeButton(R.string.cancel, new DismissListener()).show();
	}

	/**
	 *显示跳到网络设置页面对话框
	 * @param activity 上下文
	 */
	public static AlertDialog createWifiSettingsDialog(Activity activity) {
		Resources res = activity.getResources();
		// The dialog is built but not shown, so the caller decides when to show it. Confirming
		// opens the Wi-Fi settings, and the negative button only closes the dialog.
		AlertDialog dialog = new AlertDialog.Builder(activity).setPositiveButton(R.string.config, new WifiSettingsClickListener(activity))
				.setNegativeButton(2131361869, new CloseClickListener()).create();
		dialog.setIcon(android.R.drawable.ic_dialog_info);
		dialog.setTitle(R.string.startinterphone);
		dialog.setMessage(res.getString(R.string.net_not_connected));
		return dialog;
	}




	/**
	 * A key that is absent or null in the JSON leaves the matching Config field at its default. An
	 * unreadable asset or malformed JSON is only logged, and the Config is still returned with
	 * whatever fields were set before the failure.
	 */
	public static Config loadConfig(Context context) {
		Config config = new Config();

		InputStream is = null;
		try {
			is = context.getResources().getAssets().open("data.json");
			JSONObject jObject = new JSONObject(FileUtils.readString(is));


            if (!jObject.isNull("appid")) {
                config.setAppId(jObject.getString("appid"));
            }
			if (!jObject.isNull("cid")) {
				config.setcId(jObject.getString("cid"));
				// AppConstants.cid must be set before the interfaceUrl branch, because the menu
				// search URLs built there include it.
				AppConstants.cid = config.getcId();

			}

			if (!jObject.isNull("guide")) {
				config.setGuidePageNumber(jObject.getInt("guide"));
				// This runs after the appid branch, so AppConstants.appId gets the value read
				// there, or the Config default if appid was absent.
				AppConstants.appId = config.getAppId();

			}

			if (!jObject.isNull("umeng_key")) {
				config.setuMengkey(jObject.getString("umeng_key"));
			}
			if (!jObject.isNull("webserviceUrl")) {
				config.setWebserviceUrl(jObject.getString("webserviceUrl"));
				AppConstants.serverUrl = config.getWebserviceUrl();
			}

			if (!jObject.isNull("noLimit")) {
				config.setNoLimit(jObject.getBoolean("noLimit"));
				AppConstants.noLimit = config.isNoLimit();


			}
			if (!jObject.isNull("interfaceUrl")) {
				String baseUrl = jObject.getString("interfaceUrl");
				config.setInterfaceUtl(baseUrl);
				// Each endpoint is the interface URL plus a path; a base B gives B/checkUpdate,
				// B/errorLog and so on.
				ApiUrls.baseUrl = baseUrl;
				AppConstants.interfaceUrl = config.getInterfaceUtl();
				ApiUrls.appInfoUrl = ApiUrls.baseUrl + "/appInfo";
				ApiUrls.checkUpdateUrl = ApiUrls.baseUrl + "/checkUpdate";
				ApiUrls.companyInfoUrl = ApiUrls.baseUrl + "/companyInfo";
				ApiUrls.errorLogUrl = ApiUrls.baseUrl + "/errorLog";
				ApiUrls.saveReviewUrl = ApiUrls.baseUrl + "/account/saveReview";
				ApiUrls.customizeLoadUrl = ApiUrls.baseUrl + "/basCustomize/load";


				ApiUrls.rootUrl = ApiUrls.baseUrl;
				ApiUrls.companyUrl = ApiUrls.baseUrl +"/companyInfo";
				// The search URLs capture AppConstants.cid, menuId and query as they are right
				// now; later changes to those fields do not reach these URLs unless loadConfig
				// runs again.
				ApiUrls.menuSearchUrl = AppConstants.interfaceUrl + "/basMenu/search?cid=" + AppConstants.cid + "&query=" + AppConstants.query;
				ApiUrls.menuSearchByIdUrl = AppConstants.interfaceUrl + "/basMenu/search?cid=" + AppConstants.cid + "&menuId=" + AppConstants.menuId + "&query=" + AppConstants.query;

			}

		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed in finally whether parsing succeeded or not; an error while
			// closing is only logged.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return config;
	}
}
