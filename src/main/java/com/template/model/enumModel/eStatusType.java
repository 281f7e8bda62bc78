/*
 * Progress states coded 1 to 3: not started, in progress and ended. valueOf(int) resolves the
 * constant, stringOf(Integer) resolves the Chinese label, and getValue gives the code.
 */
package com.template.model.enumModel;

/**
 * 状态类型
 */
public enum  eStatusType {
    Unstart(1),         //未开始
    Inprogress(2),             //进行中
    Ended(3);               //已结束

    private int value;

    eStatusType(int value) { this.value = value; }

    public int getValue() { return value; }

    /**
     * Codes outside 1 to 3 return null. The codes start at 1, so ordinal() is always one less than
     * getValue().
     */
    public static eStatusType valueOf(int value) {
        switch (value) {
            case 1:
                return Unstart;
            case 2:
                return Inprogress;
            case 3:
                return Ended;
            default:
                return null;
        }
    }

    /**
     * Unboxing makes a null argument throw NullPointerException; unknown codes return null.
     */
    public  static  String stringOf(Integer value){
        switch (value) {
            case 1:
                return "未开始";
            case 2:
                return "进行中";
            case 3:
                return "已结束";
            default:
                return null;
        }
    }

}
