/*
 * Base for list adapters. The constructor reads the layout inflater and the helper from the given
 * activity, which must not be null, and keeps the list view and a number formatter for subclasses.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.base.base.BaseActivity;

import java.text.DecimalFormat;

/**
 * BaseAdapter基类，提取通用属性
 */
public abstract class BaseListAdapter extends BaseAdapter {

  /**
   * 当前活动
   */
  protected BaseActivity activity;

  /**
   * 图片加载器
   */
  protected ActivityHelper imageFetcher;

  /**
   * 关联的列表视图
   */
  protected AbsListView listView;

  /**
   * 格式化器
   */
  protected DecimalFormat decimalFormat;

  /**
   * 控件填充器
   */
  protected LayoutInflater inflater;

  /**
   * 构造函数
   * 
   * @param activity
   */
  public BaseListAdapter(final BaseActivity activity, final AbsListView listView) {
    super();
    this.activity = activity;
    this.inflater = LayoutInflater.from(this.activity);
    this.imageFetcher = this.activity.getActivityHelper();
    this.listView = listView;
    // Formats with at least one integer digit and exactly two decimals, e.g. 3.456 as 3.46 and 0.5
    // as 0.50.
    this.decimalFormat = new DecimalFormat("######0.00");
  }
}
