/*
 * Address-book kinds: 1 for the alumni directory and 2 for the class directory. valueOf gives the
 * constant, stringOf gives a Chinese label, and getValue gives the code back.
 */
package com.template.model.enumModel;

/**
 * 通讯录类型
 */
public enum  eabookType {
    Alumnus(1),             //校友录
    Classab(2);             //班级录

    private int value;

    eabookType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static eabookType valueOf(int value) {
        switch (value) {
            case 1:
                return Alumnus;
            case 2:
                return Classab;
            default:
                return null;
        }
    }

    /**
     * Labels add the word for address book, so code 1 gives the alumni address-book label. Unknown
     * codes return null, and a null argument throws NullPointerException.
     */
    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "校友通讯录";
            case 2:
                return "班级通讯录";
            default:
                return null;
        }
    }

}
