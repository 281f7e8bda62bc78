/*
 * Joins the default messages of all binding errors into one reply text.
 */
package com.template.common.utils;

import java.util.stream.Collectors;

import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;

/**
 * 参数校验工具
 */
public class paramUtils {

    /**
     * 拼接参数校验的错误信息
     */
    public static String getParamError(BindingResult bindingResult) {
        // Messages A and B give "A；B"; no errors give an empty string.
        return bindingResult.getAllErrors().stream().map(ObjectError::getDefaultMessage).collect(Collectors.joining("；"));
    }
}
