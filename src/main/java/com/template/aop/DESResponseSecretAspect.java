/*
 * Encrypts the data of controller responses marked with DESRespondSecret. After a public
 * controller method returns, the advice looks for the annotation on the method, then on the class.
 * It then replaces the CommonResult's data with the encrypted JSON text of that data. The around
 * advice on the same annotation only proceeds with the original arguments and passes the result
 * through unchanged.
 */
package com.template.aop;

import com.alibaba.fastjson.JSON;
import com.template.annotation.DESRespondSecret;
import com.template.common.utils.EncryptUtil;
import com.template.model.result.CommonResult;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class DESResponseSecretAspect {

    @Pointcut("@within(com.template.annotation.DESRespondSecret) || @annotation(com.template.annotation.DESRespondSecret)")
    public void pointCut() {
    }

    @Around("pointCut()")
    public Object after(ProceedingJoinPoint joinPoint) throws Throwable {
        Object rvt = joinPoint.proceed(joinPoint.getArgs());
        return rvt;
    }

    @AfterReturning(pointcut = "execution(public * com.template.controller.*.*(..))", returning = "rvt")
    public Object log(JoinPoint joinpoint, Object rvt) {

        Object target = joinpoint.getTarget();
        MethodSignature signature = (MethodSignature) joinpoint.getSignature();
        try {
            // Resolves the method again on the target's class by name and parameter types so its
            // annotations can be read; a method-level annotation takes precedence over one on the
            // class.
            Method pointMethod = target.getClass().getMethod(signature.getName(), signature.getParameterTypes());
            //获取方法上标注的注解
            DESRespondSecret secret = pointMethod.getAnnotation(DESRespondSecret.class);
            if (secret == null) {
                //获取类注解
                secret =  target.getClass().getAnnotation(DESRespondSecret.class);
            }
            //若未标注注解，直接返回
            if (null == secret) {
                return rvt;
            }
            //若注解标明不需要加密，直接返回
            if (secret != null && !secret.validated()) {
                return rvt;
            }

            // The returned value must be a CommonResult; any other type throws here, the catch
            // prints the error, and the original value is returned unencrypted.
            CommonResult commonResult = (CommonResult) rvt;

            Object data = commonResult.getData();
            // Null data is left as it is; otherwise a list of two objects, for example, becomes
            // its JSON array text, is encrypted, and is stored back as a string.
            if (null != data) {
                String jsonString = JSON.toJSONString(data);
                String encryptedData = EncryptUtil.encrypt(jsonString);
                commonResult.setData(encryptedData);
            }
            return commonResult;

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return rvt;
    }
}
