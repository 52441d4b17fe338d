/*
 * FrameLayout that passes every touch to a GestureDetector driven by SlideCloseController, which
 * is built with this view and a Scroller. The controller gets first say on release or cancel and
 * while it is dragging. Otherwise events reach the children as usual.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import unnamed.SlideCloseController;

/**
 * 向右滑动超过一半宽度时关闭所在界面的根布局，手势交给 SlideCloseController 处理。
 */
public class SlidCloseView extends FrameLayout {
	/** 松手后滑回或滑出的时长（毫秒） */
	private static final int SLIDE_DURATION = 300;
	private final Context hostContext;
	private final SlideCloseController controller;
	private final GestureDetector gestureDetector;

	public SlidCloseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		hostContext = context;
		controller = new SlideCloseController(this, new Scroller(context));
		gestureDetector = new GestureDetector(context, controller);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		gestureDetector.onTouchEvent(ev);
		int action = ev.getActionMasked();
		// On release or cancel the controller decides first, and if it handles the event the
		// children never see it.
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
				&& controller.handleRelease(ev)) {
			return true;
		}
		// While a drag is in progress, no events reach the children.
		if (controller.isDragging()) {
			return true;
		}
		// 按下总要接收，否则子视图不处理时收不到后面的滑动
		return super.dispatchTouchEvent(ev) || action == MotionEvent.ACTION_DOWN;
	}

	/** 滑动动画的每一步放到下一帧执行 */
	@Override
	public boolean post(Runnable action) {
		// postOnAnimation runs the action on the next animation frame. The method returns true
		// unconditionally.
		postOnAnimation(action);
		return true;
	}

	public static int getSlideDuration(SlidCloseView view) {
		// Ignores its argument and returns the fixed duration of 300.
		return SLIDE_DURATION;
	}

	public static Context getHostContext(SlidCloseView view) {
		return view.hostContext;
	}
}
