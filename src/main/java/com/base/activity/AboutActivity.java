/*
 * Shows the app name and installed version name. onCreate sets the layout and calls
 * initComponents, and only initData does any work, filling the two text fields.
 */
package com.base.activity;

import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.widget.TextView;

import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;

/**
 * 关于：应用名称和版本
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		initComponents();
	}

	@Override
	public void initView() {
	}

	@Override
	public void initData() {
		// Stays empty if the package lookup fails, so the label then reads only the prefix.
		String versionName = "";
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.about_name)).setText(((BaseApplication) getApplication()).getAppName());
		((TextView) findViewById(R.id.about_version)).setText("版本 " + versionName);
	}

	@Override
	public void initListener() {
	}

	@Override
	public void initTitle() {
	}

	@Override
	public void initAdapter() {
	}
}
