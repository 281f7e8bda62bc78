/*
 * Exposes alumni user and account operations: page and keyword queries passed straight to
 * AlumniUserService, account create, edit and delete, and lookup lists built from enums. Create
 * and edit validate the request, reject an account name already in use, and store passwords
 * through AesUtils.encrypt. Lookup lists are numbered from 1 up to the enum's size. Every outcome,
 * failures included, is returned as a CommonResult rather than thrown.
 */
package com.template.controller;

import com.template.api.AlumniUserControllerAPI;
import com.template.common.utils.AesUtils;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.eAccountType;
import com.template.model.enumModel.eRoleType;
import com.template.model.enumModel.eabookType;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.insertAccountRequest;
import com.template.model.request.updateAccountRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ListDataVO;
import com.template.model.vo.UserVo;
import com.template.services.AlumniUserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniUserController implements AlumniUserControllerAPI {

    @Autowired
    private AlumniUserService alumniUserService;
    @Autowired
    private WeiXiaoUtil weiXiaoUtil;


    /**
     * 查看校友分页列表
     * @param userId 用户id
     * @param currentPage 当前页数
     * @param pageCount 每页条数
     * @param name 姓名
     * @param orgName 所属组织名称
     * @param collegeId 院系id
     * @param periodId 届别id
     * @param majorId 专业id
     * @param classId 班级id
     */
    @Override
    public CommonResult queryUsersPage(Integer userId, int currentPage, int pageCount, String name, String orgName,
                                       Integer collegeId, Integer periodId, Integer majorId, Integer classId) {
        // The filters are forwarded to the service unchanged.
        PageUtils<AlumniUser> result=alumniUserService.queryPageList(currentPage,pageCount,name,orgName,collegeId,periodId,majorId,classId);
        return CommonResult.ok(result);
    }


    /**
     * 查看账号分页列表
     * @param currentPage 当前页数
     * @param pageCount 每页条数
     * @param account 账号
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    @Override
    public CommonResult queryAccountPage(int currentPage, int pageCount, String account, String startTime, String endTime) {
        // startTime and endTime are passed on to the service as strings.
        PageUtils<AlumniUser> result=alumniUserService.queryAccountPage(currentPage,pageCount,account,startTime,endTime);
        return CommonResult.ok(result);
    }


    /**
     * 获取人员列表
     * @param keyword 姓名或卡号
     */
    @Override
    public CommonResult queryUsers(String keyword) {
        // The whole match list is returned, unpaged.
        List<AlumniUser> result=alumniUserService.queryUsers(keyword);
        return CommonResult.ok(result);
    }


    /**
     * 根据部门获取用户分页列表
     * @param currentPage 当前页数
     * @param pageCount 每页条数
     * @param departmentIds 部门id
     */
    @Override
    public CommonResult queryPageUser(int currentPage, int pageCount, Integer departmentIds) {
        // No department id means no department filter (an empty list), not a list holding null.
        List<Integer> ids=departmentIds==null?new ArrayList<>():Arrays.asList(departmentIds);
        // A single id is wrapped in a fixed-size list.
        PageUtils<UserVo> result=alumniUserService.queryUserPages(currentPage,pageCount,ids);
        return CommonResult.ok(result);
    }


    /**
     * 根据微卡获取用户信息
     * @param cardNumber 微校卡号
     */
    @Override
    public CommonResult queryMobileInfo(String cardNumber) {
        // The CommonResult from WeiXiaoUtil is returned unchanged.
        return weiXiaoUtil.queryUserInfos(cardNumber);
    }


    /**
     * 新增账号，账号名称不能重复
     * @param iar 账号数据
     * @param bindingResult 参数校验结果
     */
    @Override
    public CommonResult insertAccountData(insertAccountRequest iar, BindingResult bindingResult) {
        if (iar == null) {
            return CommonResult.fail("请传递参数");
        }
        // Validation messages are joined into one failure message.
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        // Checked before the insert so a taken name fails with its own message instead of reaching
        // the store.
        AlumniUser existData=alumniUserService.queryDataByAccount(iar.getAccount());
        if(existData!=null){
            return CommonResult.fail("该账号已存在，无法新增");
        }
        AlumniUser au=new AlumniUser();
        au.setName(iar.getName());
        au.setAccount(iar.getAccount());
        // Stored the way sign-in compares it.
        au.setPassword(AesUtils.encrypt(iar.getPassword()));
        au.setPhone(iar.getPhone());
        au.setRoleId(iar.getRoleId());
        // Accounts created here always get the Account type, whatever the request holds.
        au.setTypeId(eAccountType.Account.getValue());
        au.setCreateAccountTime(new Date());
        // A count of zero or less means no row was written.
        int result=alumniUserService.insertAlumniUser(au);
        if(result<=0){
            return CommonResult.fail("新增失败");
        }
        return CommonResult.ok("新增成功");
    }


    /**
     * 编辑账号，未传密码时沿用原密码
     * @param uar 账号数据
     * @param bindingResult 参数校验结果
     */
    @Override
    public CommonResult updateAccountData(updateAccountRequest uar, BindingResult bindingResult) {
        if (uar == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        // Loading the stored row first keeps the fields this request doesn't set, such as type and
        // creation time.
        AlumniUser au=alumniUserService.queryDataById(uar.getId());
        if(au==null){
            return CommonResult.fail("该数据已失效，编辑失败");
        }
        // A taken account name is a conflict only when it belongs to another user.
        AlumniUser existData=alumniUserService.queryDataByAccount(uar.getAccount());
        // Ids are compared by intValue because == on two Integer objects compares identity, which
        // fails for ids outside -128 to 127.
        if(existData!=null&&existData.getId().intValue()!=au.getId().intValue()){
            return CommonResult.fail("该账号已存在，无法编辑");
        }
        au.setName(uar.getName());
        au.setAccount(uar.getAccount());
        // A blank or missing password leaves the stored encrypted one untouched.
        if(StringUtils.hasText(uar.getPassword())){
            au.setPassword(AesUtils.encrypt(uar.getPassword()));
        }
        au.setPhone(uar.getPhone());
        au.setRoleId(uar.getRoleId());
        int result=alumniUserService.updateAlumniUser(au);
        if(result<=0){
            return CommonResult.fail("编辑失败");
        }
        return CommonResult.ok("编辑成功");
    }


    /**
     * 获取角色类型列表
     */
    @Override
    public CommonResult queryRoleTypes() {
        List<ListDataVO> result=new ArrayList<>();
        // Role ids run from 1 to the number of eRoleType constants, each named by stringOf.
        for (int i=1;i<=eRoleType.values().length;i++){
            ListDataVO data=new ListDataVO();
            data.setId(i);
            data.setName(eRoleType.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }


    /**
     * 删除账号
     * @param id 账号id
     */
    @Override
    public CommonResult deleteUserById(int id) {
        // Checking first gives a distinct message for a missing account; removeById returning
        // false covers a row removed in between.
        AlumniUser au=alumniUserService.queryDataById(id);
        if(au==null){
            return CommonResult.fail("账号数据已失效，无法删除");
        }
        boolean result=alumniUserService.removeById(id);
        if(!result){
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }


    /**
     * 查看校友通讯录（全部用户）或班级通讯录（当前用户的同班同学）分页列表
     * @param userId 用户id
     * @param currentPage 当前页数
     * @param pageCount 每页条数
     * @param type 通讯录类型
     * @param keyword 姓名关键字
     */
    @Override
    public CommonResult queryMobileUserPages(Integer userId, int currentPage, int pageCount, int type, String keyword) {
        // Only the Alumnus type lists everyone; any other type value is treated as the class book.
        if(type==eabookType.Alumnus.getValue()){
            PageUtils<AlumniUser> result=alumniUserService.queryUserPage(currentPage,pageCount,keyword);
            return CommonResult.ok(result);
        }
        // The caller's own row supplies the class.
        AlumniUser au=alumniUserService.queryDataById(userId);
        if(au==null){
            return CommonResult.fail("用户数据已失效，无法查看班级通讯录");
        }
        // Without a class the service would drop the class filter and list everyone.
        if(au.getClassId()==null||au.getClassId()<=0){
            return CommonResult.fail("当前用户未绑定班级，无法查看班级通讯录");
        }
        // Paged by the caller's class id, with the optional name keyword.
        PageUtils<AlumniUser> result=alumniUserService.queryUserPageByClassId(currentPage,pageCount,au.getClassId(),keyword);
        return CommonResult.ok(result);
    }


    /**
     * 获取通讯录类型列表
     */
    @Override
    public CommonResult queryTypes() {
        List<ListDataVO> result=new ArrayList<>();
        // Ids run from 1 to the number of eabookType constants, each named by stringOf.
        for (int i=1;i<=eabookType.values().length;i++){
            ListDataVO data=new ListDataVO();
            data.setId(i);
            data.setName(eabookType.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }
}
