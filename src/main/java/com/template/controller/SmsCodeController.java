/*
 * Creates a captcha record through SmsCodeService and answers its key and code.
 */
package com.template.controller;

import com.template.api.SmsCodeControllerAPI;
import com.template.model.pojo.SysCaptcha;
import com.template.model.result.CommonResult;
import com.template.services.SmsCodeService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SmsCodeController implements SmsCodeControllerAPI {

    @Autowired
    private SmsCodeService smsCodeService;

    /**
     * Answers the key (uuid) and the code; SysCaptchaService.validate(uuid, code) checks them once.
     */
    @Override
    public CommonResult InsertSmsCode() {
        SysCaptcha result = smsCodeService.insertSmsCode();
        // A null record means creation failed.
        if (result == null) {
            return CommonResult.fail("新增失败");
        }
        // Map.of throws NullPointerException if uuid or code is null, so both must be set on a
        // returned record.
        return CommonResult.ok(Map.of("uuid", result.getUuid(), "code", result.getCode()));
    }
}
