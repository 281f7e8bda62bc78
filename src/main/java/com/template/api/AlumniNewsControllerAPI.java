/*
 * Declares the /api/alumniNews routes for creating, updating, deleting and paging news, plus a
 * page query by category. Create and update validate their JSON body into a BindingResult that
 * directly follows it. The other routes bind query parameters: primitive ints are required and the
 * rest are optional.
 */
package com.template.api;

import com.template.model.request.insertAlumniNewsRequest;
import com.template.model.request.updateAlumniNewsRequest;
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
 * @Description 校友新闻
 **/
@RequestMapping("/api/alumniNews")
@Api(tags = "AlumniNewsController", value = "校友新闻")
public interface AlumniNewsControllerAPI {
    @PostMapping("/insertAlumniNews")
    @ApiOperation(value = "新增新闻数据", notes = "新增新闻数据", httpMethod = "POST")
    CommonResult insertAlumniNews(@Validated @RequestBody insertAlumniNewsRequest request, BindingResult bindingResult);

    /**
     * The update body is a separate type from the insert body, so each has its own validation
     * constraints.
     */
    @PostMapping("/updateAlumniNews")
    @ApiOperation(value = "更新新闻数据", notes = "更新新闻数据", httpMethod = "POST")
    CommonResult updateAlumniNews(@Validated @RequestBody updateAlumniNewsRequest request, BindingResult bindingResult);

    /**
     * Delete is a GET whose id must be present and numeric.
     */
    @GetMapping("/deleteAlumniNews")
    @ApiOperation(value = "删除新闻数据", notes = "删除新闻数据", httpMethod = "GET")
    CommonResult deleteAlumniNews(@RequestParam int id);

    /**
     * This list filters by userName and theme; dates stay strings.
     */
    @GetMapping("/queryAlumniNewsPage")
    @ApiOperation(value = "获取新闻分页数据", notes = "获取新闻分页数据", httpMethod = "GET")
    CommonResult queryAlumniNewsPage(@RequestParam int currentPage, @RequestParam int pageCount, String userName, String theme,
            String startTime, String endTime);

    @GetMapping("/queryPageByCategoryId")
    @ApiOperation(value = "根据分类ID获取新闻分页数据", notes = "根据分类ID获取新闻分页数据", httpMethod = "GET")
    CommonResult queryPageByCategoryId(@RequestParam int currentPage, @RequestParam int pageCount, Integer categoryId);
}
