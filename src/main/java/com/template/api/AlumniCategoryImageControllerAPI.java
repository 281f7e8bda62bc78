/*
 * Declares endpoints for album categories under /api/alumniCategoryImage: insert and update with
 * validated JSON bodies, delete by id, a paged listing and an unpaged dropdown list. The body
 * types are the same ones the organization and news category interfaces use, so a change to them
 * affects all three.
 */
package com.template.api;

import com.template.model.request.insertCategoryRequest;
import com.template.model.request.updateCategoryRequest;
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

@RequestMapping("/api/alumniCategoryImage")
@Api(tags = "AlumniCategoryImageController", value = "相册分类")
public interface AlumniCategoryImageControllerAPI {

    /**
     * Validation failures are put into bindingResult instead of being thrown; the update endpoint
     * behaves the same way.
     */
    @PostMapping("/insertCategoryImage")
    @ApiOperation(value = "新增相册分类数据", notes = "新增相册分类数据", httpMethod = "POST")
    public CommonResult insertCategoryImage(@Validated @RequestBody insertCategoryRequest request,
                                                               BindingResult bindingResult);

    @PostMapping("/updateCategoryImage")
    @ApiOperation(value = "更新相册分类数据", notes = "更新相册分类数据", httpMethod = "POST")
    public CommonResult updateCategoryImage(@Validated @RequestBody updateCategoryRequest request,
                                                               BindingResult bindingResult);

    /**
     * Because the id is a required int, a request without it or with a non-integer value fails
     * before reaching the implementation.
     */
    @GetMapping("/deleteCategoryImage")
    @ApiOperation(value = "删除相册分类数据", notes = "删除相册分类数据", httpMethod = "GET")
    public CommonResult deleteCategoryImage(@RequestParam int id);

    /**
     * startTime and endTime are optional filters; currentPage and pageCount are required.
     */
    @GetMapping("/queryCategoryImagePage")
    @ApiOperation(value = "获取相册分类分页数据", notes = "获取相册分类分页数据", httpMethod = "GET")
    public CommonResult queryCategoryImagePage(@RequestParam int currentPage, @RequestParam int pageCount, String startTime, String endTime);

    /**
     * Takes no parameters and feeds a dropdown, unlike the paged query above.
     */
    @GetMapping("/queryCategoryImages")
    @ApiOperation(value = "获取相册分类下拉列表数据", notes = "获取相册分类下拉列表数据", httpMethod = "GET")
    public CommonResult queryCategoryImages();

}
