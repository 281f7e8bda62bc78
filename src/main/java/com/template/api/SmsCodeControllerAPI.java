/*
 * Declares one endpoint under /api/smsCode that takes no input and returns CommonResult.
 */
package com.template.api;

import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@Api(value = "短信验证码", tags = {"SmsCodeControllerAPI"})
@RequestMapping("/api/smsCode")
public interface SmsCodeControllerAPI {

    // Routing is by GetMapping, so it answers GET; the POST in the Swagger annotation only affects
    // the generated docs.
    @GetMapping("/InsertSmsCode")
    @ApiOperation(value = "新增Code", notes = "新增Code", httpMethod = "POST")
    CommonResult InsertSmsCode();

}
