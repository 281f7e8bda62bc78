/*
 * Manages image categories: create, rename, delete, a paged list and a full list. Each operation
 * delegates storage to AlumniCategoryImageService and wraps the outcome in a CommonResult. Each
 * write checks for binding errors, a name clash or a missing record before touching storage, and
 * treats an affected-row count of zero or less as failure. The paged list also turns each row's
 * creator id into a user name through AlumniUserService.
 */
package com.template.controller;

import com.template.api.AlumniCategoryImageControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.AlumniCategoryImage;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.insertCategoryRequest;
import com.template.model.request.updateCategoryRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.services.AlumniCategoryImageService;
import com.template.services.AlumniUserService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniCategoryImageController implements AlumniCategoryImageControllerAPI{


    /**
     * Needed only by the paged list to turn creator ids into names.
     */
    @Autowired
    private AlumniUserService alumniUserService;

    @Autowired
    private AlumniCategoryImageService alumniCategoryImageService;

    @Override
    public CommonResult insertCategoryImage(insertCategoryRequest icr, BindingResult bindingResult) {

        //参数异常
        if(bindingResult.hasErrors()){
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // Category names must be unique, so any row already using the name blocks the insert.
        AlumniCategoryImage existData = alumniCategoryImageService.queryDataByName(icr.getName());
        if (existData!=null){
            return CommonResult.fail("该分类名称已存在，无法新增");
        }

        AlumniCategoryImage ac = new AlumniCategoryImage();
        ac.setName(icr.getName());

        int result = alumniCategoryImageService.insertAlumniCategoryImage(ac);

        // The service returns an affected-row count; zero or less means nothing was inserted.
        if (result<=0){
            return CommonResult.fail("新增失败");
        }

        return CommonResult.ok("新增成功");
    }

    @Override
    public CommonResult updateCategoryImage(updateCategoryRequest icr, BindingResult bindingResult) {

        //参数异常
        if(bindingResult.hasErrors()){
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        AlumniCategoryImage existData = alumniCategoryImageService.queryDataByName(icr.getName());
        // A name match is allowed only when it is the record being updated: renaming id 5 to a
        // name held by id 5 passes, while a name held by id 8 fails. The ids are compared with
        // intValue because == on two Integer objects tests identity.
        if (existData!=null&&existData.getId().intValue()!=icr.getId().intValue()){
            return CommonResult.fail("该分类名称已存在，无法更新");
        }

        // The stored record is re-read and only its name is changed, so its other fields are
        // written back as stored.
        AlumniCategoryImage oldData = alumniCategoryImageService.queryDataById(icr.getId());
        if (oldData==null){
            return CommonResult.fail("该数据已失效，更新失败");
        }

        oldData.setName(icr.getName());
        int result = alumniCategoryImageService.updateAlumniCategoryImage(oldData);
        if (result<=0){
            return CommonResult.fail("更新失败");
        }

        return CommonResult.ok("更新成功");
    }

    @Override
    public CommonResult deleteCategoryImage(int id) {

        // Checking first gives a missing id its own message rather than the generic delete
        // failure.
        AlumniCategoryImage oldData = alumniCategoryImageService.queryDataById(id);
        if (oldData==null){
            return CommonResult.fail("该数据已失效，删除失败");
        }

        int result = alumniCategoryImageService.deleteDataById(id);
        if (result<=0){
            return CommonResult.fail("删除失败");
        }

        return CommonResult.ok("删除成功");
    }

    @Override
    public CommonResult queryCategoryImagePage(int currentPage, int pageCount,
                                               String startTime, String endTime) {

        PageUtils<AlumniCategoryImage> result = alumniCategoryImageService.queryPageList(currentPage,
                pageCount,startTime,endTime);


        if (result.getList()!=null&&result.getList().size()>0){
            // All creator ids on the page are resolved with one batch lookup rather than a query
            // per row.
            List<String> userIds = result.getList().stream().map(AlumniCategoryImage::getCreateUser).collect(Collectors.toList());

            List<AlumniUser> users = alumniUserService.queryDataByIds(userIds);

            for (AlumniCategoryImage ac :result.getList()){
                // createUser holds the id as a string, so each user id is compared via toString. A
                // row with createUser "12" matches user 12 and is rewritten to that user's name,
                // while an unmatched row keeps the raw id.
                Optional<AlumniUser> ou = users.stream().filter(e -> e.getId().toString().equals(ac.getCreateUser())).findFirst();
                if (ou!=null&&ou.isPresent()){
                    ac.setCreateUser(ou.get().getName());
                }

            }
        }

        return CommonResult.ok(result);
    }

    @Override
    public CommonResult queryCategoryImages() {

        List<AlumniCategoryImage> result = alumniCategoryImageService.queryDatas();
        return CommonResult.ok(result);

    }
}
