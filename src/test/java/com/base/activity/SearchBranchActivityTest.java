/*
 * Drives the branch search through Device against the stub server three ways: from a list screen
 * opened with menuId=3, from a bare SearchBranchActivity launch, and over repeated queries that
 * fill the stored history. Expected URLs are built with ListShowActivityTest.url so they match
 * what the app asks the stub for, and page text is read back with device.page().
 * AppConstants.menuId is a static shared by every test in the run, so the @After method puts it
 * back to "" and one test's menu cannot scope the next test's search.
 */
package com.base.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.base.BaseApplication;
import com.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.Device;
import unnamed.AppConstants;
import unnamed.CustomAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchBranchActivityTest {

	@After
	public void resetMenu() {
		AppConstants.menuId = "";
	}

	/** The list's search finds within its menu behind the loading dialog; results dial and open details; the query is kept. */
	@Test
	public void searchFromList() {
		Device device = new Device();
		// The list screen takes its page URL from the "url" extra; the menuId=3 in that query is
		// what the later search URL carries.
		device.launch(new Intent(device.app(), ListShowActivity.class)
				.putExtra("url", ListShowActivityTest.url(device, "list", "menuId=3")));
		device.click("btn_serch");
		device.type("search_input", "朝阳");
		device.click("search_button");
		SearchDetailActivity results = device.top(SearchDetailActivity.class);
		// Uri.encode percent-encodes 朝阳 as UTF-8, so the expected URL holds escapes rather than
		// the raw characters, with the list's menuId=3 placed before the query.
		assertEquals(ListShowActivityTest.url(device, "search", "menuId=3&query=" + Uri.encode("朝阳")),
				shadowOf(device.webView()).getLastLoadedUrl());
		assertTrue(device.page().contains("朝阳门店"));
		// 新店开业 shows up in the search without a menu below, so its absence here shows the menuId
		// filter reached the stub's answer.
		assertFalse(device.page().contains("新店开业"));
		// ShadowDialog remembers every dialog shown, so this checks that the loading dialog did
		// appear and was hidden again once Device fired onPageFinished.
		CustomAlertDialog loading = SearchDetailActivity.getProgressDialog(results);
		assertTrue(ShadowDialog.getShownDialogs().contains(loading));
		assertFalse(loading.isShowing());
		// No activity class matches a tel: link, so Device records it in systemIntents instead of
		// starting a screen; index 0 is the first such intent of this test.
		device.link("010-65001234");
		assertEquals("tel:010-65001234", device.systemIntents.get(0).getDataString());
		String hotel = ListShowActivityTest.url(device, "detail", "id=301&from=hotel");
		// follow() first offers the href to the client's shouldOverrideUrlLoading, and the detail
		// screen gets it unchanged as its "url" extra.
		device.follow(hotel);
		assertEquals(hotel, device.top(ListDetailActivity.class).getIntent().getStringExtra("url"));
		device.back();
		device.link("朝阳门店");
		assertTrue(device.page().contains("北京市朝阳区建国路88号"));
		// The first Back leaves the branch page and the second leaves the results, so the search
		// screen with its history is in front again.
		device.back();
		device.back();
		device.type("search_input", "");
		// With the field empty, clicking the saved 朝阳 entry reruns the query with the same
		// menuId=3 URL as the first search.
		device.click("朝阳");
		assertEquals(ListShowActivityTest.url(device, "search", "menuId=3&query=" + Uri.encode("朝阳")),
				shadowOf(device.webView()).getLastLoadedUrl());
	}

	/** Without a menu the search covers all menus; an empty query only asks for one. */
	@Test
	public void searchWithoutMenu() {
		Device device = new Device();
		device.launch(SearchBranchActivity.class);
		device.click("search_button");
		// newToast only reports toasts shown since its last call, so this proves the empty click
		// raised one.
		assertEquals("请输入搜索内容", device.newToast());
		device.type("search_input", "朝阳");
		device.click("search_button");
		// Without a menu the query string holds query= alone, and the answer mixes both branches
		// seen above.
		assertEquals(ListShowActivityTest.url(device, "search", "query=" + Uri.encode("朝阳")), shadowOf(device.webView()).getLastLoadedUrl());
		assertTrue(device.page().contains("新店开业"));
		assertTrue(device.page().contains("朝阳门店"));
	}

	/** The history lists each query once, newest first; clearing the caches empties it. */
	@Test
	public void historyKeptAndCleared() {
		Device device = new Device();
		device.launch(SearchBranchActivity.class);
		// 咖啡 is searched twice; Back after each search returns from the results to the search
		// screen for the next one.
		for (String query : new String[] { "咖啡", "门店", "咖啡" }) {
			device.type("search_input", query);
			device.click("search_button");
			device.back();
		}
		// Entries go in as 咖啡, 门店, 咖啡; the repeat moves 咖啡 to the front instead of adding a third
		// row, giving [咖啡, 门店].
		assertEquals(Arrays.asList("咖啡", "门店"), history(device));
		((BaseApplication) device.app()).clearCaches();
		// The empty check runs on a new launch, whose list is built after the caches were cleared.
		device.launch(SearchBranchActivity.class);
		assertEquals(0, history(device).size());
	}

	/**
	 * Copies the items of the front screen's search_history_list adapter in adapter order, so
	 * assertEquals compares them with plain string lists.
	 */
	private static List<Object> history(Device device) {
		ListAdapter adapter = ((ListView) device.top().findViewById(R.id.search_history_list)).getAdapter();
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add(adapter.getItem(i));
		}
		return items;
	}
}
