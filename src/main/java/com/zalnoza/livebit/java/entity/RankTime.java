/*
 * Ranking time periods, each with an integer code read by getValue: week 1, month 2, quarter 3.
 */
package com.zalnoza.livebit.java.entity;

/**
 * 排行榜，时间类型
 */
public enum RankTime {
    /**
     * 本周
     */
    week(1),
    /**
     * 本月
     */
    month(2),
    /**
     * 本季
     */
    quarter(3);

    private int value;

    RankTime(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
