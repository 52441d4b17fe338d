/*
 * Forwards page selection to the guide screen's indicator, so the highlighted dot follows the
 * swiped page.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.base.activity.UserGuidePageActivity;

/**
 * 翻页时移动向导页指示器
 */
public class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

  final UserGuidePageActivity activity;

  public GuidePageChangeListener(final UserGuidePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(final int position) {
    // The position is zero-based, matching the indicator's currentPage index.
    UserGuidePageActivity.getPageIndicator(activity).setCurrentPage(position);
  }
}
