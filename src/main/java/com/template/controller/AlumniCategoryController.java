/*
 * Handles creating, renaming, deleting and paging alumni categories, and checks names for
 * duplicates before writing. Insert and update both look up the name through queryDataByName
 * before they write. Delete removes the category first, then resets each club that pointed to it
 * to category id 0 with an empty name through AlumniClubService. Paging is passed straight to the
 * category service.
 */
package com.template.controller;

import com.template.api.AlumniCategoryControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.AlumniCategory;
import com.template.model.pojo.AlumniClub;
import com.template.model.request.insertCategoryRequest;
import com.template.model.request.updateCategoryRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.services.AlumniCategoryService;
import com.template.services.AlumniClubService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniCategoryController implements AlumniCategoryControllerAPI {

    @Autowired
    private AlumniCategoryService alumniCategoryService;
    @Autowired
    private AlumniClubService alumniClubService;

    @Override
    public CommonResult insertCategory(insertCategoryRequest icr, BindingResult bindingResult) {
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        // A name already in use by any category blocks the insert.
        AlumniCategory existData=alumniCategoryService.queryDataByName(icr.getName());
        if(existData!=null){
            return CommonResult.fail("该分类名称已存在，无法新增");
        }
        AlumniCategory ac=new AlumniCategory();
        ac.setName(icr.getName());
        int result=alumniCategoryService.insertAlumniCategory(ac);
        if(result<=0){
            return CommonResult.fail("新增失败");
        }
        return CommonResult.ok("新增成功");
    }

    @Override
    public CommonResult updateCategory(updateCategoryRequest icr, BindingResult bindingResult) {
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniCategory existData=alumniCategoryService.queryDataByName(icr.getName());
        // A matching name is allowed when it belongs to the record being updated, so saving
        // without renaming passes. For example, renaming id 5 to a name held by id 8 fails, while
        // id 5 keeping its own name succeeds.
        if(existData!=null&&existData.getId().intValue()!=icr.getId().intValue()){
            return CommonResult.fail("该分类名称已存在，无法更新");
        }
        // The name check runs before this existence check, so a name clash is reported even for an
        // id that no longer exists.
        AlumniCategory oldData=alumniCategoryService.queryDataById(icr.getId());
        if(oldData==null){
            return CommonResult.fail("该数据已失效，更新失败");
        }
        // Only the name changes; the loaded record's other fields are written back as they were.
        oldData.setName(icr.getName());
        int result=alumniCategoryService.updateAlumniCategory(oldData);
        if(result<=0){
            return CommonResult.fail("更新失败");
        }
        return CommonResult.ok("更新成功");
    }

    @Override
    public CommonResult deleteCategory(int id) {
        AlumniCategory oldData=alumniCategoryService.queryDataById(id);
        if(oldData==null){
            return CommonResult.fail("该数据已失效，删除失败");
        }
        // Clubs are detached only after the delete succeeds, so a failed delete leaves them still
        // pointing at the category.
        int result=alumniCategoryService.deleteDataById(id);
        if(result<=0){
            return CommonResult.fail("删除失败");
        }
        // Every club linked to the deleted id is reset to category 0 with an empty name and saved
        // in one batch; when no club matches, no update is issued.
        List<AlumniClub> clubs=alumniClubService.queryDatasByCategoryId(id);
        if(clubs!=null&&clubs.size()>0){
            for(AlumniClub c:clubs){
                c.setCategoryId(0);
                c.setCategoryName("");
            }
            alumniClubService.updateBatchById(clubs);
        }
        return CommonResult.ok("删除成功");
    }

    @Override
    public CommonResult queryCategoryPage(int currentPage, int pageCount, String name, String userId, String startTime, String endTime) {
        // Filtering and paging are done by the service; the page object is returned unchanged
        // inside a success result.
        PageUtils<AlumniCategory> result=alumniCategoryService.queryPageList(
                currentPage,pageCount,name,userId,startTime,endTime);
        return CommonResult.ok(result);
    }

}
