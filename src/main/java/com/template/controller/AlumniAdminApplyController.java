/*
 * Sets the admin record for each of three modules: image, activity and endorse. Every handler
 * follows the same steps. It rejects the request if validation failed, then loads that module's
 * existing record from AlumniAdminApplyService or starts a new one. It then overwrites the admin
 * ids and names with comma-joined lists taken from the request, stamps the module type, and saves
 * through insertOrUpdateAdmin. The admin list is replaced on each call, not merged with what was
 * stored.
 */
package com.template.controller;

import com.template.api.AlumniAdminApplyControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.eModelType;
import com.template.model.pojo.AlumniAdminApply;
import com.template.model.request.setAdminRequest;
import com.template.model.result.CommonResult;
import com.template.model.vo.UserVo;
import com.template.services.AlumniAdminApplyService;

import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniAdminApplyController implements AlumniAdminApplyControllerAPI {

    @Autowired
    private AlumniAdminApplyService alumniAdminApplyService;

    @Override
    public CommonResult setImageAdmin(setAdminRequest sar, BindingResult bindingResult) {
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        // Reusing the loaded object keeps its other stored fields, so the save acts on the record
        // already held for this module; a new object is built only when none exists.
        AlumniAdminApply result=alumniAdminApplyService.queryImageAdmin();
        if(result==null){
            result=new AlumniAdminApply();
        }
        // Ids and names are joined from the same list in the same order, so position n in admin
        // matches position n in adminName. For example, admins [{id 3, name A}, {id 7, name B}]
        // give "3,7" and "A,B", and an empty list gives empty strings.
        result.setAdmin(StringUtils.join(sar.getAdmins().stream().map(UserVo::getId).collect(Collectors.toList()),","));
        result.setAdminName(StringUtils.join(sar.getAdmins().stream().map(UserVo::getName).collect(Collectors.toList()),","));
        // The model id marks which module the record belongs to and is set on every save, so a
        // newly created record is tagged too.
        result.setModelId(eModelType.Image.getValue());
        boolean insertOrUpdate =alumniAdminApplyService.insertOrUpdateAdmin(result);
        // A false result from the service is reported as a failure message rather than success.
        if(!insertOrUpdate){
            return CommonResult.fail("设置失败");
        }
        return CommonResult.ok("设置成功");
    }

    /**
     * Same flow as setImageAdmin, but it loads and tags the activity module's record.
     */
    @Override
    public CommonResult setActivityAdmin(setAdminRequest sar, BindingResult bindingResult) {
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniAdminApply result=alumniAdminApplyService.queryActivityAdmin();
        if(result==null){
            result=new AlumniAdminApply();
        }
        result.setAdmin(StringUtils.join(sar.getAdmins().stream().map(UserVo::getId).collect(Collectors.toList()),","));
        result.setAdminName(StringUtils.join(sar.getAdmins().stream().map(UserVo::getName).collect(Collectors.toList()),","));
        result.setModelId(eModelType.Activity.getValue());
        boolean insertOrUpdate =alumniAdminApplyService.insertOrUpdateAdmin(result);
        if(!insertOrUpdate){
            return CommonResult.fail("设置失败");
        }
        return CommonResult.ok("设置成功");
    }

    /**
     * Same flow as setImageAdmin, but it loads and tags the endorse module's record.
     */
    @Override
    public CommonResult setEndorseAdmin(setAdminRequest sar, BindingResult bindingResult) {
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniAdminApply result=alumniAdminApplyService.queryEndorseAdmin();
        if(result==null){
            result=new AlumniAdminApply();
        }
        result.setAdmin(StringUtils.join(sar.getAdmins().stream().map(UserVo::getId).collect(Collectors.toList()),","));
        result.setAdminName(StringUtils.join(sar.getAdmins().stream().map(UserVo::getName).collect(Collectors.toList()),","));
        result.setModelId(eModelType.Endorse.getValue());
        boolean insertOrUpdate =alumniAdminApplyService.insertOrUpdateAdmin(result);
        if(!insertOrUpdate){
            return CommonResult.fail("设置失败");
        }
        return CommonResult.ok("设置成功");
    }
}
