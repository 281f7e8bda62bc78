/*
 * Encrypts response data with DES under a fixed key and returns Base64 text; nothing is kept
 * between calls.
 */
package com.template.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES 加密（DES/ECB/PKCS5Padding，结果为 Base64），用于 DESRespondSecret 标注的响应数据。
 */
public class EncryptUtil {

    private static final String KEY = "alumniDs";

    private static final String ALGORITHM = "DES/ECB/PKCS5Padding";

    /**
     * Unlike AesUtils, failures reach the caller as checked exceptions; a null content throws
     * NullPointerException.
     */
    public static String encrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // DES needs an 8-byte key; the key string's UTF-8 bytes supply it.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "DES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }
}
