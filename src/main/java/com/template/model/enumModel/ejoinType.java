/*
 * Membership states coded 1 to 3: joined, not joined and application pending. valueOf(int) and
 * stringOf(Integer) map a code to its constant and to its Chinese label.
 */
package com.template.model.enumModel;

/**
 * 加入状态类型
 */
public enum  ejoinType {
    Join(1),             //已加入
    Unjoin(2),             //未加入
    /**
     * Pending uses 3, after not joined, so the codes do not follow the order of the joining
     * workflow.
     */
    Apply(3);             //申请中

    private int value;

    ejoinType(int value) { this.value = value; }

    public int getValue() { return value; }

    /**
     * Any code outside 1 to 3 returns null instead of throwing an exception.
     */
    public static ejoinType valueOf(int value) {
        switch (value) {
            case 1:
                return Join;
            case 2:
                return Unjoin;
            case 3:
                return Apply;
            default:
                return null;
        }
    }

    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "已加入";
            case 2:
                return "未加入";
            case 3:
                return "申请中";
            default:
                return null;
        }
    }

}
