/*
 * Sends a map of parameters as a URL-encoded form POST and returns the response body as text,
 * whatever the status code. The connection is opened, written, read and disconnected within one
 * call, and connecting and reading each wait at most 10 seconds.
 */
package com.template.common.utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * HTTP(S) 表单请求：以 application/x-www-form-urlencoded 提交参数，返回响应正文。
 */
public class HttpsClient {

    public static String post(String url, Map<String, String> params) throws Exception {
        // Null values are dropped and keys and values are percent-encoded: {a: "x y", b: null}
        // becomes "a=x+y".
        String form = params.entrySet().stream()
                .filter(e -> e.getValue() != null)
                .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A status of 400 or above reads the error stream, so the error body is returned just like
        // a normal reply.
        InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        try (InputStream body = in) {
            // getErrorStream can be null when the server sent no body; the method then returns
            // null.
            return body == null ? null : new String(body.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }
}
