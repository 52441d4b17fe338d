/*
 * Logs the received app name and download URL. When the activity is MainActivity, it tells the
 * menu adapter to redraw its items.
 */
package unnamed;

import com.base.activity.MainActivity;
import com.base.base.BaseActivity;
import com.base.bean.AppInfo;

/**
 * 应用信息到达后刷新用到它的菜单
 */
public class AppInfoLoader {

  public static void load(final BaseActivity activity, final AppInfo appInfo) {
    LogUtil.d("AppInfoLoader", appInfo.getName() + " " + appInfo.getDownloadUrl());
    if (activity instanceof MainActivity) {
      MainActivity.getMenuAdapter((MainActivity) activity).notifyDataSetChanged();
    }
  }
}
