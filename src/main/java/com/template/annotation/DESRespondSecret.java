/*
 * Marks a controller class or method whose CommonResult data is to be sent back encrypted.
 */
package com.template.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 属性解释:
 * validated: 是否需要后台否加密,默认true.
 * 使用位置: controller类上会基于此注解进行是否响应加密.
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DESRespondSecret {
    // When false, the response stays unencrypted even though the annotation is present.
    boolean validated() default true;
}
