/*
 * Cuts random hexadecimal strings of a chosen length from UUIDs.
 */
package com.template.common.utils;

import java.util.UUID;

/**
 * 字符串工具
 */
public class StrUtils {

    /**
     * 取指定位数（不超过32位）的随机 UUID 字符串
     */
    public static String getUUIDBits(int bits) {
        // The dashless UUID has 32 characters; larger or negative bits throw.
        return UUID.randomUUID().toString().replace("-", "").substring(0, bits);
    }
}
