/*
 * Gesture callback for the guide pager. A fling is handled here only on the last page, and only
 * when the finger moved left by more than 50 pixels, e.g. from x 300 to x 200. In that case the
 * guide finishes with its entry source and the event is consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.base.activity.UserGuidePageActivity;

/**
 * 向导页手势监听器
 */
public class GuidePageGestureListener extends GestureDetector.SimpleOnGestureListener {
  final UserGuidePageActivity activity;

  public GuidePageGestureListener(final UserGuidePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
      final float velocityY) {
    // 在最后一页继续向左滑动时结束向导页
    if (UserGuidePageActivity.getViewPager(activity).getCurrentItem() == activity.getConfig().getGuidePageNumber() - 1
        && ((e1.getX() - e2.getX()) > 50)) {
      activity.finishGuidePage(UserGuidePageActivity.getEnterFrom(activity));
      return true;
    } else {
      return super.onFling(e1, e2, velocityX, velocityY);
    }
  }
}
