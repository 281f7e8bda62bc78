/*
 * Pin-state codes: 1 for pinned and 2 for not pinned. valueOf(int) resolves the constant and
 * stringOf(Integer) resolves the Chinese label.
 */
package com.template.model.enumModel;

/**
 * Top类型
 */
public enum  eTopType {
    Top(1),             //置顶
    /**
     * Not pinned is 2, not 0, so a check for pinned must compare against 1 rather than test for a
     * nonzero value.
     */
    UnTop(2);             //非置顶

    private int value;

    eTopType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static eTopType valueOf(int value) {
        switch (value) {
            case 1:
                return Top;
            case 2:
                return UnTop;
            default:
                return null;
        }
    }

    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "置顶";
            case 2:
                return "非置顶";
            default:
                return null;
        }
    }

}
