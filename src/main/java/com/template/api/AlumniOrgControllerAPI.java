/*
 * Declares read-only GET routes under /api/alumniOrg for organisation lookup lists and a tree. The
 * college, period, major and class lists form a chain: each list after colleges takes a required
 * id from the list above it, so a client fills them in that order.
 */
package com.template.api;

import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 部门
 **/
@RequestMapping("/api/alumniOrg")
@Api(tags = "AlumniOrgController", value = "部门")
public interface AlumniOrgControllerAPI {
    @GetMapping("/queryWeixiaoOrgs")
    @ApiOperation(value = "获取微校部门", httpMethod = "GET")
    CommonResult queryWeixiaoOrgs();

    @GetMapping("/queryColleges")
    @ApiOperation(value = "获取学院下拉列表数据", notes = "获取学院下拉列表数据", httpMethod = "GET")
    CommonResult queryColleges();

    @GetMapping("/queryPeriods")
    @ApiOperation(value = "获取学段下拉列表数据", notes = "获取学段下拉列表数据", httpMethod = "GET")
    CommonResult queryPeriods(@RequestParam int collegeId);

    @GetMapping("/queryMajors")
    @ApiOperation(value = "获取专业下拉列表数据", notes = "获取专业下拉列表数据", httpMethod = "GET")
    CommonResult queryMajors(@RequestParam int periodId);

    @GetMapping("/queryClasses")
    @ApiOperation(value = "获取班级下拉列表数据", notes = "获取班级下拉列表数据", httpMethod = "GET")
    CommonResult queryClasses(@RequestParam int majorId);

    @GetMapping("/queryOrgTree")
    CommonResult queryOrgTree();
}
