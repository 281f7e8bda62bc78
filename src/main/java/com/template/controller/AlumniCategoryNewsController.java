/*
 * Manages news categories with the same flow as the image categories. Insert and update check
 * binding errors and name uniqueness, update and delete confirm the record still exists, and every
 * write is judged by the affected-row count returned from AlumniCategoryNewsService. The paged
 * list replaces creator ids with user names fetched in one batch from AlumniUserService, and the
 * unpaged list returns the service result as is.
 */
package com.template.controller;

import com.template.api.AlumniCategoryNewsControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.AlumniCategoryNews;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.insertCategoryRequest;
import com.template.model.request.updateCategoryRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.services.AlumniCategoryNewsService;
import com.template.services.AlumniUserService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniCategoryNewsController implements AlumniCategoryNewsControllerAPI{

    @Autowired
    private AlumniCategoryNewsService alumniCategoryNewsService;
    @Autowired
    private AlumniUserService alumniUserService;

    @Override
    public CommonResult insertCategoryNews(insertCategoryRequest icr, BindingResult bindingResult) {

        //参数异常
        if(bindingResult.hasErrors()){
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // Any existing news category with this name stops the insert, which keeps names unique.
        AlumniCategoryNews existData = alumniCategoryNewsService.queryDataByName(icr.getName());
        if (existData!=null){
            return CommonResult.fail("该分类名称已存在，无法新增");
        }

        AlumniCategoryNews ac = new AlumniCategoryNews();
        ac.setName(icr.getName());

        // A returned count of zero or below is reported as a failed insert.
        int result = alumniCategoryNewsService.insertAlumniCategoryNews(ac);

        if (result<=0){
            return CommonResult.fail("新增失败");
        }

        return CommonResult.ok("新增成功");
    }

    @Override
    public CommonResult updateCategoryNews(updateCategoryRequest icr, BindingResult bindingResult) {

        //参数异常
        if(bindingResult.hasErrors()){
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        AlumniCategoryNews existData = alumniCategoryNewsService.queryDataByName(icr.getName());
        // The clash check ignores the record being edited, so keeping the same name succeeds.
        // Comparing intValue avoids an identity comparison between two Integer objects.
        if (existData!=null&&existData.getId().intValue()!=icr.getId().intValue()){
            return CommonResult.fail("该分类名称已存在，无法更新");
        }

        // Only the name of the freshly loaded entity changes before it is saved back.
        AlumniCategoryNews oldData = alumniCategoryNewsService.queryDataById(icr.getId());
        if (oldData==null){
            return CommonResult.fail("该数据已失效，更新失败");
        }

        oldData.setName(icr.getName());
        int result = alumniCategoryNewsService.updateAlumniCategoryNews(oldData);
        if (result<=0){
            return CommonResult.fail("更新失败");
        }

        return CommonResult.ok("更新成功");
    }

    @Override
    public CommonResult deleteCategoryNews(int id) {

        // A missing id fails here with a message distinct from a failed delete.
        AlumniCategoryNews oldData = alumniCategoryNewsService.queryDataById(id);
        if (oldData==null){
            return CommonResult.fail("该数据已失效，删除失败");
        }

        int result = alumniCategoryNewsService.deleteDataById(id);
        if (result<=0){
            return CommonResult.fail("删除失败");
        }

        return CommonResult.ok("删除成功");
    }

    @Override
    public CommonResult queryCategoryNewsPage(int currentPage, int pageCount,
                                              String startTime, String endTime) {

        PageUtils<AlumniCategoryNews> result = alumniCategoryNewsService.queryPageList(currentPage, pageCount,startTime,endTime);

        if (result.getList()!=null&&result.getList().size()>0){
            // createUser values are collected so that all creators on the page are fetched in a
            // single call.
            List<String> userIds = result.getList().stream().map(AlumniCategoryNews::getCreateUser).collect(Collectors.toList());

            List<AlumniUser> users = alumniUserService.queryDataByIds(userIds);

            for (AlumniCategoryNews ac :result.getList()){
                // Users are matched by comparing id.toString() with the string createUser, for
                // example "4" with user 4. A matched row shows the user's name instead of the id,
                // and an unmatched one keeps the id.
                Optional<AlumniUser> ou = users.stream().filter(e -> e.getId().toString().equals(ac.getCreateUser())).findFirst();
                if (ou!=null&&ou.isPresent()){
                    ac.setCreateUser(ou.get().getName());
                }

            }
        }

        return CommonResult.ok(result);
    }

    @Override
    public CommonResult queryCategoryNewss() {

        // No paging or creator-name resolution is applied here.
        List<AlumniCategoryNews> result = alumniCategoryNewsService.queryDatas();
        return CommonResult.ok(result);
    }
}
