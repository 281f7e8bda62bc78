/*
 * Declares three POST endpoints under /api/alumniAdminApply that assign administrators for the
 * alumni album, activities and alma-mater endorsement. All three take the same validated
 * setAdminRequest body.
 */
package com.template.api;

import com.template.model.request.setAdminRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The Swagger tag groups the three operations; each operation's notes repeat its summary.
 */
@RequestMapping("/api/alumniAdminApply")
@Api(tags = "AlumniAdminApplyController", value = "校友相册管理员")
public interface AlumniAdminApplyControllerAPI {

    /**
     * Validation errors land in the BindingResult rather than being thrown, so the implementation
     * must check it; the same holds for the two endpoints below.
     */
    @PostMapping("/setImageAdmin")
    @ApiOperation(value = "设置校友相册管理员", notes = "设置校友相册管理员", httpMethod = "POST")
    public CommonResult setImageAdmin(@Validated @RequestBody setAdminRequest request,
                                                               BindingResult bindingResult);

    @PostMapping("/setActivityAdmin")
    @ApiOperation(value = "设置活动管理员", notes = "设置活动管理员", httpMethod = "POST")
    public CommonResult setActivityAdmin(@Validated @RequestBody setAdminRequest request,
                                                                 BindingResult bindingResult);

    @PostMapping("/setEndorseAdmin")
    @ApiOperation(value = "设置母校代言管理员", notes = "设置母校代言管理员", httpMethod = "POST")
    public CommonResult setEndorseAdmin(@Validated @RequestBody setAdminRequest request,
                                                                  BindingResult bindingResult);

}
