package com.template.api;

import com.template.model.request.insertImageRequest;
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

/**
 * @Description 校友相册
 **/
@RequestMapping("/api/alumniImage")
@Api(tags = "AlumniImageController", value = "校友相册")
public interface AlumniImageControllerAPI {
    /**
     * All filters after paging are optional; unlike the review list there is no classId or date
     * range.
     */
    @GetMapping("/queryImagePage")
    @ApiOperation(value = "获取照片分页数据", notes = "获取照片分页数据", httpMethod = "GET")
    CommonResult queryImagePage(@RequestParam int pageNum, @RequestParam int pageSize, String name, String sponsor,
            Integer categoryId, Integer collegeId, Integer periodId, Integer majorId);

    @PostMapping("/insertImage")
    @ApiOperation(value = "移动端上传照片", notes = "移动端上传照片", httpMethod = "POST")
    CommonResult insertImage(@Validated @RequestBody insertImageRequest request, BindingResult bindingResult, @RequestAttribute Integer userId);

    @GetMapping("/deleteImageById")
    @ApiOperation(value = "删除相册数据", notes = "删除相册数据", httpMethod = "GET")
    CommonResult deleteImageById(@RequestParam int id);

    /**
     * The review list also takes the caller's userId and adds classId and a string date range to
     * the filters.
     */
    @GetMapping("/queryImageApplyPage")
    @ApiOperation(value = "获取相册审核分页数据", notes = "获取相册审核分页数据", httpMethod = "GET")
    CommonResult queryImageApplyPage(@RequestAttribute Integer userId, @RequestParam int pageNum, @RequestParam int pageSize,
            String name, String sponsor, Integer categoryId,
            Integer collegeId, Integer periodId,
            Integer majorId, Integer classId,
            String startTime, String endTime);

    /**
     * Review call: required id and status, with an optional remark that binds as null.
     */
    @GetMapping("/toExamineImage")
    @ApiOperation(value = "审核校友相册数据", httpMethod = "GET")
    CommonResult toExamineImage(@RequestAttribute Integer userId, @RequestParam Integer id, @RequestParam Integer status, String remark) throws Exception;

    /**
     * Mobile listing takes the caller's userId plus optional name and categoryId filters.
     */
    @GetMapping("/queryMobileImagePage")
    @ApiOperation(value = "获取照片分页数据", notes = "获取照片分页数据", httpMethod = "GET")
    CommonResult queryMobileImagePage(@RequestAttribute Integer userId, @RequestParam int pageNum, @RequestParam int pageSize, String name, Integer categoryId);

    /**
     * Lists uploads for the caller's userId only; categoryId is the sole optional filter.
     */
    @GetMapping("/queryMyImagePage")
    @ApiOperation(value = "获取我上传的照片分页数据", notes = "获取我上传的照片分页数据", httpMethod = "GET")
    CommonResult queryMyImagePage(@RequestAttribute Integer userId, @RequestParam int pageNum, @RequestParam int pageSize, Integer categoryId);

}
