/*
 * Declares the news-category endpoints under /api/alumniCategoryNews with the same shape as the
 * album category interface. It offers validated insert and update bodies, delete by id, a paged
 * listing optionally filtered by time range, and a dropdown list.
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

/**
 * Base path for every mapping below.
 */
@RequestMapping("/api/alumniCategoryNews")
@Api(tags = "AlumniCategoryNewsController", value = "新闻分类")
public interface AlumniCategoryNewsControllerAPI {

    /**
     * Validation errors are collected in the BindingResult that follows the body, so this endpoint
     * and updateCategoryNews must check it themselves.
     */
    @PostMapping("/insertCategoryNews")
    @ApiOperation(value = "新增新闻分类数据", notes = "新增新闻分类数据", httpMethod = "POST")
    public CommonResult insertCategoryNews(@Validated @RequestBody insertCategoryRequest request,
                                           BindingResult bindingResult);

    @PostMapping("/updateCategoryNews")
    @ApiOperation(value = "更新新闻分类数据", notes = "更新新闻分类数据", httpMethod = "POST")
    public CommonResult updateCategoryNews(@Validated @RequestBody updateCategoryRequest request,
                                           BindingResult bindingResult);

    /**
     * Mapped as a GET even though it deletes; id is a required primitive.
     */
    @GetMapping("/deleteCategoryNews")
    @ApiOperation(value = "删除新闻分类数据", notes = "删除新闻分类数据", httpMethod = "GET")
    public CommonResult deleteCategoryNews(@RequestParam int id);

    /**
     * startTime and endTime are optional filters; currentPage and pageCount are required.
     */
    @GetMapping("/queryCategoryNewsPage")
    @ApiOperation(value = "获取新闻分类分页数据", notes = "获取新闻分类分页数据", httpMethod = "GET")
    public CommonResult queryCategoryNewsPage(@RequestParam int currentPage, @RequestParam int pageCount, String startTime, String endTime);

    /**
     * Returns the category list without paging parameters, for use in a dropdown.
     */
    @GetMapping("/queryCategoryNewss")
    @ApiOperation(value = "获取新闻分类下拉列表数据", notes = "获取新闻分类下拉列表数据", httpMethod = "GET")
    public CommonResult queryCategoryNewss();

}
