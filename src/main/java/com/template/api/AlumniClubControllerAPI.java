/*
 * Declares the HTTP routes under /api/alumniClub that an implementing controller inherits: create,
 * update, delete, pin and export of clubs, an admin page query, a category page query, a home list
 * for the caller and the review-status options. Each validated JSON body is followed directly by
 * its BindingResult, and query parameters without @RequestParam arrive as null when absent.
 */
package com.template.api;

import com.template.model.request.alumniClubExcelRequest;
import com.template.model.request.clubTopupRequest;
import com.template.model.request.insertClubRequest;
import com.template.model.request.updateClubRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletResponse;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 校友组织
 **/
@RequestMapping("/api/alumniClub")
@Api(tags = "AlumniClubController", value = "部门")
public interface AlumniClubControllerAPI {
    @PostMapping("/insertClubData")
    @ApiOperation(value = "新增组织", httpMethod = "POST")
    CommonResult insertClubData(@Validated @RequestBody insertClubRequest request, BindingResult bindingResult);

    @PostMapping("/updateClubData")
    @ApiOperation(value = "更新组织", httpMethod = "POST")
    CommonResult updateClubData(@Validated @RequestBody updateClubRequest request, BindingResult bindingResult);

    /**
     * name, userName, the string date bounds and categoryId are optional filters, and the dates
     * are not parsed or checked at this layer.
     */
    @GetMapping("/queryClubPage")
    @ApiOperation(value = "获取组织分页数据", notes = "获取组织分页数据", httpMethod = "GET")
    CommonResult queryClubPage(@RequestParam int currentPage, @RequestParam int pageCount, String name, String userName, String startTime, String endTime, Integer categoryId);

    @PostMapping("/clubTopup")
    @ApiOperation(value = "置顶", httpMethod = "POST")
    CommonResult clubTopup(@Validated @RequestBody clubTopupRequest request, BindingResult bindingResult) throws Exception;

    /**
     * The raw servlet response is injected after the BindingResult, which still directly follows
     * the body it checks.
     */
    @PostMapping("/getAlumniClubExcel")
    @ApiOperation(value = "导出校友组织数据", httpMethod = "POST")
    CommonResult getAlumniClubExcel(@Validated @RequestBody alumniClubExcelRequest request, BindingResult bindingResult, HttpServletResponse response);

    /**
     * userId is read from a request attribute, not the query string, and it is required, so a
     * request without it fails binding.
     */
    @GetMapping("/queryHomeClub")
    @ApiOperation(value = "移动端首页校友组织", httpMethod = "GET")
    CommonResult queryHomeClub(@RequestAttribute Integer userId);

    /**
     * currentPage, pageCount and categoryId are primitive ints and required; keyword is the only
     * optional filter.
     */
    @GetMapping("/queryClubByCategoryId")
    @ApiOperation(value = "按分类展示组织分页数据", notes = "按分类展示组织分页数据", httpMethod = "GET")
    CommonResult queryClubByCategoryId(@RequestParam int currentPage, @RequestParam int pageCount, @RequestAttribute Integer userId, @RequestParam int categoryId, String keyword);

    @GetMapping("/queryPassTypes")
    @ApiOperation(value = "获取审核下拉状态列表数据", httpMethod = "GET")
    CommonResult queryPassTypes();

    /**
     * Deletion is routed as a GET, and a missing or non-numeric id is rejected before the method
     * is called.
     */
    @GetMapping("/deleteClubById")
    @ApiOperation(value = "删除组织", notes = "删除组织", httpMethod = "GET")
    CommonResult deleteClubById(@RequestParam int id);
}
