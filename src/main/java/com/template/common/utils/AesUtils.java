/*
 * Encrypts account passwords under a fixed key, so the same plaintext always gives the same Base64
 * text and a password can be checked by encrypting the input again and comparing strings.
 */
package com.template.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（AES/ECB/PKCS5Padding，结果为 Base64），用于账号密码的存储与比对。
 */
public class AesUtils {

    private static final String KEY = "alumni#2023@aes!";

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // The key string's UTF-8 bytes are the AES key, so their count must be 16, 24 or 32 or
            // init throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(bytes);
        } catch (Exception e) {
            // Any failure, including a null content, surfaces as this unchecked exception.
            throw new IllegalStateException("AES加密失败", e);
        }
    }
}
