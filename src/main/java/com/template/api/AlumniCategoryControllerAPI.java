/*
 * Declares create, update, delete and paging endpoints for organization categories under
 * /api/alumniCategory, each returning a CommonResult. Insert and update take validated JSON bodies
 * whose request types the album and news category interfaces reuse.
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
 * Paths below are relative to this base path once a controller implements the interface.
 */
@RequestMapping("/api/alumniCategory")
@Api(tags = "AlumniCategoryController", value = "组织分类")
public interface AlumniCategoryControllerAPI {

    /**
     * With a BindingResult right after the validated body, constraint failures do not abort the
     * call; the implementation must read them from bindingResult.
     */
    @PostMapping("/insertCategory")
    @ApiOperation(value = "新增组织分类数据", notes = "新增组织分类数据", httpMethod = "POST")
    public CommonResult insertCategory(@Validated @RequestBody insertCategoryRequest request,
                                                               BindingResult bindingResult);

    @PostMapping("/updateCategory")
    @ApiOperation(value = "更新组织分类数据", notes = "更新组织分类数据", httpMethod = "POST")
    public CommonResult updateCategory(@Validated @RequestBody updateCategoryRequest request,
                                                               BindingResult bindingResult);

    /**
     * Deletion is a GET, and the id is a required primitive, so Spring rejects a request without
     * it before the method runs.
     */
    @GetMapping("/deleteCategory")
    @ApiOperation(value = "删除组织分类数据", notes = "删除组织分类数据", httpMethod = "GET")
    public CommonResult deleteCategory(@RequestParam int id);

    /**
     * Only currentPage and pageCount are required; name, userId, startTime and endTime are optional
     * filters, and userId arrives as a string.
     */
    @GetMapping("/queryCategoryPage")
    @ApiOperation(value = "获取组织分类分页数据", notes = "获取组织分类分页数据", httpMethod = "GET")
    public CommonResult queryCategoryPage(@RequestParam int currentPage, @RequestParam int pageCount, String name, String userId, String startTime, String endTime);

}
