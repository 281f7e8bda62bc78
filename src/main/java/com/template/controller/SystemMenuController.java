/*
 * Serves system menus: flat lists and view objects from SystemMenuService, inserts, deletes by id,
 * and a tree built in memory from the full menu list. Both forms of QueryPlaybackRecords and the
 * tree route read queryAllMenus, while QueryPlaybackRecordBySql reads queryMenuVos. Insert and
 * delete report failure when the service changes no row.
 */
package com.template.controller;

import com.template.api.SystemMenuControllerAPI;
import com.template.model.pojo.SystemMenu;
import com.template.model.result.CommonResult;
import com.template.model.vo.SystemMenuTreeVo;
import com.template.model.vo.SystemMenuVo;
import com.template.services.SystemMenuService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SystemMenuController implements SystemMenuControllerAPI {

    @Autowired
    private SystemMenuService systemMenuService;

    @Override
    public CommonResult<List<SystemMenuVo>> QueryPlaybackRecordBySql() {
        return CommonResult.ok(systemMenuService.queryMenuVos());
    }

    @Override
    public CommonResult<List<SystemMenu>> QueryPlaybackRecords() {
        return CommonResult.ok(systemMenuService.queryAllMenus());
    }

    @Override
    public CommonResult InsertSystemMenu(SystemMenu systemMenu) {
        int result = systemMenuService.insertSystemMenu(systemMenu);
        if (result <= 0) {
            return CommonResult.fail("新增失败");
        }
        return CommonResult.ok("新增成功");
    }

    /**
     * Deletes only this menu; its sub-menus stay and no longer appear in the tree.
     */
    @Override
    public CommonResult DeleteSystemMenu(Integer userId) {
        // The id to delete arrives in the parameter named userId; zero rows changed means it was
        // already gone.
        int result = systemMenuService.deleteDataById(userId);
        if (result <= 0) {
            return CommonResult.fail("该数据已失效，删除失败");
        }
        return CommonResult.ok("删除成功");
    }

    /**
     * 查询菜单树，顶级菜单的 parentId 为 0
     * @return
     */
    @Override
    public CommonResult<List<SystemMenuTreeVo>> QueryMenuTreeRecords() {
        // The whole list is read once and the tree is built from it in memory.
        return CommonResult.ok(buildMenuTrees(0, systemMenuService.queryAllMenus()));
    }

    @Override
    public CommonResult<Integer> InsertPlaybackRecord(SystemMenu systemMenu) {
        int result = systemMenuService.insertSystemMenu(systemMenu);
        if (result <= 0) {
            return CommonResult.fail("新增失败");
        }
        // Answers the id left in systemMenu after the insert.
        return CommonResult.ok(systemMenu.getId());
    }

    @Override
    public CommonResult<List<SystemMenu>> QueryPlaybackRecords(HttpServletRequest request) {
        // The request is not read; the reply matches the parameterless form.
        return CommonResult.ok(systemMenuService.queryAllMenus());
    }

    /**
     * 树递归：children 为空时不设置
     * @param parentId
     * @param lists
     * @return
     */
    private List<SystemMenuTreeVo> buildMenuTrees(Integer parentId, List<SystemMenu> lists) {
        List<SystemMenuTreeVo> trees = new ArrayList<>();
        for (SystemMenu data : lists) {
            // Integer equals compares values; a menu with a null parentId throws
            // NullPointerException here.
            if (data.getParentId().equals(parentId)) {
                // Each call rescans the whole list, so n menus take about n times n checks; menus
                // whose parent chain never reaches 0 are left out.
                List<SystemMenuTreeVo> children = buildMenuTrees(data.getId(), lists);
                // parentId here equals data.getParentId(), as the check above ensures.
                trees.add(SystemMenuTreeVo.builder()
                        .id(data.getId())
                        .parentId(parentId)
                        .name(data.getName())
                        .path(data.getPath())
                        .sort(data.getSort())
                        .children(children.isEmpty() ? null : children)
                        .build());
            }
        }
        return trees;
    }
}
