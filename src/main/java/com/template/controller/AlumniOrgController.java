/*
 * Serves organisation data: a pass-through of the external organisation tree from weiXiaoUtil, the
 * four-level lookups where each level is filtered by its parent's id (college, period, major,
 * class), and a tree of all stored organisations. The tree is built in memory from one full query:
 * records with parent id 0 become roots, and a recursive helper attaches children by matching
 * parent ids within the same list.
 */
package com.template.controller;

import com.template.annotation.PassToken;
import com.template.api.AlumniOrgControllerAPI;
import com.template.common.utils.WeiXiaoUtil;
import com.template.model.pojo.AlumniOrg;
import com.template.model.result.CommonResult;
import com.template.model.vo.DepartmentTreeVo;
import com.template.services.AlumniOrgService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniOrgController implements AlumniOrgControllerAPI {

    @Autowired
    private WeiXiaoUtil weiXiaoUtil; // 微校操作类
    @Autowired
    private AlumniOrgService alumniOrgService;
    /**
     * 查询微校机构树
     * @return
     */
    @PassToken
    @Override
    public CommonResult queryWeixiaoOrgs() {
        // The helper's result is returned as is, including its code and message.
        CommonResult result = weiXiaoUtil.queryOrgs();
        return result;
    }

    /**
     * 查询入校年份
     * @return
     */
    @Override
    public CommonResult queryColleges() {
        List<AlumniOrg> result = alumniOrgService.queryColleges();
        return CommonResult.ok(result);
    }

    /**
     * 查询学院
     * @param collegeId
     * @return
     */
    @Override
    public CommonResult queryPeriods(int collegeId) {
        List<AlumniOrg> result = alumniOrgService.queryPeriods(collegeId);
        return CommonResult.ok(result);
    }

    /**
     * 查询专业
     * @param periodId
     * @return
     */
    @Override
    public CommonResult queryMajors(int periodId) {
        List<AlumniOrg> result = alumniOrgService.queryMajors(periodId);
        return CommonResult.ok(result);
    }

    /**
     * 查询班级
     * @param majorId
     * @return
     */
    @Override
    public CommonResult queryClasses(int majorId) {
        List<AlumniOrg> result = alumniOrgService.queryClasses(majorId);
        return CommonResult.ok(result);
    }

    /**
     * 查询组织树
     * @return
     */
    @PassToken
    @Override
    public CommonResult queryOrgTree() {
        // All organisations are loaded once, and the recursion filters this same list, so there is
        // no query per level.
        List<AlumniOrg> result = alumniOrgService.queryAlumniOrg();
        List<AlumniOrg> zeroResult = result.stream().filter(e -> e.getParentId() == 0).collect(Collectors.toList());
        List<DepartmentTreeVo> departments = new ArrayList();
        for (AlumniOrg data : zeroResult) {
         DepartmentTreeVo newData = new DepartmentTreeVo();
            newData = DepartmentTreeVo.builder()
                    .id(data.getId())
                    .name(data.getName())
                    .parentId(data.getParentId())
                    .build();
            List<DepartmentTreeVo> departmentTrees = QueryDepartmentTreeRecords(newData.getId(), result);
            newData.setChildren(departmentTrees);
            departments.add(newData);
       }
       return CommonResult.ok(departments);
    }

    /**
     * 树递归
     * @param parentID
     * @param lists
     * @return
     */
    private List<DepartmentTreeVo> QueryDepartmentTreeRecords (Integer parentID, List<AlumniOrg> lists) {
        List<DepartmentTreeVo> newTrees = new ArrayList<>();
        // Each call scans the whole list for direct children, so the work grows with list size
        // times node count; parent ids must not form a cycle, or the recursion never ends.
        List<AlumniOrg> datas = lists.stream().filter(e -> e.getParentId().equals(parentID)).collect(Collectors.toList());
        for (AlumniOrg data : datas) {
           DepartmentTreeVo item = DepartmentTreeVo.builder()
                    .id(data.getId())
                    .parentId(parentID)
                    .name(data.getName())
                    .build();
           List<DepartmentTreeVo> children = QueryDepartmentTreeRecords(item.getId(), lists);

           // A leaf keeps its children unset, while a node with children gets the list; both are
           // added in list order.
           if (children == null || children.size() == 0) {
               newTrees.add(item);
           } else {
               item.setChildren(children);
               newTrees.add(item);
           }
        }
        return newTrees;
    }
}
