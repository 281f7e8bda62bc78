/*
 * Declares the /api/alumniHeart routes for pinning, creating, editing, paging and deleting
 * entries. The three POST calls take a validated JSON body followed directly by its BindingResult,
 * and none of the routes reads a userId attribute.
 */
package com.template.api;

import com.template.model.request.clubTopupRequest;
import com.template.model.request.insertHeartRequest;
import com.template.model.request.updateHeartRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 心链
 **/
@RequestMapping("/api/alumniHeart")
@Api(tags = "AlumniHeartController", value = "心链")
public interface AlumniHeartControllerAPI {
    /**
     * Pinning reuses clubTopupRequest, the same body type as the club pin call, so changing that
     * class changes both endpoints.
     */
    @PostMapping("/HeartTopup")
    @ApiOperation(value = "置顶", httpMethod = "POST")
    CommonResult HeartTopup(@Validated @RequestBody clubTopupRequest request, BindingResult bindingResult) throws Exception;

    @PostMapping("/insertHeartData")
    @ApiOperation(value = "新增心链", httpMethod = "POST")
    CommonResult insertHeartData(@Validated @RequestBody insertHeartRequest request, BindingResult bindingResult);

    @PostMapping("/updateHeartData")
    @ApiOperation(value = "编辑心链", httpMethod = "POST")
    CommonResult updateHeartData(@Validated @RequestBody updateHeartRequest request, BindingResult bindingResult);

    /**
     * name and the string date bounds are optional and bind as null, while only the two paging
     * ints are required.
     */
    @GetMapping("/queryHeartPage")
    @ApiOperation(value = "获取心链分页数据", notes = "获取心链分页数据", httpMethod = "GET")
    CommonResult queryHeartPage(@RequestParam int currentPage, @RequestParam int pageCount, String name, String startTime, String endTime);

    /**
     * id must be present and numeric, even though deletion is sent as a GET.
     */
    @GetMapping("/deleteHeartById")
    @ApiOperation(value = "删除心链", notes = "删除心链", httpMethod = "GET")
    CommonResult deleteHeartById(@RequestParam int id);
}
