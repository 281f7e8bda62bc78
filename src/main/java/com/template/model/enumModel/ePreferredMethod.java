/*
 * Recommendation-method codes: 1 for self-nominated and 2 for recommended by college. valueOf(int)
 * yields the constant and stringOf(Integer) yields the Chinese label.
 */
package com.template.model.enumModel;

/**
 * 推荐方式
 */
public enum  ePreferredMethod {
    Self(1),        //自荐
    College(2);     //学院推荐

    private int value;

    ePreferredMethod(int value) { this.value = value; }

    public int getValue() { return value; }

    /**
     * Codes other than 1 and 2 give null rather than an IllegalArgumentException.
     */
    public static ePreferredMethod valueOf(int value) {
        switch (value) {
            case 1:
                return Self;
            case 2:
                return College;
            default:
                return null;
        }
    }

    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "自荐";
            case 2:
                return "学院推荐";
            default:
                return null;
        }
    }

}
