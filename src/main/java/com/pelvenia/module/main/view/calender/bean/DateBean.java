package com.pelvenia.module.main.view.calender.bean;

/**
 * One cell of a month page.
 */
public class DateBean {
    /** [年, 月, 日], the month from 1. */
    private int[] solar;
    /** 0 上个月, 1 本月, 2 下个月 */
    private int type;

    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
