/*
 * setBadge stores a value per tab index and invalidates the view. dispatchDraw then paints the
 * tabs first and, over each tab whose stored value calls for one, a circle with text.
 */
package com.renvotra.gold;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TabWidget;

/**
 * A TabWidget that draws a badge on the top right of a tab: a count above zero, or "!" for -1.
 */
public class BadgeTabWidget extends TabWidget {
	private final SparseIntArray badges = new SparseIntArray();
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public BadgeTabWidget(Context context) {
		this(context, null);
	}

	public BadgeTabWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		circlePaint.setColor(Color.RED);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// 12 dp turned into pixels, e.g. 24 px at density 2.
		textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
	}

	public void setBadge(int index, int value) {
		badges.put(index, value);
		invalidate();
	}

	public int getBadge(int index) {
		return badges.get(index, 0);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		float radius = 9 * getResources().getDisplayMetrics().density;
		for (int i = 0; i < getTabCount(); i++) {
			int value = getBadge(i);
			if (value == 0 || value < -1) {
				continue;
			}
			View tab = getChildTabViewAt(i);
			// Tab bounds are in this widget's coordinates; moving the centre one radius in from
			// the right and top keeps the circle inside the tab.
			float cx = tab.getRight() - radius;
			float cy = tab.getTop() + radius;
			canvas.drawCircle(cx, cy, radius, circlePaint);
			String text = value == -1 ? "!" : String.valueOf(value);
			// Shifts the baseline so the text sits centred on cy: with ascent -10 and descent 3 it
			// lands at cy + 3.5.
			canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
		}
	}
}
