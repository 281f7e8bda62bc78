/*
 * Declares the menu endpoints under /api/systemMenu for listing menus flat or as a tree, listing
 * through a SQL query, inserting, and deleting. Implementing controllers inherit these mappings
 * and wrap results in CommonResult, which is typed where a list or an Integer is returned.
 */
package com.template.api;

import com.template.model.pojo.SystemMenu;
import com.template.model.result.CommonResult;
import com.template.model.vo.SystemMenuTreeVo;
import com.template.model.vo.SystemMenuVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(value = "测试接口", tags = {"SystemMenuController"})
@RequestMapping("/api/systemMenu")
public interface SystemMenuControllerAPI {

    @GetMapping("/QueryPlaybackRecordBySql")
    @ApiOperation(value = "通过sql获取数据", notes = "通过sql获取数据", httpMethod = "GET")
    CommonResult<List<SystemMenuVo>> QueryPlaybackRecordBySql();

    @GetMapping("/QuerySystemMenus")
    @ApiOperation(value = "查询所有菜单数据", notes = "查询所有菜单数据", httpMethod = "GET")
    CommonResult<List<SystemMenu>> QueryPlaybackRecords();

    @PostMapping("/InsertSystemMenu")
    @ApiOperation(value = "新增菜单数据", notes = "新增菜单数据", httpMethod = "POST")
    CommonResult InsertSystemMenu(@RequestBody SystemMenu systemMenu);

    // userId is a required query parameter here rather than a request attribute, so the client
    // supplies it.
    @PostMapping("/DeleteSystemMenu")
    @ApiOperation(value = "新增菜单数据", notes = "新增菜单数据", httpMethod = "POST")
    CommonResult DeleteSystemMenu(@RequestParam("userId") Integer userId);

    @GetMapping("/QueryMenuTrees")
    @ApiOperation(value = "查询树形菜单数据", notes = "查询树形菜单数据", httpMethod = "GET")
    CommonResult<List<SystemMenuTreeVo>> QueryMenuTreeRecords();

    @PostMapping("/InsertPlaybackRecord")
    @ApiOperation(value = "新增", notes = "新增", httpMethod = "POST")
    CommonResult<Integer> InsertPlaybackRecord(@RequestBody SystemMenu systemMenu);

    // This overload of QueryPlaybackRecords differs only by its HttpServletRequest parameter,
    // which Spring injects instead of binding from the query, and it is routed through its own
    // path.
    @GetMapping("/testQuery")
    @ApiOperation(value = "查询", notes = "查询", httpMethod = "GET")
    CommonResult<List<SystemMenu>> QueryPlaybackRecords(HttpServletRequest request);
}
