/*
 * Maps the stored account-kind codes 1 and 2 to constants and Chinese display labels. valueOf(int)
 * turns a code into a constant, stringOf gives its label, and getValue converts a constant back to
 * its code.
 */
package com.template.model.enumModel;

/**
 * 账号类型
 */
public enum  eAccountType {
    Account(1),     //账号
    User(2);        //用户

    private int value;

    eAccountType(int value) { this.value = value; }

    public int getValue() { return value; }

    /**
     * Overloads the built-in valueOf(String) by taking the numeric code; any code other than 1 or
     * 2 yields null, not an exception.
     */
    public static eAccountType valueOf(int value) {
        switch (value) {
            case 1:
                return Account;
            case 2:
                return User;
            default:
                return null;
        }
    }

    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "账号";
            case 2:
                return "用户";
            default:
                return null;
        }
    }

}
