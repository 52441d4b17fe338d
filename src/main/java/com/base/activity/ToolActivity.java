/*
 * Shows a small tools menu. onCreate inflates the layout, then initViews sets the title, tints the
 * title bar with the app theme color and gives each of the three entries (weather, train, capture)
 * its own click listener built with this activity. The BaseActivity init hooks are left empty, so
 * all setup happens in initViews.
 */
package com.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;

import unnamed.OpenCaptureListener;
import unnamed.OpenTrainListener;
import unnamed.OpenWeatherListener;

public class ToolActivity extends BaseActivity {
	
	private TextView weatherItem;
	private TextView trainItem;
	private TextView captureItem;
	
	private void initViews() {
		((TextView)findViewById(R.id.menu_title)).setText("小工具");
		// Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
		// a string it cannot read, so the theme color must be in such a form.
		findViewById(R.id.menu_title_bar).setBackgroundColor(Color.parseColor(((BaseApplication)self.getApplication()).getThemeColor()));
		weatherItem = (TextView) findViewById(R.id.menu_item_weather);
		trainItem = (TextView) findViewById(R.id.menu_item_train);
		captureItem = (TextView) findViewById(R.id.menu_item_capture);
		captureItem.setOnClickListener(new OpenCaptureListener(this));
		weatherItem.setOnClickListener(new OpenWeatherListener(this));
		trainItem.setOnClickListener(new OpenTrainListener(this));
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
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tool);
		// This runs after setContentView because initViews looks up views in this layout.
		initViews();
	}
	
}
