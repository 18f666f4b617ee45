/*
 * Builds a row of seven centred weekday labels in a horizontal LinearLayout, styled from the
 * WeekView XML attributes. Colours and text size are read once in the constructor, so changing
 * them later means building a new view. Each label has zero width and weight 1, so the seven
 * columns split the width equally.
 */
package com.pelvenia.module.main.view.calender.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvenia.module.main.R;

/**
 * 星期栏，周日在前，与 MonthView 的列对齐。
 */
public class WeekView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeekView);
        // When an attribute is missing, a hard-coded default colour is used, and the text size
        // falls back to 12sp converted to pixels with the current display metrics.
        int weekColor = ta.getColor(R.styleable.WeekView_week_color, Color.parseColor("#666666"));
        int weekendColor = ta.getColor(R.styleable.WeekView_weekend_color, Color.parseColor("#FF9800"));
        int weekSize = ta.getDimensionPixelSize(R.styleable.WeekView_week_size,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // The TypedArray is recycled only after all three values are read; reading from it after
        // recycle is not allowed.
        ta.recycle();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < WEEK.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(WEEK[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, padding, 0, padding);
            // getDimensionPixelSize already returned pixels, so the size is applied as PX to avoid
            // scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, weekSize);
            // Index 0 and index WEEK.length - 1 (6) are the two ends of the Sunday-first row, and
            // only these two get weekendColor.
            textView.setTextColor(i == 0 || i == WEEK.length - 1 ? weekendColor : weekColor);
            addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
