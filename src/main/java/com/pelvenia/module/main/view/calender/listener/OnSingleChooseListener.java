/*
 * Receives the tapped cell view and its DateBean after CalendarView stores the choice.
 */
package com.pelvenia.module.main.view.calender.listener;

import android.view.View;

import com.pelvenia.module.main.view.calender.bean.DateBean;

public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
