/*
 * Declares the HTTP contract for return-to-school applications under /api/alumniReturn. It covers
 * submitting an application, paging through a user's application records, and listing campuses for
 * a dropdown. Implementing controllers inherit these mappings, and every result is wrapped in
 * CommonResult. The caller's userId comes from a request attribute rather than from client
 * parameters, so something must set it before these handlers run.
 */
package com.template.api;

import com.template.model.request.insertReturnRequest;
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

@Api(value = "返校申请",tags = {"AlumniReturnController"})
@RequestMapping("/api/alumniReturn")
public interface AlumniReturnControllerAPI {

    // BindingResult directly follows the validated body, so validation failures land in it instead
    // of raising an exception, and the implementation has to check it before using the request.
    @PostMapping("/insertReturnData")
    @ApiOperation(value = "新增返校申请", httpMethod = "POST")
    CommonResult insertReturnData(@Validated @RequestBody insertReturnRequest insertReturnRequest,
                                  BindingResult bindingResult, @RequestAttribute Integer userId);

    // currentPage, pageCount and weekType are primitive ints, so omitting any of them or sending
    // non-numeric text fails binding instead of defaulting.
    @GetMapping(value = "/applicationReturn")
    @ApiOperation(value = "申请记录", httpMethod = "GET")
    CommonResult applicationReturn(@RequestParam int currentPage,
                                   @RequestParam int pageCount,
                                   @RequestAttribute Integer userId,
                                   @RequestParam int weekType);

    @GetMapping(value = "/querySchools")
    @ApiOperation(value = "获取校区下拉列表数据",notes = "获取校区下拉列表数据",httpMethod = "GET")
     CommonResult querySchools();

}
