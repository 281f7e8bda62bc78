/*
 * Declares the alumni and account endpoints under /api/alumniUser. They cover paged alumni,
 * account and address-book listings; user lookups by keyword, department or card number; account
 * creation, editing and deletion; and lists for role and address-book type dropdowns. Implementing
 * controllers inherit these mappings and return CommonResult. Parameters without annotations bind
 * as optional query parameters by name, while ints marked @RequestParam are required.
 */
package com.template.api;

import com.template.model.request.insertAccountRequest;
import com.template.model.request.updateAccountRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(value = "校友",tags = {"AlumniUserController"})
@RequestMapping("/api/alumniUser")
public interface AlumniUserControllerAPI {

    // Only userId, currentPage and pageCount are required. name, orgName and the Integer ids are plain
    // optional query parameters, so each is null when not sent.
    @GetMapping("/queryUsersPage")
    @ApiOperation(value = "获取校友分页数据",notes = "获取校友分页数据",httpMethod = "GET")
    CommonResult queryUsersPage(@RequestAttribute Integer userId,
                                @RequestParam int currentPage,
                                @RequestParam int pageCount,
                                String name, String orgName,
                                Integer collegeId, Integer periodId,Integer majorId,Integer classId);

    // startTime and endTime are plain strings, so any date parsing or range check happens in the
    // implementation, and each is null when omitted.
    @GetMapping(value = "/queryAccountPage")
    @ApiOperation(value = "获取账号分页数据",notes = "获取账号分页数据",httpMethod = "GET")
    CommonResult queryAccountPage(@RequestParam int currentPage,
                                   @RequestParam int pageCount,
                                   String account,String startTime, String endTime);

    @GetMapping(value = "/queryUsers")
    @ApiOperation(value = "获取人员列表数据",notes = "获取人员列表数据",httpMethod = "GET")
    CommonResult queryUsers(String keyword);

    // departmentIds binds one optional Integer and is null when not sent, while currentPage and
    // pageCount are required.
    @GetMapping(value = "/queryPageUser")
    @ApiOperation(value = "根据部门获取用户分页数据",notes = "根据部门获取用户分页数据",httpMethod = "GET")
    CommonResult queryPageUser(@RequestParam int currentPage,
                               @RequestParam int pageCount,
                                Integer departmentIds);

    // cardNumber is required, so a request without it fails binding.
    @GetMapping(value = "/queryMobileInfo")
    @ApiOperation(value = "根据微卡获取用户信息",notes = "根据微卡获取用户信息",httpMethod = "GET")
    CommonResult queryMobileInfo(@RequestParam String cardNumber);

    // Validation errors on the body are collected in bindingResult rather than thrown, so the
    // implementation must inspect it before saving.
    @PostMapping(value = "/insertAccountData")
    @ApiOperation(value = "新增账号", httpMethod = "POST")
    CommonResult insertAccountData(@Validated @RequestBody insertAccountRequest insertAccountRequest,BindingResult bindingResult);

    @PostMapping(value = "/updateAccountData")
    @ApiOperation(value = "编辑账号", httpMethod = "POST")
    CommonResult updateAccountData(@Validated @RequestBody updateAccountRequest updateAccountRequest,BindingResult bindingResult);

    @GetMapping("/queryRoleTypes")
    @ApiOperation(value = "获取角色下拉列表数据",httpMethod = "GET")
    CommonResult queryRoleTypes();

    // Deletion is mapped as a GET with the id as a required int query parameter, so a missing or
    // non-numeric id fails binding.
    @GetMapping("/deleteUserById")
    @ApiOperation(value = "根据ID删除账号",httpMethod = "GET")
    CommonResult deleteUserById(@RequestParam int id);

    // type is a required int, keyword is optional and null when absent, and userId is taken from a
    // request attribute.
    @GetMapping("/queryMobileUserPages")
    @ApiOperation(value = "获取校友通讯录和班级通讯录分页数据",httpMethod = "GET")
    CommonResult queryMobileUserPages(@RequestAttribute Integer userId,
                                      @RequestParam int currentPage,
                                      @RequestParam int pageCount,
                                      @RequestParam int type,
                                      String keyword);

    @GetMapping("/queryTypes")
    @ApiOperation(value = "获取通讯录类型列表数据",httpMethod = "GET")
    CommonResult queryTypes();


}
