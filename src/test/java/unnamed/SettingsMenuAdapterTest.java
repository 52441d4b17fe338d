/*
 * Drives the drawer menu that SettingsMenuAdapter builds in MainActivity: where each item leads,
 * the share and clear-cache actions, the NEW marker, and the offline and no-guide branches.
 * AppConstants.noLimit is a static that switches the menu between its full 8 items and a short 5,
 * so the @After method sets it back to true after the test that turns it off. open() launches
 * MainActivity and presses Menu to show the drawer.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.base.BaseApplication;
import com.base.activity.MainActivity;
import com.base.bean.CompanyInfo;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

@RunWith(RobolectricTestRunner.class)
public class SettingsMenuAdapterTest {
  private final Device device = new Device();

  @After
  public void reset() {
    AppConstants.noLimit = true;
  }

  private MainActivity open() {
    MainActivity main = (MainActivity) device.launch(MainActivity.class);
    device.step("menu");
    return main;
  }

  /** Each item of the full menu does what its case says. */
  @Test
  public void drawerItemsDoWhatTheirCasesSay() throws Exception {
    MainActivity main = open();
    // Pairs of a menu title and the simple class name of the screen it should open, walked two at
    // a time.
    String[] items = { "联系我们", "ConnectUsActivity", "工具管理", "ToolActivity", "功能介绍",
        "UserGuidePageActivity", "在线反馈", "FeedbackActivity", "关于", "AboutActivity" };
    for (int i = 0; i < items.length; i += 2) {
      device.click(items[i]);
      assertEquals(items[i + 1], device.top().getClass().getSimpleName());
      device.back();
      // Menu is pressed again after each Back so the next title is on screen.
      device.step("menu");
    }
    device.click("首页");
    assertEquals(1, shadowOf(device.webView()).getReloadInvocations());
    assertNull(device.dialog());
    // 首页 reloads the home page once, shows no dialog and hides the drawer list.
    assertFalse(main.findViewById(R.id.main_menu_list).isShown());

    device.step("menu");
    device.click("应用详情");
    device.click("ShortMessage");
    // Index 5 of the platform list is where this check reads the recorded ShortMessage shares; the
    // newest one holds the app name and baseUrl's download path.
    List<Platform.ShareParams> shared = ShareSDK.getPlatformList()[5].shared;
    assertEquals("分享一个很棒的应用：掌上门店下载地址：" + ApiUrls.baseUrl + "/download/app.apk",
        shared.get(shared.size() - 1).getText());

    BaseApplication app = (BaseApplication) main.getApplication();
    // Each store is filled first so that the cleanup has something to remove: a file, the company
    // info and a search history.
    File kept = new File(app.getStorageDir(), "kept");
    assertTrue(kept.createNewFile());
    app.setCompanyInfo(new CompanyInfo());
    new SearchHistoryStore(app, "chain_search_history").putString("chain_search_history_key", "店");
    device.click("清除缓存");
    device.click("确定");
    assertEquals("缓存清理完成", device.newToast());
    assertNull(app.getAppInfo());
    assertNull(app.getCompanyInfo());
    assertFalse(kept.exists());
    // The history key is left as "" rather than removed, since a removed key would return the null
    // default.
    assertEquals("", new SearchHistoryStore(app, "chain_search_history").getString("chain_search_history_key", null));
  }

  /** Titles follow noLimit when the adapter is built; the handler follows it at click time. */
  @Test
  public void noLimitPicksTitlesAtBuildAndHandlerAtClick() {
    MainActivity main = open();
    // The drawer's adapter was built while noLimit was true, so it has 8 rows; a new adapter with
    // noLimit false has 5, with 关于 at index 4.
    assertEquals(8, MainActivity.getMenuAdapter(main).getCount());
    AppConstants.noLimit = false;
    assertEquals("关于", new SettingsMenuAdapter(main).getMenuTitle(4));
    assertEquals(5, new SettingsMenuAdapter(main).getCount());
    device.click("功能介绍");
    // The old adapter still shows 功能介绍, but the click reads noLimit now and opens AboutActivity.
    assertEquals("AboutActivity", device.top().getClass().getSimpleName());
  }

  /** Only row 2 carries NEW: shown for a new version, kept in place (invisible) otherwise. */
  @Test
  public void newMarkerOnRowTwo() {
    MainActivity main = open();
    SettingsMenuAdapter adapter = MainActivity.getMenuAdapter(main);
    ListView list = (ListView) main.findViewById(R.id.main_menu_list);
    adapter.setNewFlag(true);
    TextView marker = (TextView) adapter.getView(2, null, list).findViewById(R.id.tv_new);
    assertEquals(View.VISIBLE, marker.getVisibility());
    assertEquals("NEW", marker.getText().toString());
    // Row 1 has no marker at all (GONE), while row 2 keeps its space even without a new version
    // (INVISIBLE).
    assertEquals(View.GONE, adapter.getView(1, null, list).findViewById(R.id.tv_new).getVisibility());
    adapter.setNewFlag(false);
    assertEquals(View.INVISIBLE, adapter.getView(2, null, list).findViewById(R.id.tv_new).getVisibility());
  }

  /** Offline, app details, home and clear cache show the no-network dialog; no guide pages toasts. */
  @Test
  public void offlineAndGuideBranches() {
    MainActivity main = open();
    shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    for (String item : new String[] { "应用详情", "首页", "清除缓存" }) {
      device.click(item);
      // Each offline click shows net_not_connected; Back closes it before the next item.
      assertTrue(item, device.describe().contains(main.getString(R.string.net_not_connected)));
      device.back();
    }
    // The offline 首页 click reloaded nothing.
    assertEquals(0, shadowOf(device.webView()).getReloadInvocations());
    main.getConfig().setGuidePageNumber(0);
    device.click("功能介绍");
    assertEquals("未导入功能介绍页！", device.newToast());
    // With zero guide pages, 功能介绍 toasts and MainActivity stays in front.
    assertSame(main, device.top());
  }
}
