/*
 * Visibility scope codes for announcements: 1 for everyone and 2 for organization members. valueOf
 * and stringOf map a code to its constant and to its label.
 */
package com.template.model.enumModel;

/**
 * 公告可见范围
 */
public enum  eScopeType {
    All(1),     //全部
    Org(2);     //组织成员

    private int value;

    eScopeType(int value) { this.value = value; }

    public int getValue() { return value; }

    /**
     * Returns null for codes other than 1 and 2, so callers cannot tell a missing scope from a bad
     * code.
     */
    public static eScopeType valueOf(int value) {
        switch (value) {
            case 1:
                return All;
            case 2:
                return Org;
            default:
                return null;
        }
    }

    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "全部";
            case 2:
                return "组织成员";
            default:
                return null;
        }
    }

}
