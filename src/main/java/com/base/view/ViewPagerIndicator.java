/*
 * Draws one circle per page in a row centred in the view, with the current page in white and the
 * others in gray. Each setter stores its value and calls invalidate, so onDraw repaints with the
 * new count, style or page.
 */
package com.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 向导页下方的页码圆点，当前页实心高亮
 */
public class ViewPagerIndicator extends View {
	private int pageCount;
	private int currentPage;
	/** 1：实心圆点；其他值：空心圆圈 */
	private int indicatorStyle;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
		invalidate();
	}

	public void setIndicatorStyle(int indicatorStyle) {
		this.indicatorStyle = indicatorStyle;
		invalidate();
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The radius is a quarter of the height, so each circle fills half the height. Centres sit
		// 4 radii apart, which leaves 2 radii of space between circles.
		float radius = getHeight() / 4f;
		float gap = radius * 4;
		// Centres the row: height 20, width 200 and 3 pages give radius 5, gap 20, x = (200 - 40)
		// / 2 = 80, so the centres are 80, 100 and 120.
		float x = (getWidth() - gap * (pageCount - 1)) / 2f;
		paint.setStyle(indicatorStyle == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
		for (int i = 0; i < pageCount; i++, x += gap) {
			paint.setColor(i == currentPage ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(x, getHeight() / 2f, radius, paint);
		}
	}
}
