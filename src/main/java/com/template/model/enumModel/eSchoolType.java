/*
 * Campus codes 1 and 2 mapped to constants and full Chinese campus names. valueOf(int) resolves a
 * code to a constant, and getValue returns the code for storage.
 */
package com.template.model.enumModel;

/**
 * 校区
 */
public enum  eSchoolType {
    HJH(1),            //黄家湖校区
    MXH(2);             //墨轩湖校区

    private int value;

    eSchoolType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static eSchoolType valueOf(int value) {
        switch (value) {
            case 1:
                return HJH;
            case 2:
                return MXH;
            default:
                return null;
        }
    }

    /**
     * Returns the full campus name for codes 1 and 2 and null otherwise; a null argument throws
     * when it is unboxed.
     */
    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "黄家湖校区";
            case 2:
                return "墨轩湖校区";
            default:
                return null;
        }
    }

}
