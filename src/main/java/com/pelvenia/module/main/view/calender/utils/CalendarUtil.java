/*
 * Month arithmetic for the calendar pager, with months counted from 1 and converted to and from
 * java.util.Calendar's 0-based months inside each call. Page positions are month offsets from a
 * start month, and positionToDate and dateToPosition undo each other. getMonthDate fills a page
 * using getFirstWeekOfMonth and getMonthDays.
 */
package com.pelvenia.module.main.view.calender.utils;

import com.pelvenia.module.main.view.calender.bean.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarUtil {

    /**
     * 当前日期 [年, 月, 日]，月从 1 开始
     */
    public static int[] getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * "2025.5" -> [2025, 5], "2025.5.12" -> [2025, 5, 12]
     */
    public static int[] strToArray(String date) {
        String[] parts = date.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Any part that is not an integer throws NumberFormatException.
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so only the date set here counts, and the month is
        // shifted to 0-based.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Follows leap years: 2024.2 gives 29 and 2025.2 gives 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Weekday of the 1st, 0 for Sunday.
     */
    public static int getFirstWeekOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. 2025.6.1 is a Sunday, so it gives
        // 0.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Page position -> [年, 月], counted from the start month.
     */
    public static int[] positionToDate(int position, int startYear, int startMonth) {
        // With start 2023.5 and position 10: 2023*12+4+10 = 24290. That gives year 2024 and month
        // 24290%12+1 = 3, so March 2024.
        int months = startYear * 12 + startMonth - 1 + position;
        return new int[]{months / 12, months % 12 + 1};
    }

    public static int dateToPosition(int year, int month, int startYear, int startMonth) {
        // 2024.3 counted from 2023.5 gives 12+3-5 = 10; a month before the start gives a negative
        // position.
        return (year - startYear) * 12 + month - startMonth;
    }

    /**
     * The 42 cells of a month page (six weeks from Sunday): the tail of the month before, the
     * month, and the head of the month after.
     */
    public static List<DateBean> getMonthDate(int year, int month) {
        List<DateBean> list = new ArrayList<>(42);
        int week = getFirstWeekOfMonth(year, month);
        int days = getMonthDays(year, month);
        int lastYear = month == 1 ? year - 1 : year;
        int lastMonth = month == 1 ? 12 : month - 1;
        int nextYear = month == 12 ? year + 1 : year;
        int nextMonth = month == 12 ? 1 : month + 1;
        int lastMonthDays = getMonthDays(lastYear, lastMonth);
        // For 2025.5 the 1st is a Thursday, so week is 4 and April 27 to 30 come first. A month
        // starting on Sunday adds none.
        for (int i = week - 1; i >= 0; i--) {
            list.add(bean(lastYear, lastMonth, lastMonthDays - i, 0));
        }
        for (int day = 1; day <= days; day++) {
            list.add(bean(year, month, day, 1));
        }
        // At most 6+31 = 37 cells come before this loop, so it always adds at least five days of
        // the next month. 2025.5 gets June 1 to 7.
        for (int day = 1; list.size() < 42; day++) {
            list.add(bean(nextYear, nextMonth, day, 2));
        }
        return list;
    }

    private static DateBean bean(int year, int month, int day, int type) {
        DateBean bean = new DateBean();
        bean.setSolar(year, month, day);
        bean.setType(type);
        return bean;
    }
}
