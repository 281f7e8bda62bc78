/*
 * Wraps a response payload with a status code and a message, and is built through three static
 * factories.
 */
package com.template.model.result;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一返回结果：code 为 "200" 表示成功，其余为失败；msg 为提示信息，data 为返回数据。
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommonResult<T> {

    private String code;

    private String msg;

    private T data;

    public static <T> CommonResult<T> ok(T data) {
        return new CommonResult<>("200", "操作成功", data);
    }

    public static <T> CommonResult<T> ok(String msg, T data) {
        return new CommonResult<>("200", msg, data);
    }

    /**
     * Returns code "500" with a null data field, so data is always absent on a failure built here.
     */
    public static <T> CommonResult<T> fail(String msg) {
        return new CommonResult<>("500", msg, null);
    }
}
