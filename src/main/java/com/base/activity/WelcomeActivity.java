/*
 * Splash screen shown at launch. onCreate goes full screen, sets up JPush and runs the init hooks;
 * initAdapter checks the stored versions and, after 1000 ms, runs WelcomeStartTask.
 * decideNextScreen, reached through proceedToNext, closes the shared database helper and opens the
 * guide on first launch or MainActivity otherwise, then finishes this screen.
 */
package com.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;

import unnamed.ChainDatabaseHelper;
import unnamed.SearchHistoryStore;
import unnamed.WelcomeStartTask;

public class WelcomeActivity extends BaseActivity{
	
    private Handler splashHandler = new Handler();
    
    private void setFullScreen() {
	    // requestWindowFeature must be called before setContentView, which is why onCreate runs
	    // setFullScreen first.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                             WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN
                             );
    }

	private void initPush() {
		JPushInterface.setDebugMode(false);	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);
	}

	// Shows the guide on first launch, otherwise goes straight to the main screen
	private void decideNextScreen() {
		if(isFirstLaunch()){
			ChainDatabaseHelper.closeInstance();
			Intent intent = new Intent(this, UserGuidePageActivity.class);
			// The guide reads "enter"; any value other than "about" makes it record the guide as
			// seen and open MainActivity when it closes.
			intent.putExtra("enter", "welcome");
			startActivity(intent);
			finish();
		}else{
			ChainDatabaseHelper.closeInstance();
		    startActivity(new Intent(this, MainActivity.class));
			finish();
		}
	}
	
	private boolean isFirstLaunch() {
		SearchHistoryStore store = new SearchHistoryStore(this, "app_first_enter_config");
		// Defaults to true, so the guide shows until UserGuidePageActivity writes false under the
		// same key.
		return store.getBoolean("app_first_enter_flag_key" + ((BaseApplication)getApplication()).getConfig().getAppId(), true);
	}

	// Drops the local database when the app or database version changed
	private void checkDatabaseVersion() {
		SearchHistoryStore store = new SearchHistoryStore(this, "chain_last_config");
		int appVersion = store.getInt("app_version", 1);
		int databaseVersion = store.getInt("database_version", 1);
		int currentVersion = ((BaseApplication)getApplication()).getVersionCode();
		int latestDBversion = 6;
		
		// Stored values default to 1. For example, a stored app_version of 3 with a current
		// version code of 4 deletes chain.db and stores 4 and 6. On a first run the default
		// database_version of 1 differs from 6, so the delete happens then too.
		if(appVersion != currentVersion || databaseVersion != latestDBversion){
			deleteDatabase("chain.db");
			store.putInt("app_version", currentVersion);
			store.putInt("database_version", latestDBversion);
		}
	}
	public static void proceedToNext(WelcomeActivity welcomeActivity) {
		welcomeActivity.decideNextScreen();
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFullScreen();
	    setContentView(R.layout.activity_welcome);
	    initPush();
		initComponents();
	}

	@Override
	public void initView() {
		
	}
	@Override
	public void initData() {
	}

	@Override
	public void initListener() {
	}

	@Override
	public void initTitle() {
	
	}

	@Override
	public void initAdapter() {
		checkDatabaseVersion();
        splashHandler.postDelayed(new WelcomeStartTask(this), 1000);
	}
	
	@Override
	public void onClick(View v) {

	}
}
