/*
 * Organization levels coded 1 to 4: college, period, major and class. valueOf(int) resolves a code
 * to a constant, and stringOf(Integer) resolves it to its Chinese label.
 */
package com.template.model.enumModel;

/**
 * 组织类型
 */
public enum  eOrgType {
    College(1),             //学院
    Period(2),             //学段
    Major(3),               //专业
    ClassStr(4);            //班级

    private int value;

    eOrgType(int value) { this.value = value; }

    public int getValue() { return value; }

    /**
     * Any code outside 1 to 4 gives null. A switch over the returned constant would then throw
     * NullPointerException, so callers must check the result first.
     */
    public static eOrgType valueOf(int value) {
        switch (value) {
            case 1:
                return College;
            case 2:
                return Period;
            case 3:
                return Major;
            case 4:
                return ClassStr;
            default:
                return null;
        }
    }

    /**
     * A null argument throws NullPointerException when it is unboxed for the switch, and an
     * unknown code returns null.
     */
    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "学院";
            case 2:
                return "学段";
            case 3:
                return "专业";
            case 4:
                return "班级";
            default:
                return null;
        }
    }

}
