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
     * All filters after paging are optional; unlike the review list there is no isPass or date
     * range.
     */
    @GetMapping("/queryImagePage")
    @ApiOperation(value = "获取照片分页数据", notes = "获取照片分页数据", httpMethod = "GET")
    CommonResult queryImagePage(@RequestParam int currentPage, @RequestParam int pageCount, String userName, String orgName,
            Integer collegeId, Integer periodId, Integer majorId, Integer classId);

    @PostMapping("/insertImage")
    @ApiOperation(value = "移动端上传照片", notes = "移动端上传照片", httpMethod = "POST")
    CommonResult insertImage(@Validated @RequestBody insertImageRequest request, BindingResult bindingResult, @RequestAttribute Integer userId);

    @GetMapping("/deleteImageById")
    @ApiOperation(value = "删除相册数据", notes = "删除相册数据", httpMethod = "GET")
    CommonResult deleteImageById(@RequestParam int id);

    /**
     * The review list also takes the caller's userId and adds isPass and a string date range to
     * the filters.
     */
    @GetMapping("/queryImageApplyPage")
    @ApiOperation(value = "获取相册审核分页数据", notes = "获取相册审核分页数据", httpMethod = "GET")
    CommonResult queryImageApplyPage(@RequestAttribute Integer userId, @RequestParam int currentPage, @RequestParam int pageCount,
            String userName, String orgName, Integer collegeId,
            Integer periodId, Integer majorId,
            Integer classId, Integer isPass,
            String startTime, String endTime);

    /**
     * Review call: required id and isPass, with an optional passValue that binds as null.
     */
    @GetMapping("/toExamineImage")
    @ApiOperation(value = "审核校友相册数据", httpMethod = "GET")
    CommonResult toExamineImage(@RequestAttribute Integer userId, @RequestParam Integer id, @RequestParam Integer isPass, String passValue) throws Exception;

    /**
     * Mobile listing takes the caller's userId plus optional keyword and categoryId filters.
     */
    @GetMapping("/queryMobileImagePage")
    @ApiOperation(value = "获取照片分页数据", notes = "获取照片分页数据", httpMethod = "GET")
    CommonResult queryMobileImagePage(@RequestAttribute Integer userId, @RequestParam int currentPage, @RequestParam int pageCount, String keyword, Integer categoryId);

    /**
     * Lists uploads for the caller's userId only; isPass is the sole optional filter.
     */
    @GetMapping("/queryMyImagePage")
    @ApiOperation(value = "获取我上传的照片分页数据", notes = "获取我上传的照片分页数据", httpMethod = "GET")
    CommonResult queryMyImagePage(@RequestAttribute Integer userId, @RequestParam int currentPage, @RequestParam int pageCount, Integer isPass);

}
