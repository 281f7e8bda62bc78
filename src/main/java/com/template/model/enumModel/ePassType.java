/*
 * Review-state codes 0 to 4 with Chinese labels. valueOf and stringOf share the same mapping, and
 * getValue returns the code to store or compare.
 */
package com.template.model.enumModel;

/**
 * 审核状态类型
 */
public enum  ePassType {
    /**
     * All takes 0, so 0 is a valid code here, and each constant's ordinal equals its value. Other
     * enums use the name All for 1 (eScopeType) or 3 (eTimeType).
     */
    All(0),             //全部
    Approval(1),        //待审核
    Passed(2),          //已通过
    Rejected(3),        //已拒绝
    Reload(4);          //已重新发起

    private int value;

    ePassType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static ePassType valueOf(int value) {
        switch (value) {
            case 0:
                return All;
            case 1:
                return Approval;
            case 2:
                return Passed;
            case 3:
                return Rejected;
            case 4:
                return Reload;
            default:
                return null;
        }
    }

    /**
     * Unboxes its argument, so null throws NullPointerException; codes above 4 or below 0 return
     * null.
     */
    public  static  String stringOf(Integer value){
        switch (value) {
            case 0:
                return "全部";
            case 1:
                return "待审核";
            case 2:
                return "已通过";
            case 3:
                return "已拒绝";
            case 4:
                return "已重新发起";
            default:
                return null;
        }
    }

}
