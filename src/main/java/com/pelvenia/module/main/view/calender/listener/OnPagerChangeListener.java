package com.pelvenia.module.main.view.calender.listener;

public interface OnPagerChangeListener {
    /**
     * @param date [年, 月, 日] of the page shown: the chosen day when it is in that month, else 1.
     */
    void onPagerChanged(int[] date);
}
