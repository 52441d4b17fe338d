/*
 * Runs the app's start through Device from WelcomeActivity: a first start goes splash, guide, then
 * MainActivity, and a later start skips the guide and rebuilds the database when the stored
 * version is older. The guide can also be left with Back, and its page count has limits. Two
 * stores written through SearchHistoryStore carry the state: "app_first_enter_config" holds the
 * first-launch flag read by firstLaunch(), and "chain_last_config" holds the app and database
 * versions. Splash and guide timing are driven by waitFor, which advances the main looper's clock
 * before settling.
 */
package com.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.base.BaseApplication;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import unnamed.ChainDatabaseHelper;
import unnamed.GuidePagerAdapter;
import unnamed.SearchHistoryStore;

/** The splash, the guide and the home screen, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own Device.
	 */
	private final Device device = new Device();

	private boolean firstLaunch() {
		// Reads true when the flag was never written, which is how a first launch shows.
		return new SearchHistoryStore(device.app(), "app_first_enter_config").getBoolean("app_first_enter_flag_key1001", true);
	}

	@Test
	public void firstStartShowsGuideThenHome() {
		device.launch(WelcomeActivity.class);
		device.waitFor(900);
		// At 900 ms the splash is still in front; 100 ms more, 1000 ms in all, and the guide has
		// taken over.
		device.top(WelcomeActivity.class);
		device.waitFor(100);
		UserGuidePageActivity guide = device.top(UserGuidePageActivity.class);
		assertEquals(3, UserGuidePageActivity.getViewPager(guide).getAdapter().getCount());
		device.swipe(-200);
		device.swipe(-200);
		// Each leftward swipe turns one page, so two swipes from page 0 reach index 2, the last of
		// the 3, and the flag is still unset there.
		assertEquals(2, UserGuidePageActivity.getViewPager(guide).getCurrentItem());
		assertTrue(firstLaunch());
		// A third swipe past the last page opens MainActivity and clears the first-launch flag.
		device.swipe(-200);
		MainActivity main = device.top(MainActivity.class);
		assertFalse(firstLaunch());

		WebView web = device.webView();
		assertEquals("http://127.0.0.1:18765/interface/home?cid=69", shadowOf(web).getLastLoadedUrl());
		assertFalse(MainActivity.getProgressDialog(main).isShowing());
		assertEquals("掌上门店", ((BaseApplication) device.app()).getAppName());
		assertEquals("http://127.0.0.1:18765/interface/download/app.apk", ((BaseApplication) device.app()).getDataPath());
		device.click("菜单");
		// describe() puts each visible text on its own line, so this checks the eight drawer
		// titles appear adjacent and in this exact order.
		assertTrue(device.describe().contains("联系我们\n应用详情\n首页\n工具管理\n功能介绍\n在线反馈\n清除缓存\n关于"));

		device.link("新闻动态");
		ListShowActivity list = device.top(ListShowActivity.class);
		// The home page's 新闻动态 link opens the list screen with menuId=1 added to the cid=69 base.
		assertEquals("http://127.0.0.1:18765/interface/basMenu/list?cid=69&menuId=1", list.getIntent().getStringExtra("url"));
		device.back();
		web = device.webView();
		// The client claims tel: links, so the WebView loads nothing; after settle MainActivity is
		// still in front.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:01065001234"));
		device.settle();
		device.top(MainActivity.class);
	}

	@Test
	public void laterStartsSkipTheGuideAndKeepTheDatabase() throws Exception {
		// The flag is already false, so this start skips the guide.
		new SearchHistoryStore(device.app(), "app_first_enter_config").putBoolean("app_first_enter_flag_key1001", false);
		SearchHistoryStore versions = new SearchHistoryStore(device.app(), "chain_last_config");
		versions.putInt("app_version", 1);
		versions.putInt("database_version", 6);
		ChainDatabaseHelper.closeInstance();
		// Opening and then closing the helper creates chain.db on disk before the app starts.
		ChainDatabaseHelper.getInstance(device.app()).getWritableDatabase();
		ChainDatabaseHelper.closeInstance();
		File db = device.app().getDatabasePath("chain.db");
		device.launch(WelcomeActivity.class);
		device.waitFor(1000);
		device.top(MainActivity.class);
		// With database_version 6 stored, the start leaves the file in place.
		assertTrue(db.exists());

		// Storing 5, older than the 6 this start writes back, makes the launch delete chain.db and
		// record versions 6 and 1 again.
		versions.putInt("database_version", 5);
		ChainDatabaseHelper.closeInstance();
		device.launch(WelcomeActivity.class);
		assertFalse(db.exists());
		assertEquals(6, versions.getInt("database_version", 0));
		assertEquals(1, versions.getInt("app_version", 0));
	}

	@Test
	public void guideEndsByBackAndFromAboutOnlyCloses() {
		Intent about = new Intent(device.app(), UserGuidePageActivity.class).putExtra("enter", "about");
		device.launch(about);
		device.back();
		// Opened with enter=about, Back only finishes the guide: the stack empties and the
		// first-launch flag stays set.
		assertNull(device.top());
		assertTrue(firstLaunch());

		device.launch(UserGuidePageActivity.class);
		device.back();
		// Opened plainly, Back goes on to MainActivity and clears the flag, as finishing the guide
		// does.
		device.top(MainActivity.class);
		assertFalse(firstLaunch());
	}

	@Test
	public void guideCountRules() {
		// Asking for 8 pages gives 5 and asking for 2 gives 2.
		assertEquals(5, new GuidePagerAdapter(null, 8, "").getCount());
		assertEquals(2, new GuidePagerAdapter(null, 2, "").getCount());
		((BaseApplication) device.app()).getConfig().setGuidePageNumber(0);
		// With zero guide pages the guide goes straight to MainActivity, whose drawer list is
		// hidden (GONE) until Menu is pressed.
		device.launch(UserGuidePageActivity.class);
		device.top(MainActivity.class);
		assertTrue(device.describe().contains("菜单"));
		assertEquals(View.GONE, device.top().findViewById(com.base.R.id.main_menu_list).getVisibility());
	}
}
