/*
 * Holds app-wide state that activities reach by casting getApplication(): the lazily loaded
 * Config, server-supplied AppInfo and CompanyInfo, the data path, the image fetcher and the map
 * manager. onCreate loads the config first, then starts push, then initialises the map manager
 * with a key taken from that config, and finally installs this object as the default uncaught
 * exception handler. On a crash, uncaughtException writes the stack trace into getStorageDir(),
 * calls finishAllActivities, opens CrashReportActivity with an ExceptionInfo and kills the
 * process.
 */
package com.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.BMapManager;
import com.base.activity.CrashReportActivity;
import com.base.bean.AppInfo;
import com.base.bean.CompanyInfo;
import com.base.bean.Config;
import com.base.bean.ExceptionInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import unnamed.ActivityHelper;
import unnamed.ActivityStackManager;
import unnamed.NetworkStateListener;
import unnamed.StartupTask;
import unnamed.UiHelper;

/**
 * 应用全局状态：配置、应用与公司信息、图片加载器、存储目录；启动时初始化推送、地图和崩溃处理。
 */
public class BaseApplication extends Application implements Thread.UncaughtExceptionHandler {
	/** 标题栏等使用的主题色 */
	private String themeColor = "#1E7CC8";
	private Config config;
	private String dataPath;
	private ActivityHelper imageFetcher;
	private AppInfo appInfo;
	private CompanyInfo companyInfo;
	private BMapManager mapManager;

	@Override
	public void onCreate() {
		super.onCreate();
		// Loads the config before the map manager needs its key. getConfig() caches the result, so
		// later calls return the same object.
		getConfig();
		JPushInterface.init(this);
		mapManager = new BMapManager(this);
		// The map manager is kept in a field because BranchMapActivity binds its route search to
		// it, so it must exist before any map screen opens.
		mapManager.init(getConfig().getuMengkey(), new NetworkStateListener(this));
		// Registered after the setup above, so exceptions thrown earlier in onCreate are not
		// routed to uncaughtException.
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * Returns a new ActivityHelper on each call and stores nothing. clearCaches() can only empty
	 * its cache after it has been passed to setImageFetcher().
	 */
	public static ActivityHelper createImageFetcher(Context context) {
		return new ActivityHelper(context);
	}

	/**
	 * 写下崩溃日志，带着崩溃信息打开错误报告页
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ExceptionInfo info = new ExceptionInfo();
		info.setCrashTime(System.currentTimeMillis());
		info.setManufacturer(Build.MANUFACTURER);
		info.setModel(Build.MODEL);
		info.setRadio(Build.getRadioVersion());
		info.setSystem(Build.VERSION.RELEASE);
		info.setErrorMessage(ex.getMessage());
		// The name is built from the crash time in milliseconds, giving crash-<millis>.log inside
		// the storage directory.
		File log = new File(getStorageDir(), "crash-" + info.getCrashTime() + ".log");
		try {
			PrintWriter writer = new PrintWriter(new FileWriter(log));
			ex.printStackTrace(writer);
			writer.close();
			// Set only after the trace is written, so if writing fails the report carries no log
			// path.
			info.setCrashLogPath(log.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
		}
		ActivityStackManager.getInstance().finishAllActivities();
		Intent intent = new Intent(this, CrashReportActivity.class);
		// Started from the Application context, which has no task of its own, so NEW_TASK is
		// required.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("exception", info);
		startActivity(intent);
		// 崩溃的线程可能是主线程：结束本进程，由系统在新进程中打开错误报告页
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * 清空应用和公司信息、存储目录、搜索历史及图片缓存
	 */
	public void clearCaches() {
		new StartupTask(this).run();
		if (imageFetcher != null) {
			imageFetcher.clearCache();
		}
	}

	public Config getConfig() {
		if (config == null) {
			config = UiHelper.loadConfig(this);
		}
		return config;
	}

	public String getThemeColor() {
		return themeColor;
	}

	/**
	 * Returns 0 if the package lookup fails.
	 */
	public int getVersionCode() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * 服务器给的应用名，还没有时用本地应用名
	 */
	public String getAppName() {
		// A null or empty server name falls back to the app_name string resource.
		if (appInfo != null && appInfo.getName() != null && appInfo.getName().length() > 0) {
			return appInfo.getName();
		}
		return getString(R.string.app_name);
	}

	/**
	 * 存放崩溃日志和下载文件的目录，不存在时创建
	 */
	public File getStorageDir() {
		// getExternalFilesDir returns null when shared storage is unavailable, and the internal
		// files directory is used instead. Crash logs and AppUpdateService downloads are both
		// written here.
		File base = getExternalFilesDir(null);
		File dir = new File(base != null ? base : getFilesDir(), "storage");
		dir.mkdirs();
		return dir;
	}

	public String getDataPath() {
		return dataPath;
	}

	public void setDataPath(String dataPath) {
		this.dataPath = dataPath;
	}

	public ActivityHelper getImageFetcher() {
		return imageFetcher;
	}

	public void setImageFetcher(ActivityHelper imageFetcher) {
		this.imageFetcher = imageFetcher;
	}

	public AppInfo getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	public CompanyInfo getCompanyInfo() {
		return companyInfo;
	}

	public void setCompanyInfo(CompanyInfo companyInfo) {
		this.companyInfo = companyInfo;
	}

	public BMapManager getMapManager() {
		return mapManager;
	}
}
