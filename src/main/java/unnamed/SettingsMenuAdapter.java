/*
 * Backs the drawer menu list. getView binds each title and the NEW marker and attaches a
 * MenuItemClickListener, which calls onMenuClick or onLimitedMenuClick with the row position. Each
 * branch closes the drawer and opens a screen through launchActivity with a slide transition,
 * opens a web page, switches the main page, or shows a dialog or toast. Many branches cast the
 * activity to MainActivity, so those rows need that activity. setNewFlag sets state that getView
 * reads for row 2.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.base.BaseApplication;
import com.base.activity.AboutActivity;
import com.base.activity.ConnectUsActivity;
import com.base.activity.FeedbackActivity;
import com.base.activity.MainActivity;
import com.base.activity.ToolActivity;
import com.base.activity.UserGuidePageActivity;
import com.base.base.BaseActivity;
import com.umeng.socom.Log;

/**
 * Drawer menu. The title array and the click handler are both chosen by AppConstants.noLimit, and
 * the positions in each array must line up with the case numbers below.
 */
public class SettingsMenuAdapter extends BaseAdapter {
  /**
   * Titles shown in the list. Their length is the row count, and index i is the position the click
   * handlers receive.
   */
  private String[] menuTitles;

  /**
   * Three states for the NEW marker on row 2: null leaves the marker as it is, true shows it, and
   * false hides it but keeps its space.
   */
  private Boolean newFlag;

  /**
   * 全局资源对象
   */
  private Resources resources;

  private SearchHistoryStore settingsHelper;

  /**
   * 活动
   */
  BaseActivity activity;

  /**
   * 界面填充器
   */
  private LayoutInflater inflater;

  /**
   * 构造函数
   * 
   * @param activity
   */
  public SettingsMenuAdapter(BaseActivity activity) {
    super();
    // Left package-visible so the listeners in this package can reach the activity through the
    // adapter.
    this.activity = activity;
    this.resources = activity.getResources();
    this.inflater = LayoutInflater.from(activity);
    this.settingsHelper = new SearchHistoryStore(activity);
    // Logs the noLimit setting that picks the title array.
    Log.e(getClass().getSimpleName(), "NO_LIMIT: " + AppConstants.noLimit + "=====================");
    // The array is fixed at construction. If noLimit changes later, the titles and the click
    // handler in MenuItemClickListener can disagree.
    if (AppConstants.noLimit){
      this.menuTitles = resources.getStringArray(R.array.array_limited_menu);
    }else{
      this.menuTitles = resources.getStringArray(R.array.array_limited_menu2);
    }
  }

  /**
   * 点击不同菜单的处理函数，每个位置的菜单要对应一个点击函数
   * 
   * @param position
   */
  final void onLimitedMenuClick(final int position) {
    // Five cases, 0 to 4; any other position does nothing. Cases 0, 3 and 4 close the drawer
    // before starting the next screen.
    switch (position) {
    case 0:
      // 联系我们
      ((MainActivity) activity).closeDrawer();
      launchActivity(ConnectUsActivity.class);
      break;
    case 1:
      // 应用详情
      if (NetworkUtils.isNetworkAvailable(activity)) {
        // Both values come from the application object; if it is not a BaseApplication the cast
        // throws ClassCastException.
        final String path = BaseApplication.class.cast(activity.getApplication()).getDataPath();
        final String name = BaseApplication.class.cast(activity.getApplication()).getAppName();
        WebPageLauncher.launch(activity, name, path, null, "fromAppDatil");
      } else {
        activity.showNoNetworkTip();
      }
      break;
    case 2:
      // Switches the main page only when the network is up, passing true for both of switchPage's
      // flags.
      if (NetworkUtils.isNetworkAvailable(activity)) {
        ((MainActivity) activity).switchPage(true, true);
      } else {
        ((MainActivity) activity).showNoNetworkTip();
      }
      break;
    case 3:
      //工具管理
      ((MainActivity) activity).closeDrawer();
      launchActivity(ToolActivity.class);
      break;
    case 4:
      // 关于
      ((MainActivity) activity).closeDrawer();
      launchActivity(AboutActivity.class);
      break;
    }
  }

  /**
   * Eight cases, 0 to 7; positions past 7 are ignored. Compared with onLimitedMenuClick, case 4
   * opens the guide pages instead of About, and About moves to case 7.
   */
  final void onMenuClick(final int position) {
    switch (position) {
    case 0:
      // 联系我们
      ((MainActivity) activity).closeDrawer();
      launchActivity(ConnectUsActivity.class);
      break;
    case 1:
      // 应用详情
      if (NetworkUtils.isNetworkAvailable(activity)) {
        final String path = BaseApplication.class.cast(activity.getApplication()).getDataPath();
        final String name = BaseApplication.class.cast(activity.getApplication()).getAppName();
        WebPageLauncher.launch(activity, name, path, null, "fromAppDatil");
      } else {
        activity.showNoNetworkTip();
      }
      break;
    case 2:
      if (NetworkUtils.isNetworkAvailable(activity)) {
        ((MainActivity) activity).switchPage(true, true);
      } else {
        ((MainActivity) activity).showNoNetworkTip();
      }
      break;
    case 3:
      //工具管理
      ((MainActivity) activity).closeDrawer();
      launchActivity(ToolActivity.class);
      break;
    case 4:
      // 功能介绍页
      if (activity.getConfig().getGuidePageNumber() < 1) {
        // A guide page count below 1 means there are no pages, so only a toast is shown.
        Toast.makeText(activity, "未导入功能介绍页！", Toast.LENGTH_SHORT).show();
      } else {
        ((MainActivity) activity).hideMenu();
        Bundle bundle = new Bundle();
        // The enter extra, set to about, reaches UserGuidePageActivity inside the intent.
        bundle.putString("enter", "about");
        launchActivity(UserGuidePageActivity.class, bundle);
      }
      break;
    case 5:
      // 在线反馈问题
      ((MainActivity) activity).closeDrawer();
      launchActivity(FeedbackActivity.class);
      break;
    case 6:
      if (NetworkUtils.isNetworkAvailable(activity)) {
        // 清除缓存
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setMessage("是否清除缓存？");
        // A null listener on the negative button only dismisses the dialog.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new ClearCacheConfirmListener(this));
        // Back and outside touches cannot dismiss the dialog, so one of the two buttons must be
        // chosen.
        builder.setCancelable(false);
        builder.show();
      } else {
        activity.showNoNetworkTip();
      }
      break;
    case 7:
      // 关于
      ((MainActivity) activity).closeDrawer();
      launchActivity(AboutActivity.class);
      break;
    }
  }

  /**
   * @param position
   * @return 菜单标题
   */
  public String getMenuTitle(int position) {
    // Throws ArrayIndexOutOfBoundsException for a position outside 0 to getCount() - 1.
    return menuTitles[position];
  }

  /**
   * 设置是否显示NEW标记
   * 
   * @param newFlag
   */
  public void setNewFlag(Boolean newFlag) {
    // notifyDataSetChanged redraws the visible rows, so row 2 shows the new flag at once.
    this.newFlag = newFlag;
    notifyDataSetChanged();
  }

  /**
   * 启动不带参数的Activity
   * 
   * @param activityClass
   */
  protected void launchActivity(final Class<?> activityClass) {
    // A null bundle means the intent gets no extras.
    launchActivity(activityClass, null);
  }

  /**
   * 启动带参数的Activity
   * 
   * @param activityClass
   * @param bundle
   */
  protected void launchActivity(final Class<?> activityClass, final Bundle bundle) {
    Intent intent = new Intent(activity, activityClass);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    activity.startActivity(intent);
    // The slide animation has to be set right after startActivity for it to apply to this
    // transition.
    activity.overridePendingTransition(R.anim.translate_right_in, R.anim.translate_left_out);
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getCount()
   */
  @Override
  public int getCount() {
    // Zero rows while no title array is set.
    return menuTitles == null ? 0 : menuTitles.length;
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getItem(int)
   */
  @Override
  public Object getItem(int position) {
    return getMenuTitle(position);
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getItemId(int)
   */
  @Override
  public long getItemId(int position) {
    // Every row reports id 0, so rows are told apart by position only.
    return 0;
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getView(int, android.view.View,
   * android.view.ViewGroup)
   */
  @Override
  public View getView(final int position, View convertView, final ViewGroup parent) {
    TextView tvMenuTitle;
    TextView tvNew;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_setting_menu, null);
    }
    // Reuses a TextView stored as the row's tag; otherwise looks the title view up by id.
    Object tag = convertView.getTag();
    if (!(tag instanceof TextView)) {
      tag = convertView.findViewById(R.id.tv_menu_item_title);
    }
    tvMenuTitle = (TextView) tag;

    // The NEW view is looked up by id on every bind.
    tag = convertView.findViewById(R.id.tv_new);
    tvNew = (TextView) tag;

    tvMenuTitle.setText(getMenuTitle(position));
    // Only position 2 can show the NEW marker; every other row hides it, as a recycled view may
    // still show it.
    switch (position) {
    case 0:
      tvNew.setVisibility(View.GONE);
      break;
    case 1:
      tvNew.setVisibility(View.GONE);
      break;
    case 2:
      // With a null flag, the marker keeps whatever visibility the layout or the recycled row
      // already had.
      if (newFlag != null) {
        if (newFlag) {
          tvNew.setVisibility(View.VISIBLE);
          tvNew.setText("NEW");
        } else {
          tvNew.setVisibility(View.INVISIBLE);
        }
      }
      break;
    case 3:
      tvNew.setVisibility(View.GONE);
      break;
    default:
      tvNew.setVisibility(View.GONE);
      break;
    }

    // A new listener on each bind captures the current position, so a recycled row acts as the row
    // it now shows.
    convertView.setOnClickListener(new MenuItemClickListener(this, position));
    return convertView;
  }

}
