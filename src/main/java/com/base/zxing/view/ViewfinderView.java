/*
 * Paints a square scan frame centred in the view at three fifths of the shorter side. It dims
 * everything outside the frame with four filled rectangles and outlines the frame in green;
 * drawViewfinder only requests a redraw.
 */
package com.base.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 覆盖在相机预览上的取景框：框外半透明遮罩，框线为绿色
 */
public final class ViewfinderView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Rect frame = new Rect();

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void drawViewfinder() {
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// Example: a 1080 by 1920 view gives side 648 and a frame of 216, 636, 864, 1284.
		int side = Math.min(width, height) * 3 / 5;
		frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0x60000000);
		// The top and bottom bands span the full width, while the side bands cover only the
		// frame's rows, so no area is dimmed twice.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(Color.GREEN);
		canvas.drawRect(frame, paint);
	}
}
