/*
 * Shows the guide pages in a ViewPager with a page indicator. The "enter" extra decides how the
 * screen exits: unless it is "about", leaving through finishGuidePage records the guide as seen
 * and opens MainActivity, while from "about" the activity only closes. When the config holds no
 * guide pages, the screen is skipped at once by the same rule.
 */
package com.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.Config;
import com.base.view.ViewPagerIndicator;

import unnamed.GuidePageChangeListener;
import unnamed.GuidePageGestureListener;
import unnamed.GuidePagerAdapter;
import unnamed.SearchHistoryStore;

public class UserGuidePageActivity extends BaseActivity{
	
	private String enterFrom = "";
	private ViewPager viewPager;
	private ViewPagerIndicator pageIndicator;
	private GestureDetector gestureDetector;
	
	// Skips the guide when there are no guide pages
	private void skipIfNoGuidePages() {
		Config config = getConfig();
		// A page count of zero or below means there is nothing to show.
		if(config.getGuidePageNumber() < 1){
			if(!"about".equals(enterFrom)){
				startActivity(new Intent(this, MainActivity.class));	
			}	
			finish();
		}
	}

	// Marks the guide as seen so it is not shown on the next launch
	private void markGuideSeen() {
		SearchHistoryStore historyStore = new SearchHistoryStore(this, "app_first_enter_config");
		// WelcomeActivity reads this same store and key, with the app id appended, and defaults to
		// true. Writing false makes later launches skip the guide.
		historyStore.putBoolean("app_first_enter_flag_key" + getConfig().getAppId(), false);
	}
	
	@Override
	public void initView() {
		// Read before skipIfNoGuidePages, which checks it. A missing extra gives null, which is treated
		// like any value other than "about".
		enterFrom = getIntent().getStringExtra("enter");
		skipIfNoGuidePages();
	}

	public void finishGuidePage(String from){
		if(!"about".equals(from)){
			markGuideSeen();
			startActivity(new Intent(this, MainActivity.class));
		}
		finish();	
		// The entering screen gets no animation (0) and this one slides out with push_right_out.
		// The call comes right after finish so that it applies to that transition.
		overridePendingTransition(0, R.anim.push_right_out);
	}
	
	@Override
	public void initData() {
		viewPager = (ViewPager)findViewById(R.id.guide_view_pager);
		pageIndicator = (ViewPagerIndicator) findViewById(R.id.guide_view_pager_indicator);
		// The indicator's dots match the configured page count, the same count the adapter
		// receives in initTitle.
		pageIndicator.setPageCount(getConfig().getGuidePageNumber());
		pageIndicator.setIndicatorStyle(1);
		pageIndicator.setCurrentPage(0);
	}

	@Override
	public void initListener() {
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
	}

	@Override
	public void initTitle() {
		GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(getSupportFragmentManager(), getConfig().getGuidePageNumber(), enterFrom);
		viewPager.setAdapter(guidePagerAdapter);
	}

	@Override
	public void initAdapter() {
		gestureDetector = new GestureDetector(new GuidePageGestureListener(this));
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide_page);
		initComponents();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key goes through finishGuidePage, so the guide is marked as seen and
			// MainActivity is opened, unless the guide was entered from about.
			finishGuidePage(enterFrom);
		}
		return super.onKeyDown(keyCode, event);
	}

	public static ViewPager getViewPager(UserGuidePageActivity activity) {
		return activity.viewPager;
	}

	public static ViewPagerIndicator getPageIndicator(UserGuidePageActivity activity) {
		return activity.pageIndicator;
	}

	public static String getEnterFrom(UserGuidePageActivity activity) {
		return activity.enterFrom;
	}
	
	// A consumed gesture cancels the touch for the rest of the views
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // gestureDetector is created in initAdapter, so it must exist before any touch is
        // dispatched.
        if (gestureDetector.onTouchEvent(ev)) {
        	ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

}
