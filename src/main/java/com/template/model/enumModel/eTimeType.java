/*
 * Time-range filter codes: 1 for this week, 2 for this month and 3 for all. valueOf maps a code to
 * a constant and stringOf maps it to a Chinese label.
 */
package com.template.model.enumModel;

/**
 * 时间类型
 */
public enum  eTimeType {
    Week(1),             //本周
    Month(2),        //本月
    /**
     * Here All is 3, whereas ePassType uses 0 and eScopeType uses 1 for their All, so these codes
     * cannot be shared between the enums.
     */
    All(3);          //全部

    private int value;

    eTimeType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static eTimeType valueOf(int value) {
        switch (value) {
            case 1:
                return Week;
            case 2:
                return Month;
            case 3:
                return All;
            default:
                return null;
        }
    }

    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "本周";
            case 2:
                return "本月";
            case 3:
                return "全部";
            default:
                return null;
        }
    }

}
