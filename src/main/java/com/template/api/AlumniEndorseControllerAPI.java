/*
 * Declares the /api/alumniEndorse routes: admin create, paged list, delete and export; a review
 * flow with its own paged list, export and decision call; and mobile calls to list, view by id,
 * submit an application, and page the caller's application record with its time-type options.
 * Wherever the caller's userId appears, it comes from a required request attribute. Each validated
 * JSON body is followed directly by its BindingResult.
 */
package com.template.api;

import com.template.model.request.alumniEndorseApplyExcelRequest;
import com.template.model.request.alumniEndorseExcelRequest;
import com.template.model.request.initiateEndorseRequest;
import com.template.model.request.insertEndorseRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.ParseException;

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
 * @Description 母校代言
 **/
@RequestMapping("/api/alumniEndorse")
@Api(tags = "AlumniEndorseController", value = "母校代言")
public interface AlumniEndorseControllerAPI {
    /**
     * The body is validated first and then userId is read from the request attribute, and both
     * must be present for the call to reach the implementation.
     */
    @PostMapping("/insertEndorseData")
    @ApiOperation(value = "新增母校代言", httpMethod = "POST")
    CommonResult insertEndorseData(@Validated @RequestBody insertEndorseRequest request, BindingResult bindingResult, @RequestAttribute Integer userId);

    /**
     * Every filter after pageCount is optional and arrives as null when absent, while startTime
     * and endTime stay unparsed strings.
     */
    @GetMapping("/queryEndorsePage")
    @ApiOperation(value = "获取母校代言分页数据", notes = "获取母校代言分页数据", httpMethod = "GET")
    CommonResult queryEndorsePage(@RequestParam int currentPage, @RequestParam int pageCount, String keyword, Integer collegeId,
            Integer periodId, Integer majorId, Integer classId,
            String startTime, String endTime);

    /**
     * ParseException is declared, so a java.text parse failure inside the implementation
     * propagates out of the handler instead of appearing in the BindingResult.
     */
    @PostMapping("/getAlumniEndorseExcel")
    @ApiOperation(value = "导出母校代言数据", httpMethod = "POST")
    CommonResult getAlumniEndorseExcel(@Validated @RequestBody alumniEndorseExcelRequest request, BindingResult bindingResult, HttpServletResponse response) throws ParseException;

    @GetMapping("/deleteEndorseById")
    @ApiOperation(value = "删除母校代言分页", notes = "删除母校代言分页", httpMethod = "GET")
    CommonResult deleteEndorseById(@RequestParam int id);

    /**
     * Unlike queryEndorsePage, this list also takes the caller's userId and name and isPass
     * filters.
     */
    @GetMapping("/queryEndorseApplyPage")
    @ApiOperation(value = "获取母校代言审核分页数据", notes = "获取母校代言审核分页数据", httpMethod = "GET")
    CommonResult queryEndorseApplyPage(@RequestParam int currentPage, @RequestParam int pageCount, @RequestAttribute Integer userId, String keyword, String name, Integer isPass,
            Integer collegeId, Integer periodId,
            Integer majorId, Integer classId,
            String startTime, String endTime);

    /**
     * BindingResult sits right after the body it checks; userId and the raw response follow it.
     */
    @PostMapping("/getAlumniEndorseApplyExcel")
    @ApiOperation(value = "导出母校代言审核数据", httpMethod = "POST")
    CommonResult getAlumniEndorseApplyExcel(@Validated @RequestBody alumniEndorseApplyExcelRequest request, BindingResult bindingResult, @RequestAttribute Integer userId, HttpServletResponse response) throws ParseException;

    /**
     * Same shape as the club and image review endpoints: required id and isPass, optional passValue.
     */
    @GetMapping("/toExamineEndorse")
    @ApiOperation(value = "审核母校代言数据", httpMethod = "GET")
    CommonResult toExamineEndorse(@RequestAttribute Integer userId, @RequestParam Integer id, @RequestParam Integer isPass, String passValue) throws Exception;

    /**
     * This mobile list takes no userId, and keyword is its only optional filter.
     */
    @GetMapping("/queryMobileEndorsePage")
    @ApiOperation(value = "获取母校代言分页数据", notes = "获取母校代言分页数据", httpMethod = "GET")
    CommonResult queryMobileEndorsePage(@RequestParam int currentPage, @RequestParam int pageCount, String keyword);

    /**
     * id is a required primitive int, so a missing or non-numeric value is rejected before the
     * lookup.
     */
    @GetMapping("/queryEndorseById")
    @ApiOperation(value = "根据数据ID获取详情", notes = "根据数据ID获取详情", httpMethod = "GET")
    CommonResult queryEndorseById(@RequestParam int id);

    /**
     * Submitting requires both a valid body and the caller's userId attribute.
     */
    @PostMapping("/initiateApplication")
    @ApiOperation(value = "发起申请", httpMethod = "POST")
    CommonResult initiateApplication(@Validated @RequestBody initiateEndorseRequest request, BindingResult bindingResult, @RequestAttribute Integer userId);

    /**
     * weekType is a required int here, so every call must name a weekType; there is no default.
     */
    @GetMapping("/applicationRecord")
    @ApiOperation(value = "申请记录", httpMethod = "GET")
    CommonResult applicationRecord(@RequestParam int currentPage, @RequestParam int pageCount, @RequestAttribute Integer userId, @RequestParam int weekType);

    @GetMapping("/queryWeekTypes")
    @ApiOperation(value = "获取时间类型列表数据", httpMethod = "GET")
    CommonResult queryWeekTypes();
}
