package com.template.api;

import com.template.model.request.alumniClubApplyExcelRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletResponse;

import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 校友组织审核
 **/
@RequestMapping("/api/alumniClubApply")
@Api(tags = "AlumniClubApplyController", value = "部门")
public interface AlumniClubApplyControllerAPI {
    /**
     * userId comes from a request attribute, not from the query string, so it must be set by
     * something earlier in the request chain; clients cannot supply it as a parameter.
     */
    @GetMapping("/joinClubApply")
    @ApiOperation(value = "加入组织", httpMethod = "GET")
    CommonResult joinClubApply(@RequestAttribute Integer userId, @RequestParam Integer id);

    /**
     * Only currentPage and pageCount are required; every filter left out of the query binds as null,
     * and int page values reject a missing or non-numeric value before the method runs.
     */
    @GetMapping("/queryClubProcessPage")
    @ApiOperation(value = "获取校友组织审核列表分页数据", notes = "获取校友组织审核列表分页数据", httpMethod = "GET")
    CommonResult queryClubProcessPage(@RequestAttribute Integer userId, @RequestParam int currentPage, @RequestParam int pageCount,
            String name, String userName, Integer isPass, Integer collegeId,
            Integer periodId, Integer majorId, Integer classId,
            String startTime, String endTime, Integer categoryId);

    /**
     * The decision is sent as a GET with id and isPass as required parameters; passValue is optional
     * and binds as null when absent.
     */
    @GetMapping("/toExamineClub")
    @ApiOperation(value = "审核入会数据", httpMethod = "GET")
    CommonResult toExamineClub(@RequestAttribute Integer userId, @RequestParam Integer id, @RequestParam Integer isPass, String passValue) throws Exception;

    @PostMapping("/queryClubProcessExcel")
    @ApiOperation(value = "导出校友组织审核数据", httpMethod = "POST")
    CommonResult queryClubProcessExcel(@RequestAttribute Integer userId, alumniClubApplyExcelRequest request, HttpServletResponse response, BindingResult bindingResult);
}
