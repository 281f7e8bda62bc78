/*
 * Yes/no flag stored as 1 for yes and 2 for no, rather than as a boolean or 0/1. valueOf maps a
 * code to a constant and stringOf maps it to a Chinese label.
 */
package com.template.model.enumModel;

/**
 * 是否类型
 */
public enum  eIsImage {
    Yes(1),            //是
    Not(2);             //否

    private int value;

    eIsImage(int value) { this.value = value; }

    public int getValue() { return value; }

    public static eIsImage valueOf(int value) {
        switch (value) {
            case 1:
                return Yes;
            case 2:
                return Not;
            default:
                return null;
        }
    }

    /**
     * Any code besides 1 and 2, including 0, returns null; a null Integer throws when it is
     * unboxed.
     */
    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "是";
            case 2:
                return "否";
            default:
                return null;
        }
    }

}
