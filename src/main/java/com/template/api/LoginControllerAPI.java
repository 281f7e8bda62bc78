package com.template.api;

import com.template.model.request.changePasswordRequest;
import com.template.model.request.loginRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Apart from Login, endpoints that take userId read it from a request attribute, so they depend on
 * it being set before dispatch.
 */
@Api(value = "登录", tags = {"LoginController"})
@RequestMapping("/api/login")
public interface LoginControllerAPI {

    // The mapping is GET; the httpMethod in the Swagger annotation only changes the generated
    // docs, not routing. wxcode is required, while urlstr and state are optional.
    @GetMapping("/Openid")
    @ApiOperation(value = "微校授权", notes = "微校授权", httpMethod = "POST")
    CommonResult Openid(@RequestParam String wxcode,
                        String urlstr,
                        String state,HttpServletResponse response) throws Exception;

    // This writes the image straight to the response and returns nothing. uuid is optional and
    // binds as null when absent.
    @GetMapping("/captcha.jpg")
    void captcha(HttpServletResponse response, String uuid) throws IOException;

    @GetMapping("/queryReduce")
    @ApiOperation(value = "查看系统版本", notes = "查看系统版本", httpMethod = "GET")
    CommonResult queryReduce();

    // The mapped path is "/Login", but the Java method is named account.
    @PostMapping("/Login")
    @ApiOperation(value = "登录", notes = "登录", httpMethod = "POST")
    CommonResult account(@Validated @RequestBody loginRequest loginRequest,BindingResult bindingResult);

    // userId comes from the request attribute, never from the JSON body, so the body alone cannot
    // choose whose password changes.
    @PostMapping("/ChangePassword")
    @ApiOperation(value = "修改密码", notes = "修改密码", httpMethod = "POST")
    CommonResult ChangePassword(@RequestAttribute Integer userId,
                                @Validated @RequestBody changePasswordRequest changePasswordRequest,BindingResult bindingResult);

    @GetMapping("/queryApplyTypes")
    @ApiOperation(value = "获取审批列表集合",httpMethod = "GET")
    CommonResult queryTypes();

    // currentPage, pageCount and typeId are required ints. keyword is optional and null when absent.
    @GetMapping("/queryIinitiatedApply")
    @ApiOperation(value = "获取我发起的审批列表集合",httpMethod = "GET")
    CommonResult queryIinitiatedApply(@RequestParam int currentPage,
                                      @RequestParam int pageCount,
                                      @RequestAttribute Integer userId,
                                      @RequestParam int typeId,String keyword);

    @GetMapping("/queryIapproveApply")
    @ApiOperation(value = "获取我审核的审批列表集合",httpMethod = "GET")
    CommonResult queryIapproveApply(@RequestParam int currentPage,
                                    @RequestParam int pageCount,
                                    @RequestAttribute Integer userId,
                                    @RequestParam int typeId,String keyword);

    // typeId, id and isPass are required ints and passValue is optional; userId is declared first.
    // This method may also throw checked exceptions to the caller.
    @GetMapping("/toExamineData")
    @ApiOperation(value = "审核数据",httpMethod = "GET")
    CommonResult toExamineData(@RequestAttribute Integer userId,
                               @RequestParam int typeId,
                               @RequestParam int id,
                               @RequestParam int isPass,
                               String passValue) throws Exception;

}
