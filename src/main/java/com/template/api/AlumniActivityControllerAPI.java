/*
 * Declares the HTTP contract for alumni activities under /api/alumniActivity: dropdown options,
 * creating, editing, deleting, relaunching and reviewing activities, paged and Excel-exported
 * listings, sign-up and sign-in, and the mobile views of a user's activities and uploaded images.
 * Every operation returns a CommonResult. Many signatures take the user id from a request
 * attribute rather than from client parameters, so it must be set on the request before the
 * controller runs. Spring rejects the call if that attribute is absent.
 */
package com.template.api;

import com.template.model.request.activityApplyExcelRequest;
import com.template.model.request.alumniActivityExcelRequest;
import com.template.model.request.confirmReleaseRequest;
import com.template.model.request.insertActivityRequest;
import com.template.model.request.updateActivityRequest;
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
 * Spring applies this base path and the mapping annotations below to the class that implements the
 * interface; the Swagger tag groups the operations in the generated docs.
 */
@RequestMapping("/api/alumniActivity")
@Api(tags = "AlumniActivityControllerAPI", value = "活动照片管理员")
public interface AlumniActivityControllerAPI {

    /**
     * The httpMethod in each ApiOperation only documents the call; the real verb comes from the
     * GetMapping or PostMapping beside it.
     */
    @GetMapping("/queryScopeTypes")
    @ApiOperation(value = "获取报名范围下拉列表数据", httpMethod = "GET")
    public CommonResult queryScopeTypes();

    @GetMapping("/queryIsImage")
    @ApiOperation(value = "获取是否开启相册下拉列表数据", httpMethod = "GET")
    public CommonResult queryIsImage();

    /**
     * Because a BindingResult follows the validated body, validation failures are collected there
     * instead of raising an exception, so the implementation has to inspect it before saving.
     */
    @PostMapping("/insertActivity")
    @ApiOperation(value = "新增活动", httpMethod = "POST")
    public CommonResult insertActivity(@RequestAttribute Integer userId,
                                       @Validated @RequestBody insertActivityRequest request,
                                       BindingResult bindingResult) throws Exception;

    /**
     * No user id is passed here; the request body is the only input besides the binding result.
     */
    @PostMapping("/updateActivity")
    @ApiOperation(value = "编辑活动", httpMethod = "POST")
    public CommonResult updateActivity(@Validated @RequestBody updateActivityRequest request,
                                       BindingResult bindingResult) throws Exception;

    /**
     * Deletion is exposed as a GET with a required primitive id; Spring rejects a missing or
     * non-numeric id before the method runs.
     */
    @GetMapping("/deleteActivityById")
    @ApiOperation(value = "删除活动", httpMethod = "GET")
    public CommonResult deleteActivityById(@RequestParam int id);

    @GetMapping("/reloadActivityById")
    @ApiOperation(value = "重新发起", httpMethod = "GET")
    public CommonResult reloadActivityById(@RequestParam int id);

    @GetMapping("/queryStatus")
    @ApiOperation(value = "获取状态下拉列表数据", httpMethod = "GET")
    public CommonResult queryStatus();

    /**
     * Only currentPage, pageCount and userId are required; the other filters are optional query
     * parameters and may be null.
     */
    @GetMapping("/queryActivityPages")
    @ApiOperation(value = "活动分页数据", httpMethod = "GET")
    public CommonResult queryActivityPages(@RequestParam int currentPage, @RequestParam int pageCount, @RequestAttribute Integer userId,
                                           String userName, Integer collegeId, Integer periodId, Integer majorId,
                                           Integer classId, String orgName, String theme,
                                           Integer statuId, String createStartTime, String createEndTime, String startTime,
                                           String endTime, String signsTime, String signeTime) throws ParseException;


    /**
     * Takes its filters as a JSON body rather than as query parameters, plus the servlet response
     * for the implementation to use.
     */
    @PostMapping("/getAlumniActivityExcel")
    @ApiOperation(value = "导出活动数据", httpMethod = "POST")
    public CommonResult getAlumniActivityExcel(
            @Validated @RequestBody alumniActivityExcelRequest request,
            BindingResult bindingResult,
            HttpServletResponse response) throws ParseException;

    @GetMapping("/queryDetailInfoById")
    @ApiOperation(value = "根据ID获取详情", httpMethod = "GET")
    public CommonResult queryDetailInfoById(@RequestParam int id);

    /**
     * Takes the same filters as queryActivityPages except that isPass replaces statuId;
     * unannotated parameters bind from same-named query parameters and stay null when absent.
     */
    @GetMapping("/queryActivityApplyPages")
    @ApiOperation(value = "活动审核分页数据", httpMethod = "GET")
    public CommonResult queryActivityApplyPages(@RequestParam int currentPage, @RequestParam int pageCount, @RequestAttribute Integer userId,
                                                String userName, Integer collegeId, Integer periodId, Integer majorId,
                                                Integer classId, String orgName, String theme,
                                                Integer isPass, String createStartTime, String createEndTime, String startTime,
                                                String endTime, String signsTime, String signeTime) throws ParseException;


    /**
     * id and isPass are required; passValue is optional.
     */
    @GetMapping("/toExamineActivity")
    @ApiOperation(value = "审核活动数据", httpMethod = "GET")
    public CommonResult toExamineActivity(@RequestAttribute Integer userId,
                                          @RequestParam Integer id,
                                          @RequestParam Integer isPass,
                                          String passValue) throws Exception;

    /**
     * Unlike getAlumniActivityExcel, this export also receives the requesting user's id from the
     * request attribute.
     */
    @PostMapping("/getActivityApplyExcel")
    @ApiOperation(value = "导出活动审核数据", httpMethod = "POST")
    public CommonResult getActivityApplyExcel(@RequestAttribute Integer userId,
                                              @Validated @RequestBody activityApplyExcelRequest request,
                                              BindingResult bindingResult,
                                              HttpServletResponse response) throws ParseException;

    /**
     * Takes the same request type and user attribute as insertActivity; the signatures differ only
     * in path.
     */
    @PostMapping("/initiateActivity")
    @ApiOperation(value = "发起活动", httpMethod = "POST")
    public CommonResult initiateActivity(@RequestAttribute Integer userId,
                                         @Validated @RequestBody insertActivityRequest request,
                                         BindingResult bindingResult) throws Exception;

    /**
     * Both sign-up and sign-in take a required activity id plus the user id attribute.
     */
    @GetMapping("/activityReportById")
    @ApiOperation(value = "活动报名", httpMethod = "GET")
    public CommonResult activityReportById(@RequestAttribute Integer userId,
                                           @RequestParam int id) throws ParseException;

    @GetMapping("/activitySigninById")
    @ApiOperation(value = "活动签到", httpMethod = "GET")
    public CommonResult activitySigninById(@RequestAttribute Integer userId,
                                           @RequestParam int id) throws ParseException;

    /**
     * isPass is optional, so a null value is accepted.
     */
    @GetMapping("/queryMyActivityPages")
    @ApiOperation(value = "移动端活动分页数据", httpMethod = "GET")
    public CommonResult queryMyActivityPages(@RequestParam int currentPage, @RequestParam int pageCount, @RequestAttribute Integer userId,
                                             Integer isPass);

    /**
     * Shares its Swagger summary with queryMyActivityPages, so the two look alike in the docs and
     * are told apart by path; this one has no isPass filter.
     */
    @GetMapping("/queryMyJoinActivityPages")
    @ApiOperation(value = "移动端活动分页数据", httpMethod = "GET")
    public CommonResult queryMyJoinActivityPages(@RequestParam int currentPage, @RequestParam int pageCount, @RequestAttribute Integer userId) throws ParseException;

    /**
     * Uses the same validated body plus BindingResult pattern as insertActivity.
     */
    @PostMapping("/confirmReleaseImage")
    @ApiOperation(value = "确认发布", httpMethod = "POST")
    public CommonResult confirmReleaseImage(@RequestAttribute Integer userId,
                                            @Validated @RequestBody confirmReleaseRequest request,
                                            BindingResult bindingResult) throws Exception;

    /**
     * Unlike the other listings, isPass is a required primitive here.
     */
    @GetMapping("/queryMyUploadPage")
    @ApiOperation(value = "我上传的", httpMethod = "GET")
    public CommonResult queryMyUploadPage(@RequestParam int currentPage, @RequestParam int pageCount, @RequestAttribute Integer userId,
                                          @RequestParam int isPass);


    /**
     * Mapped as POST, yet paging arrives as request parameters, which Spring reads from the query
     * string or a form-encoded body.
     */
    @PostMapping("/queryUploadApplyPage")
    @ApiOperation(value = "活动照片审核分页数据", httpMethod = "POST")
    public CommonResult queryUploadApplyPage(@RequestParam int currentPage, @RequestParam int pageCount, @RequestAttribute Integer userId);

    /**
     * Mirrors toExamineActivity: id and isPass are required, and passValue is an optional query
     * parameter.
     */
    @GetMapping("/toExamineActivityImage")
    @ApiOperation(value = "审核活动照片数据", httpMethod = "GET")
    public CommonResult toExamineActivityImage(@RequestAttribute Integer userId,
                                               @RequestParam Integer id,
                                               @RequestParam Integer isPass,
                                               String passValue) throws Exception;

    /**
     * Mobile counterpart of queryDetailInfoById that also receives the user id attribute.
     */
    @GetMapping("/queryMobileDetailInfoById")
    @ApiOperation(value = "根据ID获取详情", httpMethod = "GET")
    public CommonResult queryMobileDetailInfoById(@RequestParam int id, @RequestAttribute Integer userId);
}
