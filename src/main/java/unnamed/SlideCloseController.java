/*
 * Drives a swipe-to-close gesture on a SlidCloseView. GestureDetector callbacks decide on the
 * first scroll of a gesture whether it is horizontal, then move the view. handleRelease settles
 * the view open or closed, and run steps a Scroller animation by reposting itself to the view. The
 * scroll offset runs from 0 (fully open) down to minus the view width (closed). handleRelease is
 * not a gesture callback, so whatever feeds touch events here must call it when the finger lifts.
 */
package unnamed;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.base.view.SlidCloseView;

/**
 * 类功能描述： 实现滑动关闭监听器
 */
public class SlideCloseController implements GestureDetector.OnGestureListener, Runnable {
	final SlidCloseView slidCloseView;
		/**
		 * Has three states: null until the first scroll of a gesture decides the direction, then
		 * TRUE for a horizontal drag or FALSE for a vertical one.
		 */
		private Boolean horizontalScroll;
		/**
		 * The scroller position at the last animation step, used to turn the scroller's absolute
		 * positions into scrollBy deltas.
		 */
		private int lastScrollX;
		/**
		 * Set by settleOnRelease; run reads it once the animation has finished to decide whether
		 * to finish the activity.
		 */
		private boolean shouldClose = false;
		/**
		 * open and close set this before their size check, so toggle still flips the state when
		 * the view has not been measured yet.
		 */
		private boolean opened = true;
		private final Scroller scroller;

		public SlideCloseController(SlidCloseView slidCloseView,Scroller scroller) {
			this.slidCloseView = slidCloseView;
			horizontalScroll = null;
			lastScrollX = 0;
			this.scroller = scroller;
		}

		private void scrollWithDuration(int startScrollX, int distanceX, int duration) {
			/*
			 * 首先，如果正在滚动则立马停止
			 */
			stopScroller();
			if (distanceX == 0) {
				return;
			}

			// With no duration the view jumps at once. It moves by -distanceX because the animated
			// path in run also moves the view opposite to the scroller.
			if (duration <= 0) {
				slidCloseView.scrollBy(-distanceX, 0);
			} else {
				scroller.startScroll(startScrollX, 0, distanceX, 0, duration);
				lastScrollX = startScrollX;
				slidCloseView.post(this);
			}
		}

		public void stopScroller() {
			if (!scroller.isFinished()) {
				scroller.forceFinished(true);
			}
		}

		public boolean isDragging() {
			return horizontalScroll != null && horizontalScroll.booleanValue();
		}

		public void toggle() {
			if (opened) {
				close(0);
			} else {
				open(0);
			}
		}

		public void open(int duration) {
			opened = true;
			// An unmeasured view has no width to scroll against, so only the target state is
			// recorded.
			if (slidCloseView.getMeasuredWidth() == 0 || slidCloseView.getMeasuredHeight() == 0) {
				return;
			}

			int startScrollX = slidCloseView.getScrollX();
			// Using the current offset as the distance moves the view back to 0: from scrollX -300
			// the scroller runs -300 to -600, and the view moves +300.
			scrollWithDuration(startScrollX, startScrollX, duration);
		}

		public void close(int duration) {
			opened = false;
			if (slidCloseView.getMeasuredWidth() == 0 || slidCloseView.getMeasuredHeight() == 0) {
				return;
			}

			int startScrollX = slidCloseView.getScrollX();
			// With width 1080 and scrollX -300, the distance is 780, and the view ends at -1080,
			// fully closed.
			scrollWithDuration(startScrollX, getViewWidth() + startScrollX, duration);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			horizontalScroll = null;
			/*
			 * 这个时候需要把正在滚动的动作停止
			 */
			stopScroller();
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (horizontalScroll == null) {// 第一次
				// A tie between the two distances counts as horizontal.
				if (Math.abs(distanceX) < Math.abs(distanceY)) {// 先判断是否水平还是垂直
					horizontalScroll = Boolean.FALSE;
				} else {
					horizontalScroll = Boolean.TRUE;
					scrollHorizontally((int) distanceX);
				}
			} else if (horizontalScroll.booleanValue()) {
				scrollHorizontally((int) distanceX);
			}
			// Always non-null at this point; it unboxes to true only for horizontal drags, so only
			// those report the event as consumed.
			return horizontalScroll;
		}

		public boolean handleRelease(MotionEvent e) {
			if (!isDragging()) {
				return false;
			} else {
				horizontalScroll = null;
				settleOnRelease();
				return true;
			}
		}

		public boolean isFullyOpen() {
			/*
			 * 如果是正在移动，返回视图的终点x（视图与scroller反向移动），否则返回当前x
			 */
			int currentOffset = scroller.isFinished() ? slidCloseView.getScrollX() : 2 * scroller.getStartX() - scroller.getFinalX();
			return currentOffset == 0;
		}

		private void settleOnRelease() {
			int scrollX = slidCloseView.getScrollX();
			// Closes only when dragged past half the width. With width 1080 the cut-off is -540,
			// so scrollX -500 opens and -600 closes.
			if (scrollX > -getViewWidth() / 2) {
				shouldClose = false;
				open(SlidCloseView.getSlideDuration(slidCloseView));
			} else {
				shouldClose = true;
				close(SlidCloseView.getSlideDuration(slidCloseView));
			}
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		private void scrollHorizontally(int distanceX) {
			int scrollX = slidCloseView.getScrollX();
			if (distanceX < 0) {// < 0 to left
				// Clamps the move so scrollX stays between -width and 0. For example, at scrollX
				// -1000 with width 1080, a distance of -200 is cut to -80.
				int max = -getViewWidth();
				if (scrollX + distanceX < max) {// 达到最大方向
					distanceX = max - scrollX;
				}
			} else {// > 0 to right
				if (scrollX == 0) {// 达到最大方向
					return;
				}
				if (scrollX + distanceX > 0) {// 达到最大方向
					distanceX = 0 - scrollX;
				}
			}
			slidCloseView.scrollBy(distanceX, 0);
		}

		private int getViewWidth() {
			return slidCloseView.getWidth();
		}

		@Override
		public void run() {
			// When the scroller has finished and the last release chose to close, the host
			// activity is finished with no enter animation and R.anim.exit as the exit animation.
			if (scroller.isFinished()) {
				if (shouldClose) {
					((Activity) SlidCloseView.getHostContext(slidCloseView)).finish();
					((Activity) SlidCloseView.getHostContext(slidCloseView)).overridePendingTransition(0, R.anim.exit);
				}
				return;
			}

			boolean more = scroller.computeScrollOffset();
			final int newScrollX = scroller.getCurrX();
			// Scroller positions are absolute, so only the change since the last step is applied,
			// inverted to match the view's direction.
			int delta = lastScrollX - newScrollX;
			if (delta != 0) {
				slidCloseView.scrollBy(delta, 0);
				lastScrollX = newScrollX;
			}
			// On its final step computeScrollOffset still returns true while marking the scroller
			// finished, so this repost is what reaches the isFinished branch above.
			if (more) {
				slidCloseView.post(this);
			}
		}
	}
