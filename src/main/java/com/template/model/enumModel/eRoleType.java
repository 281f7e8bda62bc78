/*
 * Administrator role codes: 1 for super administrator and 2 for ordinary administrator. valueOf
 * maps a code to a constant and stringOf maps it to a Chinese label.
 */
package com.template.model.enumModel;

/**
 * 角色类型
 */
public enum  eRoleType {
    Super(1),   //超级管理员
    Admin(2);   //普通管理员


    private int value;

    eRoleType(int value) { this.value = value; }

    public int getValue() { return value; }

    /**
     * Returns null for any other code, for example 0 or 3, so a null result marks an unknown role
     * code.
     */
    public static eRoleType valueOf(int value) {
        switch (value) {
            case 1:
                return Super;
            case 2:
                return Admin;
            default:
                return null;
        }
    }

    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "超级管理员";
            case 2:
                return "普通管理员";
            default:
                return null;
        }
    }
}
