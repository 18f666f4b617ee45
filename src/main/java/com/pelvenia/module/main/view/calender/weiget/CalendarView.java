/*
 * A ViewPager with one MonthView page per month from startDate to endDate, holding a single chosen
 * day. Setup is builder-style: setStartEndDate, setInitDate, setSingleDate and setSpecifyMap only
 * store values. init() then computes the page count and installs the adapter, so it must come
 * after them. MonthView pages read colors, sizes and the chosen date back through package-private
 * fields and methods. A tap calls chooseDate, which updates singleDate, repaints the attached
 * pages and notifies OnSingleChooseListener. Each page change reports [year, month, day] to
 * OnPagerChangeListener.
 */
package com.pelvenia.module.main.view.calender.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvenia.module.main.R;
import com.pelvenia.module.main.view.calender.bean.DateBean;
import com.pelvenia.module.main.view.calender.listener.OnPagerChangeListener;
import com.pelvenia.module.main.view.calender.listener.OnSingleChooseListener;
import com.pelvenia.module.main.view.calender.utils.CalendarUtil;

import java.util.HashMap;

/**
 * 月历：每页一个月，单选日期。specifyMap 的键为 "yyyy.M.d"，值显示在当天的格子里。
 */
public class CalendarView extends ViewPager {
    /**
     * [year, month] with month from 1. Page 0 is startDate, and both values are replaced by
     * setStartEndDate.
     */
    private int[] startDate = {1900, 1};
    private int[] endDate = {2049, 12};
    private int[] initDate;
    /**
     * Null until setSingleDate or a tap sets it; after that it holds [year, month, day].
     */
    private int[] singleDate;
    private HashMap<String, String> specifyMap = new HashMap<>();
    /**
     * Page count, 0 until init() runs.
     */
    private int count;

    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    /**
     * Package-private so MonthView can read these styles directly when building and repainting
     * cells.
     */
    int solarColor;
    int solarSize;
    int weatherColor;
    int weatherSize;
    int chooseColor;
    int dayBg;
    boolean showLastNext;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the one-argument constructor attrs is null, and every default below applies.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        solarColor = ta.getColor(R.styleable.CalendarView_solar_color, Color.parseColor("#333333"));
        solarSize = ta.getDimensionPixelSize(R.styleable.CalendarView_solar_size, sp(15));
        weatherColor = ta.getColor(R.styleable.CalendarView_weather_color, Color.parseColor("#1E88E5"));
        weatherSize = ta.getDimensionPixelSize(R.styleable.CalendarView_weather_size, sp(9));
        chooseColor = ta.getColor(R.styleable.CalendarView_choose_color, Color.parseColor("#0D47A1"));
        dayBg = ta.getResourceId(R.styleable.CalendarView_day_bg, R.drawable.bg_calendar_item_selected);
        showLastNext = ta.getBoolean(R.styleable.CalendarView_show_last_next, true);
        ta.recycle();

        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener == null) {
                    return;
                }
                int[] date = CalendarUtil.positionToDate(position, startDate[0], startDate[1]);
                // If singleDate is 2025.5.12, moving to the May 2025 page reports [2025, 5, 12],
                // and moving to June reports [2025, 6, 1].
                int day = isSingleDateIn(date[0], date[1]) ? singleDate[2] : 1;
                pagerChangeListener.onPagerChanged(new int[]{date[0], date[1], day});
            }
        });
    }

    private int sp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * @param startDate "2023.5"
     * @param endDate   "2027.5"
     */
    public CalendarView setStartEndDate(String startDate, String endDate) {
        this.startDate = CalendarUtil.strToArray(startDate);
        this.endDate = CalendarUtil.strToArray(endDate);
        return this;
    }

    /**
     * @param initDate the month shown first, "2025.5"
     */
    public CalendarView setInitDate(String initDate) {
        this.initDate = CalendarUtil.strToArray(initDate);
        return this;
    }

    /**
     * @param singleDate the day chosen at start, "2025.5.12"
     */
    public CalendarView setSingleDate(String singleDate) {
        this.singleDate = CalendarUtil.strToArray(singleDate);
        return this;
    }

    public CalendarView setSpecifyMap(HashMap<String, String> specifyMap) {
        this.specifyMap = specifyMap;
        return this;
    }

    public void init() {
        // 2023.5 to 2027.5 gives 48 + 1 = 49 pages.
        count = CalendarUtil.dateToPosition(endDate[0], endDate[1], startDate[0], startDate[1]) + 1;
        setAdapter(new MonthPagerAdapter());
        int position = initDate == null ? 0
                : CalendarUtil.dateToPosition(initDate[0], initDate[1], startDate[0], startDate[1]);
        // An out-of-range init date is clamped: 2020.1 against start 2023.5 gives -40, which lands
        // on page 0.
        setCurrentItem(Math.max(0, Math.min(position, count - 1)), false);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener pagerChangeListener) {
        this.pagerChangeListener = pagerChangeListener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener singleChooseListener) {
        this.singleChooseListener = singleChooseListener;
    }

    public void lastMonth() {
        // Month steps stop at either end and do not wrap around.
        if (getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1, true);
        }
    }

    public void nextMonth() {
        if (getCurrentItem() < count - 1) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    public void lastYear() {
        // A year step is skipped, not shortened, when fewer than 12 pages remain, and it jumps
        // without animation.
        if (getCurrentItem() - 12 >= 0) {
            setCurrentItem(getCurrentItem() - 12, false);
        }
    }

    public void nextYear() {
        if (getCurrentItem() + 12 < count) {
            setCurrentItem(getCurrentItem() + 12, false);
        }
    }

    String getSpecifyText(int[] solar) {
        // The key has no zero padding, so a map entry must be "2025.5.2", not "2025.05.02".
        return specifyMap == null ? null : specifyMap.get(solar[0] + "." + solar[1] + "." + solar[2]);
    }

    boolean isSingleDate(int[] solar) {
        // The day counts only when the year and month match, which also ensures singleDate is
        // non-null here.
        return isSingleDateIn(solar[0], solar[1]) && singleDate[2] == solar[2];
    }

    private boolean isSingleDateIn(int year, int month) {
        return singleDate != null && singleDate[0] == year && singleDate[1] == month;
    }

    void chooseDate(View view, DateBean bean) {
        singleDate = bean.getSolar();
        // Only pages the pager currently holds are repainted. Pages built later still show the
        // choice because setDateList ends with refresh.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthView) {
                ((MonthView) child).refresh();
            }
        }
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(view, bean);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // wrap_content: as tall as the month pages, which the first pass has added
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // An unspecified height lets each MonthView report six rows of its tallest cell,
                // and the largest of these fixes the pager's exact height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    private class MonthPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new MonthView is built for each position the pager requests and removed in
            // destroyItem, so no page is reused.
            int[] date = CalendarUtil.positionToDate(position, startDate[0], startDate[1]);
            MonthView view = new MonthView(getContext(), CalendarView.this);
            view.setDateList(CalendarUtil.getMonthDate(date[0], date[1]));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the view itself.
            return view == object;
        }
    }
}
