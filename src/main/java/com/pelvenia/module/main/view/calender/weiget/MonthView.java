/*
 * Lays out a month's 42 DateBeans as a 7-column grid of inflated item_month_layout cells, reading
 * style and selection from its owning CalendarView. setDateList inflates one cell per bean. It
 * keeps dateList, items and the child views in the same index order, which refresh and onLayout
 * rely on. Only current-month cells (type 1) get specify text, click handling and selection
 * coloring. Other cells are greyed, and showLastNext decides whether they are shown or kept
 * invisible.
 */
package com.pelvenia.module.main.view.calender.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvenia.module.main.databinding.ItemMonthLayoutBinding;
import com.pelvenia.module.main.view.calender.bean.DateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One month page: 6 rows of 7 day cells (item_month_layout), Sunday first.
 */
public class MonthView extends ViewGroup {
    /**
     * 6 × 7 = 42, which matches the cells from CalendarUtil.getMonthDate.
     */
    private static final int ROW = 6;
    private static final int COLUMN = 7;
    private static final int OTHER_MONTH_COLOR = Color.parseColor("#BBBBBB");

    private final CalendarView calendarView;
    private final List<DateBean> dateList = new ArrayList<>();
    private final List<ItemMonthLayoutBinding> items = new ArrayList<>();

    public MonthView(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
    }

    public void setDateList(List<DateBean> list) {
        // All three are cleared so a second call replaces the grid instead of adding to it.
        removeAllViews();
        dateList.clear();
        items.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (DateBean bean : list) {
            // Not attached here; the root joins this group only after styling, through addView
            // below.
            ItemMonthLayoutBinding item = ItemMonthLayoutBinding.inflate(inflater, this, false);
            item.solarDay.setText(String.valueOf(bean.getSolar()[2]));
            // solarSize and weatherSize are already in pixels, so PX units avoid scaling them a
            // second time.
            item.solarDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, calendarView.solarSize);
            item.lunarDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, calendarView.weatherSize);
            if (bean.getType() == 1) {
                String text = calendarView.getSpecifyText(bean.getSolar());
                item.lunarDay.setText(text == null ? "" : text);
                item.getRoot().setOnClickListener(v -> calendarView.chooseDate(v, bean));
            } else {
                item.solarDay.setTextColor(OTHER_MONTH_COLOR);
                item.lunarDay.setText("");
                // INVISIBLE still takes up the cell's space, so the days of the month keep their
                // grid positions.
                item.getRoot().setVisibility(calendarView.showLastNext ? VISIBLE : INVISIBLE);
            }
            dateList.add(bean);
            items.add(item);
            addView(item.getRoot());
        }
        refresh();
    }

    /**
     * Shows the chosen day of this month with day_bg and choose_color.
     */
    void refresh() {
        for (int i = 0; i < items.size(); i++) {
            DateBean bean = dateList.get(i);
            // Other-month cells are skipped so they keep OTHER_MONTH_COLOR and no background.
            if (bean.getType() != 1) {
                continue;
            }
            ItemMonthLayoutBinding item = items.get(i);
            if (calendarView.isSingleDate(bean.getSolar())) {
                item.getRoot().setBackgroundResource(calendarView.dayBg);
                item.solarDay.setTextColor(calendarView.chooseColor);
                item.lunarDay.setTextColor(calendarView.chooseColor);
            } else {
                // Clearing the background here removes the highlight from a day that is no longer
                // chosen.
                item.getRoot().setBackground(null);
                item.solarDay.setTextColor(calendarView.solarColor);
                item.lunarDay.setTextColor(calendarView.weatherColor);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 1080 gives 154 px cells, and the 2 px left over stay empty at the right.
        int cellWidth = width / COLUMN;
        int rowHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            rowHeight = MeasureSpec.getSize(heightMeasureSpec) / ROW;
        } else {
            // Otherwise the tallest cell, measured at cell width, sets every row's height.
            rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                rowHeight = Math.max(rowHeight, getChildAt(i).getMeasuredHeight());
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        // The height is always six rows, so an exact 725 is reported as 720.
        setMeasuredDimension(width, rowHeight * ROW);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cell 9 lands in column 2 of row 1. Every child has the same measured size after
            // onMeasure.
            int left = i % COLUMN * child.getMeasuredWidth();
            int top = i / COLUMN * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
