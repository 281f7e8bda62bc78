/*
 * Serves the alumni activity module's endpoints: creating, editing, reviewing, deleting and
 * reissuing activities, registering and signing in users, publishing and reviewing activity
 * photos, listing pages and exporting spreadsheets. Each endpoint loads records through the
 * injected services, checks the operator and the record's state, writes back through the same
 * services and wraps the outcome in a CommonResult. Activities and photo records share one review
 * flow. Operators with the Super or Admin role pass at once; others are set to pending, and the
 * module admin ids copied onto the record are the only users who may review it later. Activity
 * status and registration status are not stored but worked out from the start, end and
 * registration times against the current server time whenever a list is built.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.template.api.AlumniActivityControllerAPI;
import com.template.common.utils.ExcelUtils;
import com.template.common.utils.TimeExchange;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.eIsImage;
import com.template.model.enumModel.ePassType;
import com.template.model.enumModel.eRoleType;
import com.template.model.enumModel.eScopeType;
import com.template.model.enumModel.eStatusType;
import com.template.model.pojo.ActivityImage;
import com.template.model.pojo.ActivityReport;
import com.template.model.pojo.ActivitySignin;
import com.template.model.pojo.AlumniActivity;
import com.template.model.pojo.AlumniAdminApply;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.activityApplyExcelRequest;
import com.template.model.request.alumniActivityExcelRequest;
import com.template.model.request.confirmReleaseRequest;
import com.template.model.request.insertActivityRequest;
import com.template.model.request.updateActivityRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ActivityDetailExcelVo;
import com.template.model.vo.ActivityImageApplyVo;
import com.template.model.vo.AlumniActivityApplyPageVo;
import com.template.model.vo.AlumniActivityPageVo;
import com.template.model.vo.AlumniMyActivityPageVo;
import com.template.model.vo.AlumniMyJoinActivityPageVo;
import com.template.model.vo.ListDataVO;
import com.template.model.vo.ReloadActivityVo;
import com.template.model.vo.UserVo;
import com.template.services.ActivityImageService;
import com.template.services.ActivityReportService;
import com.template.services.ActivitySigninService;
import com.template.services.AlumniActivityService;
import com.template.services.AlumniAdminApplyService;
import com.template.services.AlumniUserService;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

//组织与活动

/**
 * @Description: 活动组织接口
 */
@RestController
public class AlumniActivityController implements AlumniActivityControllerAPI {
    /**
     * Supplies the activity module's admin record, whose comma-separated admin ids and names are
     * copied onto new activities and photo records as their reviewers.
     */
    @Autowired
    private AlumniAdminApplyService alumniAdminApplyService;

    @Autowired
    private AlumniActivityService alumniActivityService;

    @Autowired
    private AlumniUserService alumniUserService;

    @Autowired
    private ActivityReportService activityReportService;

    @Autowired
    private ActivitySigninService activitySigninService;

    @Autowired
    private ActivityImageService activityImageService;

    /**
     * Sends notices to users identified by card number; the result code is compared with the
     * string "200" to detect a failed send, which is only logged.
     */
    @Autowired
    private WeiXiaoUtil weiXiaoUtil;

    /**
     * Used only to log notices that failed to send; a failed send never turns a request into a
     * failure.
     */
    private static Logger logger = LoggerFactory.getLogger(AlumniImageController.class);
    /**
     * @Description: 查询组织范围
     */

    @Override
    public CommonResult queryScopeTypes(){
        // Builds id/name pairs for a selector, numbering ids from 1 up to the number of eScopeType
        // constants and asking stringOf for each name, so it relies on stringOf accepting these
        // 1-based values; with three constants the list holds ids 1, 2 and 3.
        List<ListDataVO> result=new ArrayList<>();
        for (int i = 1; i <= eScopeType.values().length; i++) {
            ListDataVO data=new ListDataVO();
            data.setId(i);
            data.setName(eScopeType.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }
    /**
     * @Description: 查询是否上传活动照片
     */
    @Override
    public CommonResult queryIsImage(){
        // Same 1-based listing as queryScopeTypes but over eIsImage; the id a client picks from
        // here is what confirmReleaseImage later compares with eIsImage.Not.getValue().
        List<ListDataVO> result=new ArrayList<>();
        for (int i = 1; i <= eIsImage.values().length; i++) {
            ListDataVO data=new ListDataVO();
            data.setId(i);
            data.setName(eIsImage.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }
    /**
     * @Description: 组织新增活动(超级管理员、系统管理员：直接通过；其他：须经模块管理员审核)
     */
    @Override
    public CommonResult insertActivity(Integer userId, insertActivityRequest iar, BindingResult bindingResult) throws Exception {
        // Checks run in a fixed order and each one returns at the first failure: null request,
        // binding errors, unknown operator, missing module admin, then the three time rules;
        // nothing is written until all of them pass.
        if(iar==null){
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
           String st=paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniUser operater=alumniUserService.queryDataById(userId);
        if(operater==null){
            return CommonResult.fail("当前操作人身份已失效，新增失败");
        }
        // The module admin record must exist before the insert because its admin ids become the
        // activity's reviewers and the recipients of the notice below.
        AlumniAdminApply aaa=alumniAdminApplyService.queryActivityAdmin();
        if(aaa==null){
            return CommonResult.fail("校友活动模块未设置管理员，无法新增活动");
        }
        //判断开始时间须小于或等于结束时间
        if(!TimeExchange.CompareDate(iar.getStartTime(), iar.getEndTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("活动开始时间不能大于活动结束时间");
        }
        //判断报名开始时间须小于或等于报名结束时间
        if(!TimeExchange.CompareDate(iar.getSignsTime(), iar.getSigneTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("报名开始时间不能大于报名结束时间");
        }
        //判断报名结束时间须小于或等于活动开始时间
        if(!TimeExchange.CompareDate(iar.getSigneTime(), iar.getStartTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("报名时间必须在活动时间之前");
        }
        // The three checks above treat CompareDate(a, b) as true when a is not later than b and
        // parse both strings with the same pattern used here. For example, registration from 08:00
        // to 18:00 the day before an activity running 09:00 to 12:00 passes all three checks,
        // while a registration end of 10:00 on the activity day fails the third.
        AlumniActivity aa=new AlumniActivity();
        aa.setOrgId(iar.getOrgId());
        aa.setOrgName(iar.getOrgName());
        aa.setTheme(iar.getTheme());
        aa.setThemeDetail(iar.getThemeDetail());
        aa.setStartTime(TimeExchange.StringToDate(iar.getStartTime(),"yyyy-MM-dd HH:mm:ss"));
        aa.setEndTime(TimeExchange.StringToDate(iar.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
        aa.setPoster(iar.getPoster());
        aa.setAddress(iar.getAddress());
        aa.setLng(iar.getLng());
        aa.setLat(iar.getLat());
        aa.setDescribes(iar.getDescribes());
        aa.setSignsTime(TimeExchange.StringToDate(iar.getSignsTime(),"yyyy-MM-dd HH:mm:ss"));
        aa.setSigneTime(TimeExchange.StringToDate(iar.getSigneTime(),"yyyy-MM-dd HH:mm:ss"));
        aa.setTotalNumber(iar.getTotalNumber());
        aa.setScope(iar.getScope());
        aa.setPhone(iar.getPhone());
        aa.setIsImage(iar.getIsImage());
        // applyUser receives the whole comma-separated admin id string; toExamineActivity later
        // splits it and only lets one of those ids review the activity.
        aa.setApplyUser(aaa.getAdmin());
        aa.setApplyUserAdmin(aaa.getAdminName());
        // Operators with the Super or Admin role skip review: the activity is stored as passed
        // with the current time as pass time. A null role or any other role leaves it pending.
        if(operater.getRoleId()!=null && (operater.getRoleId()==eRoleType.Super.getValue() || operater.getRoleId()==eRoleType.Admin.getValue()) ){
            aa.setIsPass(ePassType.Passed.getValue());
            aa.setPassTime(new Date());
        }
        else{
            aa.setIsPass(ePassType.Approval.getValue());
        }
        // An insert count of zero or less is treated as failure, and no notice is sent in that
        // case.
        int result=alumniActivityService.insertAlumniActivity(aa);
        if(result<=0){
            return CommonResult.fail("新增活动失败");
        }
        //微校通发送审核消息
        if(aa.getIsPass() == ePassType.Approval.getValue()){
            // Only pending activities notify the reviewers. The admin id string is split on
            // commas, so "3,7" becomes ["3","7"]; those users are loaded, and only the ones with a
            // non-blank card number are added as recipients.
            List<AlumniUser> users=alumniUserService.queryDataByIds(Arrays.asList(aaa.getAdmin().split(",")));
            List<String> cardnumbers=new ArrayList<>();
            for (AlumniUser user:
                 users) {
                if(StringUtils.hasText(user.getCardNumber()))
                {
                    cardnumbers.add(user.getCardNumber());
                }
            }
            // If no reviewer has a card number, the notice is skipped without raising an error.
            if(cardnumbers !=null && cardnumbers.size()>0){
                String content=operater.getName()+"已提交活动申请，请及时对"+aa.getTheme()+"进行审核。";
                CommonResult sendMessage=weiXiaoUtil.sendNotice(cardnumbers, "活动申请审核", "活动申请审核", content, null);
                // A failed send is only logged; the activity is already stored and the request
                // still reports success.
                if(!sendMessage.getCode().equals("200")){
                    logger.info("微校通知发送失败，cardnumber："+ JSON.toJSON(cardnumbers)+"，Content："+content);
                }
            }
        }
        return CommonResult.ok("新增活动成功");
    }
    /**
     * @Description: 编辑活动(仅待审核数据可编辑)
     */
    @Override
    public CommonResult updateActivity(updateActivityRequest uar, BindingResult bindingResult) throws Exception{
        // Validation mirrors insertActivity: null request and binding errors first, then
        // existence, pending status and the same three time rules.
        if(uar==null){
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st=paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniActivity oldData=alumniActivityService.queryDataById(uar.getId());
        if(oldData==null){
            return CommonResult.fail("数据已失效，编辑失败");
        }
        // Only the pending state can be edited; passed, rejected or reissued activities are
        // refused, and the message points the user to issuing the activity again.
        if(oldData.getIsPass()!= ePassType.Approval.getValue()){
            return CommonResult.fail("该数据已完成审核，无法编辑，可重新发起");
        }
        //判断开始时间须小于或等于结束时间
        if(!TimeExchange.CompareDate(uar.getStartTime(), uar.getEndTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("活动开始时间不能大于活动结束时间");
        }
        //判断报名开始时间须小于或等于报名结束时间
        if(!TimeExchange.CompareDate(uar.getSignsTime(), uar.getSigneTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("报名开始时间不能大于报名结束时间");
        }
        //判断报名结束时间须小于或等于活动开始时间
        if(!TimeExchange.CompareDate(uar.getSigneTime(), uar.getStartTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("报名时间必须在活动时间之前");
        }
        // The loaded record is changed in place, so only the request's content fields are
        // overwritten; the id, reviewers (applyUser, applyUserAdmin) and review status already on
        // the record are written back unchanged.
        oldData.setOrgId(uar.getOrgId());
        oldData.setOrgName(uar.getOrgName());
        oldData.setTheme(uar.getTheme());
        oldData.setThemeDetail(uar.getThemeDetail());
        oldData.setStartTime(TimeExchange.StringToDate(uar.getStartTime(),"yyyy-MM-dd HH:mm:ss"));
        oldData.setEndTime(TimeExchange.StringToDate(uar.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
        oldData.setPoster(uar.getPoster());
        oldData.setAddress(uar.getAddress());
        oldData.setLng(uar.getLng());
        oldData.setLat(uar.getLat());
        oldData.setDescribes(uar.getDescribes());
        oldData.setSignsTime(TimeExchange.StringToDate(uar.getSignsTime(),"yyyy-MM-dd HH:mm:ss"));
        oldData.setSigneTime(TimeExchange.StringToDate(uar.getSigneTime(),"yyyy-MM-dd HH:mm:ss"));
        oldData.setTotalNumber(uar.getTotalNumber());
        oldData.setScope(uar.getScope());
        oldData.setPhone(uar.getPhone());
        oldData.setIsImage(uar.getIsImage());
        int result=alumniActivityService.updateAlumniActivity(oldData);
        if(result<=0){
            return CommonResult.fail("编辑失败");
        }
        return CommonResult.ok("编辑成功");
    }
    /**
     * @Description: 删除活动
     * @param id
     */
    @Override
    public CommonResult deleteActivityById(int id){
        // The record is loaded first only to tell a missing id apart from a failed delete; this
        // method issues no other deletes for registrations, sign-ins or photos of the activity.
        AlumniActivity oldData=alumniActivityService.queryDataById(id);
        if(oldData==null){
            return CommonResult.fail("数据已失效，删除失败");
        }
        int result=alumniActivityService.deleteDataById(id);
        if(result<=0){
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }
    /**
     * @Description: 重新发起(将数据状态置为重新发起，并返回原活动数据)
     * @param id
     */
    @Override
    public CommonResult reloadActivityById(int id){
        // The status change is saved before the response is built, so a failed update returns an
        // error and no copy of the data.
        AlumniActivity oldData=alumniActivityService.queryDataById(id);
        if(oldData==null){
            return CommonResult.fail("数据已失效，重新发起失败");
        }
        // Marking the old record Reload takes it out of the pending state, so updateActivity,
        // toExamineActivity and the registration and sign-in checks no longer accept it.
        oldData.setIsPass(ePassType.Reload.getValue());
        int updateResult=alumniActivityService.updateAlumniActivity(oldData);
        if(updateResult<=0){
            return CommonResult.fail("重新发起失败");
        }
        // The copy carries the content fields, with times formatted back to yyyy-MM-dd HH:mm:ss,
        // the same pattern the insert request is parsed with, so a client can send them straight
        // back to create a new activity. The id and the review data are left out.
        ReloadActivityVo result=new ReloadActivityVo();
        result.setOrgId(oldData.getOrgId());
        result.setOrgName(oldData.getOrgName());
        result.setTheme(oldData.getTheme());
        result.setThemeDetail(oldData.getThemeDetail());
        result.setStartTime(TimeExchange.DateToString(oldData.getStartTime(),"yyyy-MM-dd HH:mm:ss"));
        result.setEndTime(TimeExchange.DateToString(oldData.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
        result.setPoster(oldData.getPoster());
        result.setAddress(oldData.getAddress());
        result.setLng(oldData.getLng());
        result.setLat(oldData.getLat());
        result.setDescribes(oldData.getDescribes());
        result.setSignsTime(TimeExchange.DateToString(oldData.getSignsTime(),"yyyy-MM-dd HH:mm:ss"));
        result.setSigneTime(TimeExchange.DateToString(oldData.getSigneTime(),"yyyy-MM-dd HH:mm:ss"));
        result.setTotalNumber(oldData.getTotalNumber());
        result.setScope(oldData.getScope());
        result.setPhone(oldData.getPhone());
        result.setIsImage(oldData.getIsImage());
        return CommonResult.ok(result);
    }
    /**
     * @Description: 活动状态
     */
    @Override
    public CommonResult queryStatus(){
        // Same 1-based listing over eStatusType; per the comments below, ids 1, 2 and 3 match the
        // not-started, in-progress and ended values that the list methods assign.
        List<ListDataVO> result=new ArrayList<>();
        for (int i = 1; i <= eStatusType.values().length; i++) {
            ListDataVO data=new ListDataVO();
            data.setId(i);
            data.setName(eStatusType.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }
    /**
     * @Description: 查询活动分页列表
     * @param currentPage
     * @param pageCount
     * @param userId
     * @param userName
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param orgName
     * @param theme
     * @param statuId
     * @param createStartTime
     * @param createEndTime
     * @param startTime
     * @param endTime
     * @param signsTime
     * @param signeTime
     */
    @Override
    public CommonResult queryActivityPages(int currentPage,int pageCount,Integer userId, String userName, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String orgName, String theme, Integer statuId, String createStartTime, String createEndTime, String startTime, String endTime, String signsTime, String signeTime) throws ParseException{
        // The operator must exist; its id is also used to fetch the activities it has registered
        // for, which mark each row below.
        AlumniUser operater=alumniUserService.queryDataById(userId);
        if(operater==null){
            return CommonResult.fail("当前操作人身份已失效，查看数据失败");
        }
        List<ActivityReport> reports=activityReportService.queryReported(userId);
        //状态筛选(默认全部)
        String statuStr=null;
        // One timestamp taken here serves both the SQL filter and the per-row status, so within
        // one request the filter and the computed status use the same "now".
        String nowDate=TimeExchange.getTime();
        // The status filter is an SQL fragment built from the current time and passed to the
        // service, with strict bounds. For example, with now at 10:00 an activity running 09:00 to
        // 12:00 matches only the in-progress filter. A null or unmatched statuId leaves statuStr
        // null, which is the default of all statuses.
        if(statuId!=null){
            //未开始
            if(statuId==eStatusType.Unstart.getValue()){
                statuStr="and aa.start_time > '"+nowDate+"'";
            }
            //进行中
            else if(statuId==eStatusType.Inprogress.getValue()){
                statuStr="and aa.start_time < '"+nowDate+"' and aa.end_time > '"+nowDate+"'";
            }
            //已结束
            else if(statuId==eStatusType.Ended.getValue()){
                statuStr="and aa.end_time < '"+nowDate+"'";
            }
        }
        PageUtils<AlumniActivityPageVo> result=alumniActivityService.queryActivityPages(currentPage,pageCount,userName,collegeId,periodId,majorId,classId,orgName,theme,statuStr,createStartTime,createEndTime,startTime,endTime,signsTime,signeTime);
        // Each row gets three derived flags computed in memory after paging, so they cover only
        // the rows of the current page.
        for (AlumniActivityPageVo aapv: result.getList()) {

            //设置是否已报名(1=已报名，2=未报名)
            if(reports!=null&&reports.stream().anyMatch(e->e.getActivityId().equals(aapv.getId()))){
                aapv.setIsReport(1);
            }
            else{
                aapv.setIsReport(2);
            }
            //设置活动状态(1=未开始，2=进行中，3=已结束)
            if(!TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getStartTime(),"yyyy-MM-dd HH:mm:ss"), nowDate,"yyyy-MM-dd HH:mm:ss")){
                aapv.setActivityStatuName(eStatusType.Unstart.getValue());
            }
            else if(TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getStartTime(),"yyyy-MM-dd HH:mm:ss"), nowDate,"yyyy-MM-dd HH:mm:ss")
                    &&!TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getEndTime(),"yyyy-MM-dd HH:mm:ss"), nowDate,"yyyy-MM-dd HH:mm:ss")){
                aapv.setActivityStatuName(eStatusType.Inprogress.getValue());
            }
            else {
                aapv.setActivityStatuName(eStatusType.Ended.getValue());
            }
            //设置报名状态(1=未开始，2=进行中，3=已截至)
            if(!TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getSignsTime(),"yyyy-MM-dd HH:mm:ss"),nowDate,"yyyy-MM-dd HH:mm:ss")){
                aapv.setReportStatuName(eStatusType.Unstart.getValue());
            }
            else if(TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getSignsTime(),"yyyy-MM-dd HH:mm:ss"),nowDate,"yyyy-MM-dd HH:mm:ss")
                    &&!TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getSigneTime(),"yyyy-MM-dd HH:mm:ss"),nowDate,"yyyy-MM-dd HH:mm:ss")){
                aapv.setReportStatuName(eStatusType.Inprogress.getValue());
            }
            else {
                aapv.setReportStatuName(eStatusType.Ended.getValue());
            }
        }

        return CommonResult.ok(result);
    }
    /**
     * @Description: 导出活动信息excel表
     * @param aaer
     * @param response
     * @param bindingResult
     * @throws ParseException
     */
    @Override
    public CommonResult getAlumniActivityExcel(alumniActivityExcelRequest aaer, BindingResult bindingResult, HttpServletResponse response) throws ParseException{
        // Request and binding errors are checked before the workbook is built, so an invalid
        // request creates no file.
        if(aaer==null){
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st=paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        //excel参数设置
        Workbook workbook=new XSSFWorkbook();
        // The workbook holds two sheets: a summary of matching activities here and, further down,
        // one row per registration for those activities. Row 0 of each sheet is the header.
        Sheet sheet=workbook.createSheet("活动管理汇总表");
        Row headerRow = sheet.createRow(0);
        headerRow.createCell(0).setCellValue("序号");
        headerRow.createCell(1).setCellValue("发起人");
        headerRow.createCell(2).setCellValue("学院");
        headerRow.createCell(3).setCellValue("学段");
        headerRow.createCell(4).setCellValue("专业");
        headerRow.createCell(5).setCellValue("班级");
        headerRow.createCell(6).setCellValue("所属组织");
        headerRow.createCell(7).setCellValue("活动主题");
        headerRow.createCell(8).setCellValue("活动开始时间");
        headerRow.createCell(9).setCellValue("活动结束时间");
        headerRow.createCell(10).setCellValue("报名开始时间");
        headerRow.createCell(11).setCellValue("报名结束时间");
        headerRow.createCell(12).setCellValue("状态");
        headerRow.createCell(13).setCellValue("已报名");
        headerRow.createCell(14).setCellValue("已签到");
        headerRow.createCell(15).setCellValue("创建时间");
        //查询参数设置
        //查看状态及报名状态
        String statuStr=null;
        String nowDate=TimeExchange.getTime();
        // The status filter is built exactly as in queryActivityPages, from the same kind of
        // single timestamp.
        if(aaer.getStatuId()!=null){
            //未开始
            if(aaer.getStatuId()==eStatusType.Unstart.getValue()){
                statuStr="and aa.start_time > '"+nowDate+"'";
            }
            //进行中
            else if(aaer.getStatuId()==eStatusType.Inprogress.getValue()){
                statuStr="and aa.start_time < '"+nowDate+"' and aa.end_time > '"+nowDate+"'";
            }
            //已结束
            else if(aaer.getStatuId()==eStatusType.Ended.getValue()){
                statuStr="and aa.end_time < '"+nowDate+"'";
            }
        }
        // The export reads a single page of up to 3000 activities, so any matches beyond the first
        // 3000 are not exported.
        PageUtils<AlumniActivityPageVo> result=alumniActivityService.queryActivityPages(1,3000,aaer.getUserName(),aaer.getCollegeId(),aaer.getPeriodId(),aaer.getMajorId(),aaer.getClassId(),aaer.getOrgName(),aaer.getTheme(),statuStr,aaer.getCreateStartTime(),aaer.getCreateEndTime(),aaer.getStartTime(),aaer.getEndTime(),aaer.getSignsTime(),aaer.getSigneTime());
        for (AlumniActivityPageVo aapv: result.getList()) {

            //按活动时间设置状态(1=未开始，2=进行中，3=已结束)
            if(!TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getStartTime(),"yyyy-MM-dd HH:mm:ss"), nowDate,"yyyy-MM-dd HH:mm:ss")){
                aapv.setReportStatuName(eStatusType.Unstart.getValue());
            }
            else if(TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getStartTime(),"yyyy-MM-dd HH:mm:ss"), nowDate,"yyyy-MM-dd HH:mm:ss")
                    &&!TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getEndTime(),"yyyy-MM-dd HH:mm:ss"), nowDate,"yyyy-MM-dd HH:mm:ss")){
                aapv.setReportStatuName(eStatusType.Inprogress.getValue());
            }
            else {
                aapv.setReportStatuName(eStatusType.Ended.getValue());
            }
        }
        // Data rows start at sheet row 1, below the header, and column 0 holds a 1-based sequence
        // number, so the activity at index i (counting from 0) lands in row i+1 with number i+1.
        if(result !=null && result.getList().size()>0){
            int i=0;
            for (AlumniActivityPageVo acv:
                 result.getList()) {
                Row dataRow = sheet.createRow(i+1);
                dataRow.createCell(0).setCellValue(i+1);
                dataRow.createCell(1).setCellValue(acv.getName());
                dataRow.createCell(2).setCellValue(acv.getCollegeName());
                dataRow.createCell(3).setCellValue(acv.getPeriodName());
                dataRow.createCell(4).setCellValue(acv.getMajorName());
                dataRow.createCell(5).setCellValue(acv.getClassName());
                dataRow.createCell(6).setCellValue(acv.getOrgName());
                dataRow.createCell(7).setCellValue(acv.getTheme());
                dataRow.createCell(8).setCellValue(TimeExchange.chineseDateTime(acv.getStartTime()));
                dataRow.createCell(9).setCellValue(TimeExchange.chineseDateTime(acv.getEndTime()));
                dataRow.createCell(10).setCellValue(TimeExchange.chineseDateTime(acv.getSignsTime()));
                dataRow.createCell(11).setCellValue(TimeExchange.chineseDateTime(acv.getSigneTime()));
                dataRow.createCell(12).setCellValue(eStatusType.stringOf(acv.getReportStatuName()));
                // Missing counts are written as 0, so a null report number gives "0人".
                dataRow.createCell(13).setCellValue((acv.getReportNumber()==null?0:acv.getReportNumber())+"人");
                dataRow.createCell(14).setCellValue((acv.getSigninNumber()==null?0:acv.getSigninNumber())+"人");
                dataRow.createCell(15).setCellValue(TimeExchange.chineseDateTime(acv.getCreateTime()));
                i++;
            }
        }
        //创建excel表格
        Sheet sheetOne=workbook.createSheet("活动管理明细表");
        Row headerRowOne = sheetOne.createRow(0);
        headerRowOne.createCell(0).setCellValue("序号");
        headerRowOne.createCell(1).setCellValue("活动主题");
        headerRowOne.createCell(2).setCellValue("参加人");
        headerRowOne.createCell(3).setCellValue("学院");
        headerRowOne.createCell(4).setCellValue("学段");
        headerRowOne.createCell(5).setCellValue("专业");
        headerRowOne.createCell(6).setCellValue("班级");
        headerRowOne.createCell(7).setCellValue("报名时间");
        headerRowOne.createCell(8).setCellValue("签到时间");
        //获取活动id列表
        List<ActivityDetailExcelVo> resultOne=new ArrayList<>();
        // The detail sheet is filled only when the summary has rows, and its activity ids come
        // from those same summary rows, so both sheets cover the same activities.
        if(result !=null && result.getList().size()>0){
            List<Integer> activityIds=result.getList().stream().map(AlumniActivityPageVo::getId).collect(Collectors.toList());
            resultOne=activityReportService.activityDetailByActivityIds(activityIds);
            if(resultOne !=null && resultOne.size()>0){
                int i=0;
                for (ActivityDetailExcelVo acv:resultOne) {
                    Row dataRowOne = sheetOne.createRow(i+1);
                    dataRowOne.createCell(0).setCellValue(i+1);
                    dataRowOne.createCell(1).setCellValue(acv.getTheme());
                    dataRowOne.createCell(2).setCellValue(acv.getName());
                    dataRowOne.createCell(3).setCellValue(acv.getCollegeName());
                    dataRowOne.createCell(4).setCellValue(acv.getPeriodName());
                    dataRowOne.createCell(5).setCellValue(acv.getMajorName());
                    dataRowOne.createCell(6).setCellValue(acv.getClassName());
                    dataRowOne.createCell(7).setCellValue(TimeExchange.chineseDateTime(acv.getReportTime()));
                    dataRowOne.createCell(8).setCellValue(TimeExchange.chineseDateTime(acv.getSigninTime()));
                    i++;
                }
            }
        }
        //下载excel表格
        ExcelUtils.excelDownload(workbook,"活动管理.xlsx",response);
        // ExcelUtils.excelDownload has already written the workbook to the response by the time
        // this result is returned.
        return CommonResult.ok("导出成功");
    }
    /**
     * @Description: 活动详情
     * @param id
     */
    @Override
    public CommonResult queryDetailInfoById(int id){
        // Loads the activity and attaches its registered and signed-in users; null or empty lists
        // are replaced by new empty lists so the response always carries lists.
        AlumniActivity result=alumniActivityService.queryDataById(id);
        if(result==null){
            return CommonResult.fail("数据已失效，获取详情失败");
        }
        List<UserVo> reportUsers=activityReportService.queryReportDatasByActivityId(result.getId());
        List<UserVo> signinUsers=activitySigninService.querySigninDatasByActivityId(result.getId());
        result.setReportDatas(reportUsers!=null &&reportUsers.size()>0?reportUsers:new ArrayList<>());
        result.setSigninDatas(signinUsers!=null &&signinUsers.size()>0?signinUsers:new ArrayList<>());
        return CommonResult.ok(result);
    }
    /**
     * @Description: 活动报名
     * @param userId
     * @param id
     */
    @Override
    public CommonResult activityReportById(Integer userId, int id) throws ParseException{
        // Registration requires, in order: a known operator, an existing activity, a passed
        // review, an open registration window and no earlier registration by this user.
        AlumniUser operater=alumniUserService.queryDataById(userId);
        if(operater==null){
            return CommonResult.fail("操作人员已失效，报名失败");
        }
        AlumniActivity activity=alumniActivityService.queryDataById(id);
        if(activity==null){
            return CommonResult.fail("活动数据已失效，报名失败");
        }
        //须通过审核的活动才可报名、签到
        if(activity.getIsPass()!=ePassType.Passed.getValue()){
            return CommonResult.fail("未通过审核的活动，无法进行报名操作");
        }
        //未开始
        if(!TimeExchange.CompareDate(TimeExchange.DateToString(activity.getSignsTime(),"yyyy-MM-dd HH:mm:ss"), TimeExchange.getTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("报名未开始，无法进行报名操作");
        }
        //已结束
        if(TimeExchange.CompareDate(TimeExchange.DateToString(activity.getSigneTime(),"yyyy-MM-dd HH:mm:ss"), TimeExchange.getTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("报名已截至，报名失败");
        }
        // The window is open while the registration start is not later than now and the
        // registration end is later than now. With a window of 08:00 to 18:00, a request at
        // exactly 18:00 is already refused as closed.
        ActivityReport oar=activityReportService.queryDataByUserId(userId,id);
        if(oar!=null){
            return CommonResult.fail("当前用户已报名，请勿重复报名");
        }
        // Duplicate registration is refused by the lookup above, not by the insert; only the
        // activity id and user id are set on the new record.
        ActivityReport ar=new ActivityReport();
        ar.setActivityId(id);
        ar.setUserId(userId);
        int result=activityReportService.insertActivityReport(ar);
        if(result<=0){
            return CommonResult.fail("报名失败");
        }
        return CommonResult.ok("报名成功");
    }
    /**
     * @Description: 活动签到(签到前提是已报名，因此此处需判断用户是否报名，若已报名，直接签到)
     * @param id
     * @param userId
     */
    @Override
    public CommonResult activitySigninById(Integer userId, int id) throws ParseException{
        // Sign-in follows the same checks as registration but uses the activity's own start and
        // end times, and it also requires the user to appear in the activity's registration list.
        AlumniUser operater=alumniUserService.queryDataById(userId);
        if(operater==null){
            return CommonResult.fail("操作人员已失效，签到失败");
        }
        AlumniActivity activity=alumniActivityService.queryDataById(id);
        if(activity==null){
            return CommonResult.fail("活动数据已失效，签到失败");
        }
        //须通过审核的活动才可报名、签到
        if(activity.getIsPass()!=ePassType.Passed.getValue()){
            return CommonResult.fail("未通过审核的活动，无法进行签到操作");
        }
        if(!TimeExchange.CompareDate(TimeExchange.DateToString(activity.getStartTime(),"yyyy-MM-dd HH:mm:ss"), TimeExchange.getTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("活动未开始，无法签到");
        }
        if(TimeExchange.CompareDate(TimeExchange.DateToString(activity.getEndTime(),"yyyy-MM-dd HH:mm:ss"), TimeExchange.getTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("活动已结束，签到失败");
        }
        // Registration is confirmed by comparing the operator's id with the registered users' ids
        // as int values; a null or empty list fails with the same message as a missing match.
        List<UserVo> reportUsers=activityReportService.queryReportDatasByActivityId(id);
        if(reportUsers==null || reportUsers.size() <=0){
            return CommonResult.fail("暂未报名，无法签到");
        }
        else{
            long existReport=reportUsers.stream().filter(e->e.getId().intValue()==operater.getId().intValue()).count();
            if(existReport<=0){
                return CommonResult.fail("暂未报名，无法签到");
            }
        }
        // A second sign-in by the same user is refused before any insert.
        ActivitySignin oas=activitySigninService.queryDataByUserId(userId,id);
        if(oas!=null){
            return CommonResult.fail("当前用户已签到，请勿重复签到");
        }
        ActivitySignin as=new ActivitySignin();
        as.setActivityId(id);
        as.setUserId(userId);
        int result=activitySigninService.insertActivitySignin(as);
        if(result<=0){
            return CommonResult.fail("签到失败");
        }
        return CommonResult.ok("签到成功");
    }

    /**
     * @Description: 查询我发起的活动列表
     * @param currentPage
     * @param pageCount
     * @param userId
     * @param isPass
     */
    @Override
    public CommonResult queryMyActivityPages(int currentPage,int pageCount,Integer userId, Integer isPass){
        // After the page is fetched, each row's numeric isPass value is turned into display text
        // with ePassType.stringOf.
        PageUtils<AlumniMyActivityPageVo> result=alumniActivityService.queryMyActivityPages(currentPage,pageCount,userId,isPass);
        for (AlumniMyActivityPageVo aapv:result.getList()) {
            aapv.setPassName(ePassType.stringOf(aapv.getIsPass()));
        }
        return CommonResult.ok(result);
    }
    /**
     * @Description: 查询我参与的活动列表
     * @param currentPage
     * @param pageCount
     * @param userId
     */
    @Override
    public CommonResult queryMyJoinActivityPages(int currentPage,int pageCount,Integer userId) throws ParseException{
        //查询当前时间
        String nowDate=TimeExchange.getTime();
        // Rows come from activityReportService; the timestamp taken before the query is compared
        // with each row's start and end times to set both a status id and a fixed label.
        PageUtils<AlumniMyJoinActivityPageVo> result=activityReportService.queryMyJoinActivityPages(currentPage,pageCount,userId);
        for (AlumniMyJoinActivityPageVo aapv:result.getList()) {
            //判断状态(1=未开始，2=进行中，3=已结束)
            if(!TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getStartTime(),"yyyy-MM-dd HH:mm:ss"), nowDate,"yyyy-MM-dd HH:mm:ss")){
                aapv.setStatuId(eStatusType.Unstart.getValue());
                aapv.setStatuName("活动未开始");
            }
            else if(TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getStartTime(),"yyyy-MM-dd HH:mm:ss"), nowDate,"yyyy-MM-dd HH:mm:ss")
            &&!TimeExchange.CompareDate(TimeExchange.DateToString(aapv.getEndTime(),"yyyy-MM-dd HH:mm:ss"), nowDate,"yyyy-MM-dd HH:mm:ss")){
                aapv.setStatuId(eStatusType.Inprogress.getValue());
                aapv.setStatuName("活动进行中");
            }
            else {
                aapv.setStatuId(eStatusType.Ended.getValue());
                aapv.setStatuName("活动已结束");
            }
        }
        return CommonResult.ok(result);
    }
    /**
     * @Description: 活动确认发布照片
     * @param userId
     * @param crr
     * @param bindingResult
     */
    @Override
    public CommonResult confirmReleaseImage(Integer userId, confirmReleaseRequest crr, BindingResult bindingResult) throws Exception{
        // Checks run in order: binding errors, operator, module admin, activity, then the
        // activity's photo setting.
        if (bindingResult.hasErrors()) {
            String st=paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniUser operater=alumniUserService.queryDataById(userId);
        if(operater==null){
            return CommonResult.fail("当前操作人身份已失效，新增失败");
        }
        AlumniAdminApply aaa=alumniAdminApplyService.queryActivityAdmin();
        if(aaa==null){
            return CommonResult.fail("校友活动模块未设置管理员，无法发布照片");
        }
        AlumniActivity aa=alumniActivityService.queryDataById(crr.getId());
        if(aa ==null){
            return CommonResult.fail("活动数据已失效，无法发布照片");
        }
        // Photos are refused only when the activity's isImage equals eIsImage.Not; any other value
        // allows publishing.
        if(aa.getIsImage()== eIsImage.Not.getValue()){
            return CommonResult.fail("未开启上传活动照片设置，无法发布照片");
        }
        ActivityImage ai=new ActivityImage();
        ai.setActivityId(crr.getId());
        // The image list is stored as one comma-joined string, and the list endpoints below split
        // it on commas again, so each image entry must not contain a comma or it comes back as two
        // entries.
        ai.setImage(org.apache.commons.lang3.StringUtils.join(crr.getImages(), ","));
        // Reviewers are copied from the module admin record as for activities, and the same role
        // rule decides whether the photos pass at once or wait for review.
        ai.setApplyUser(aaa.getAdmin());
        ai.setApplyUserName(aaa.getAdminName());
        if(operater.getRoleId()!=null && (operater.getRoleId()==eRoleType.Super.getValue() || operater.getRoleId()==eRoleType.Admin.getValue()) ){
            ai.setIsPass(ePassType.Passed.getValue());
            ai.setPassTime(new Date());
        }
        else{
            ai.setIsPass(ePassType.Approval.getValue());
        }
        int result=activityImageService.insertActivityImage(ai);
        if(result<=0){
            return CommonResult.fail("确认发布失败");
        }
        return CommonResult.ok("确认发布成功");
    }

    /**
     * @Description: 查询我上传的照片列表
     * @param currentPage
     * @param pageCount
     * @param userId
     */
    @Override
    public CommonResult queryMyUploadPage(int currentPage,int pageCount,Integer userId,int isPass){
        // Each row's stored comma-joined image string is split back into a list, so "a.jpg,b.jpg"
        // becomes ["a.jpg","b.jpg"], and its review status gets a display name.
        PageUtils<ActivityImage> result=activityImageService.queryActivityImagePages(currentPage,pageCount,userId,isPass);
        for (ActivityImage rg: result.getList()) {
            rg.setImages(Arrays.asList(rg.getImage().split(",")));
            rg.setPassName(ePassType.stringOf(rg.getIsPass()));
        }
        return CommonResult.ok(result);
    }
    /**
     * @Description: 查询照片上传审核分页列表
     * @param currentPage
     * @param pageCount
     * @param userId
     */
    @Override
    public CommonResult queryUploadApplyPage(int currentPage,int pageCount,Integer userId){
        // Same post-processing as queryMyUploadPage, applied to the review list for the given
        // user.
        PageUtils<ActivityImageApplyVo> result=activityImageService.activityImagePageDatas(currentPage,pageCount,userId);
        for (ActivityImageApplyVo rg:result.getList()) {
            rg.setImages(Arrays.asList(rg.getImage().split(",")));
            rg.setPassName(ePassType.stringOf(rg.getIsPass()));
        }
        return CommonResult.ok(result);
    }
    /**
     * @Description: 审核活动照片
     * @param id
     * @param isPass
     * @param passValue
     */
    @Override
    public CommonResult toExamineActivityImage(Integer userId, Integer id, Integer isPass, String passValue) throws Exception{
        // A rejection must carry a review comment; other isPass values may leave passValue empty.
        if(isPass==ePassType.Rejected.getValue()){
            if(!StringUtils.hasText(passValue)){
                return CommonResult.fail("审批意见必填");
            }
        }
        AlumniUser au=alumniUserService.queryDataById(userId);
        if(au==null){
            return CommonResult.fail("当前操作人已失效，无法进行审核操作");
        }
        ActivityImage ai=activityImageService.queryDataById(id);
        if(ai==null){
            return CommonResult.fail("活动相册审核数据已失效，无法进行审核操作");
        }
        // The creator id is stored as a string and parsed with Integer.valueOf, so a non-numeric
        // value throws NumberFormatException instead of returning a failure result.
        AlumniUser cau=alumniUserService.queryDataById(Integer.valueOf(ai.getCreateUser()));
        if(cau==null){
            return CommonResult.fail("申请人已失效，无法审核");
        }
        // Only pending photo records can be reviewed; any other state is refused before the
        // reviewer check.
        if(ai.getIsPass()!=ePassType.Approval.getValue()){
            return CommonResult.fail("只有待审核数据能被审核");
        }
        //判断当前操作人是否能审核此审核单
        List<String> userIds=Arrays.asList(ai.getApplyUser().split(","));
        // The operator may review only if its id, as a string, is one of the comma-separated
        // reviewer ids copied in confirmReleaseImage. For example, applyUser "3,7" lets users 3
        // and 7 review and refuses user 5.
        if(userIds!=null&&userIds.size()>0){
            if(!userIds.contains(String.valueOf(userId))){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            // The submitted isPass is written as given, together with the comment; photo reviews
            // send no notice.
            ai.setIsPass(isPass);
            ai.setPassValue(passValue);
            int result=activityImageService.updateActivityImage(ai);
            if(result<=0){
                return CommonResult.fail("审核失败");
            }

            return CommonResult.ok("审核成功");
        }
        else{
            return CommonResult.fail("当前操作人无法操作此审核单");
        }
    }
    /**
     * @Description: 移动端活动详情
     * @param id
     */
    @Override
    public CommonResult queryMobileDetailInfoById(int id,Integer userId){
        // Beyond what the desktop detail returns, the mobile view needs a known operator, collects
        // photos, and reports whether this operator has registered and signed in.
        AlumniActivity result=alumniActivityService.queryDataById(id);
        if(result==null){
            return CommonResult.fail("数据已失效，获取详情失败");
        }
        AlumniUser au=alumniUserService.queryDataById(userId);
        if(au==null){
            return CommonResult.fail("当前操作人已失效，无法获取详情");
        }
        // Photos from every photo record returned for the activity are merged into one flat list
        // by splitting each comma-joined string; records with a blank image string are skipped.
        List<String> imageStrs=new ArrayList<>();
        List<ActivityImage> images=activityImageService.queryActivityImages(id);
        if(images!=null && images.size()>0){
            for (ActivityImage ai:images) {
                if(StringUtils.hasText(ai.getImage())){
                    imageStrs.addAll(Arrays.asList(ai.getImage().split(",")));
                }
            }
        }
        List<UserVo> reportUsers=activityReportService.queryReportDatasByActivityId(result.getId());
        List<UserVo> signinUsers=activitySigninService.querySigninDatasByActivityId(result.getId());
        result.setReportDatas(reportUsers!=null &&reportUsers.size()>0?reportUsers:new ArrayList<>());
        result.setSigninDatas(signinUsers!=null &&signinUsers.size()>0?signinUsers:new ArrayList<>());
        result.setImages(imageStrs);
        //查询是否已报名或签到
        ActivityReport report=activityReportService.queryDataByUserId(userId,id);
        ActivitySignin sign=activitySigninService.queryDataByUserId(userId,id);
        // 1 means a record was found and 2 means it was not, the same coding queryActivityPages
        // uses for isReport.
        result.setIsReport(report==null?2:1);
        result.setIsSign(sign==null?2:1);

        return CommonResult.ok(result);
    }
    /**
     * @Description: 查询活动申请列表
     * @param currentPage
     * @param pageCount
     * @param userId
     * @param userName
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param orgName
     * @param theme
     * @param isPass
     * @param createStartTime
     * @param createEndTime
     * @param startTime
     * @param endTime
     * @param signsTime
     * @param signeTime
     */
    @Override
    public CommonResult queryActivityApplyPages(int currentPage,int pageCount,Integer userId, String userName, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String orgName, String theme, Integer isPass, String createStartTime, String createEndTime, String startTime, String endTime, String signsTime, String signeTime) throws ParseException{
        // The operator must exist, and its role decides which id is handed to the service.
        AlumniUser au=alumniUserService.queryDataById(userId);
        if(au ==null){
            return CommonResult.fail("当前操作人已失效，无法加入");
        }
        //判断角色,如果是超级管理员，可查看所有申请单
        if(au.getRoleId()!=null&&au.getRoleId()==eRoleType.Super.getValue() ){
            // For the Super role the id passed to the service becomes null; every other role
            // passes its own id.
            userId=null;
        }
        PageUtils<AlumniActivityApplyPageVo> result=alumniActivityService.queryActivityApplyPages(currentPage,pageCount,userId,userName,collegeId,periodId,majorId,classId,orgName,theme,isPass,createStartTime,createEndTime,startTime,endTime,signsTime,signeTime);
        for (AlumniActivityApplyPageVo aapv:result.getList()) {
            aapv.setPassName(ePassType.stringOf(aapv.getIsPass()));
        }
        return CommonResult.ok(result);
    }
    /**
     * @Description: 审核活动
     * @param id
     * @param isPass
     * @param passValue
     */
    @Override
    public CommonResult toExamineActivity(Integer userId,Integer id, Integer isPass, String passValue) throws Exception{
        // Checks before the update: a comment for rejections, a known operator, an existing
        // activity that is still pending, a known creator, and the operator among the activity's
        // reviewer ids.
        if(isPass==ePassType.Rejected.getValue()){
            if(!StringUtils.hasText(passValue)){
                return CommonResult.fail("审批意见必填");
            }
        }
        AlumniUser au=alumniUserService.queryDataById(userId);
        if(au==null){
            return CommonResult.fail("当前操作人已失效，无法进行审核操作");
        }
        AlumniActivity aa=alumniActivityService.queryDataById(id);
        if(aa==null){
            return CommonResult.fail("活动数据已失效，无法进行审核操作");
        }
        if(aa.getIsPass()!=ePassType.Approval.getValue()){
            return CommonResult.fail("只有待审核数据能被审核");
        }
        // The creator is loaded here because the result notice goes to that user's card number;
        // its stored id is parsed as in toExamineActivityImage.
        AlumniUser cau=alumniUserService.queryDataById(Integer.valueOf(aa.getCreateUser()));
        if(cau==null){
            return CommonResult.fail("申请人已失效，无法审核");
        }

        //判断当前操作人是否能审核此审核单
        List<String> userIds=Arrays.asList(aa.getApplyUser().split(","));
        // Reviewer membership is a string match against the comma-separated ids set when the
        // activity was created or issued.
        if(userIds!=null&&userIds.size()>0){
            if(!userIds.contains(String.valueOf(userId))){
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            // Status, comment and pass time are set together, so passTime records the moment of
            // review whatever the decision.
            aa.setIsPass(isPass);
            aa.setPassValue(passValue);
            aa.setPassTime(new Date());

            int result=alumniActivityService.updateAlumniActivity(aa);
            if(result<=0){
                return CommonResult.fail("审核失败");
            }
            //微校通知申请人审核结果
            List<String> cardnumbers=new ArrayList<>();
            cardnumbers.add(cau.getCardNumber());
            String content=cau.getName()+"，"+aa.getTheme()+"活动。"+ePassType.stringOf(aa.getIsPass());
            CommonResult sendMessage=weiXiaoUtil.sendNotice(cardnumbers, "活动审核结果", "活动审核结果", content, null);
            if(!sendMessage.getCode().equals("200")){
                logger.info("微校通知发送失败，cardnumber："+ JSON.toJSON(cardnumbers)+"，Content："+content+"，id"+id);
            }
            return CommonResult.ok("审核成功");
        }
        else{
            return CommonResult.fail("当前操作人无法操作此审核单");
        }

    }
    /**
     * @Description: 导出活动申请excel表
     * @param userId
     * @param aaer
     * @param response
     * @param bindingResult
     */
    @Override
    public CommonResult getActivityApplyExcel(Integer userId,activityApplyExcelRequest aaer, BindingResult bindingResult, HttpServletResponse response) throws ParseException{
        // Builds a one-sheet workbook of applications using the same filters and role rule as
        // queryActivityApplyPages.
        if(aaer==null){
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st=paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        //excel参数设置
        Workbook workbook=new XSSFWorkbook();
        Sheet sheet=workbook.createSheet("活动审核表");
        Row headerRow = sheet.createRow(0);
        headerRow.createCell(0).setCellValue("序号");
        headerRow.createCell(1).setCellValue("发起人");
        headerRow.createCell(2).setCellValue("学院");
        headerRow.createCell(3).setCellValue("学段");
        headerRow.createCell(4).setCellValue("专业");
        headerRow.createCell(5).setCellValue("班级");
        headerRow.createCell(6).setCellValue("所属组织");
        headerRow.createCell(7).setCellValue("活动主题");
        headerRow.createCell(8).setCellValue("活动开始时间");
        headerRow.createCell(9).setCellValue("报名开始时间");
        headerRow.createCell(10).setCellValue("已报名");
        headerRow.createCell(11).setCellValue("已签到");
        headerRow.createCell(12).setCellValue("状态");
        headerRow.createCell(13).setCellValue("审核人");
        headerRow.createCell(14).setCellValue("审核时间");
        headerRow.createCell(15).setCellValue("创建时间");
        // The operator is looked up after the header row is built; an unknown operator returns a
        // failure and no file is written.
        AlumniUser au=alumniUserService.queryDataById(userId);
        if(au ==null){
            return CommonResult.fail("当前操作人已失效，无法加入");
        }
        //判断角色,如果是超级管理员，可查看所有申请单
        if(au.getRoleId()!=null&&au.getRoleId()==eRoleType.Super.getValue() ){
            userId=null;
        }
        // As in the activity export, only the first page of up to 3000 applications is written.
        PageUtils<AlumniActivityApplyPageVo> result=alumniActivityService.queryActivityApplyPages(1,3000,userId,aaer.getUserName(),aaer.getCollegeId(),aaer.getPeriodId(),aaer.getMajorId(),aaer.getClassId(),aaer.getOrgName(),aaer.getTheme(),aaer.getIsPass(),aaer.getCreateStartTime(),aaer.getCreateEndTime(),aaer.getStartTime(),aaer.getEndTime(),aaer.getSignsTime(),aaer.getSigneTime());
        for (AlumniActivityApplyPageVo aapv:result.getList()) {
            aapv.setPassName(ePassType.stringOf(aapv.getIsPass()));
        }
        if(result !=null && result.getList().size()>0){
            int i=0;
            for (AlumniActivityApplyPageVo acv:
                    result.getList()) {
                Row dataRow = sheet.createRow(i+1);
                dataRow.createCell(0).setCellValue(i+1);
                dataRow.createCell(1).setCellValue(acv.getName());
                dataRow.createCell(2).setCellValue(acv.getCollegeName());
                dataRow.createCell(3).setCellValue(acv.getPeriodName());
                dataRow.createCell(4).setCellValue(acv.getMajorName());
                dataRow.createCell(5).setCellValue(acv.getClassName());
                dataRow.createCell(6).setCellValue(acv.getOrgName());
                dataRow.createCell(7).setCellValue(acv.getTheme());
                // This export formats times with yyyy-MM-dd HH:mm:ss rather than chineseDateTime;
                // a null pass time, as on a record still pending, becomes an empty cell.
                dataRow.createCell(8).setCellValue(TimeExchange.DateToString(acv.getStartTime(),"yyyy-MM-dd HH:mm:ss"));
                dataRow.createCell(9).setCellValue(TimeExchange.DateToString(acv.getSignsTime(),"yyyy-MM-dd HH:mm:ss"));
                dataRow.createCell(10).setCellValue((acv.getReportNumber()==null?0:acv.getReportNumber())+"人");
                dataRow.createCell(11).setCellValue((acv.getSigninNumber()==null?0:acv.getSigninNumber()) +"人");
                dataRow.createCell(12).setCellValue(acv.getPassName());
                dataRow.createCell(13).setCellValue(acv.getApplyUserAdmin());
                dataRow.createCell(14).setCellValue(acv.getPassTime()!=null?TimeExchange.DateToString(acv.getPassTime(),"yyyy-MM-dd HH:mm:ss"):"");
                dataRow.createCell(15).setCellValue(TimeExchange.DateToString(acv.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                i++;
            }
        }
        //下载excel表格
        ExcelUtils.excelDownload(workbook,"活动审核.xlsx",response);
        // ExcelUtils.excelDownload has already written the file to the response before this result
        // is returned.
        return CommonResult.ok("导出成功");
    }
    /**
     * @Description: 发起活动
     * @param iar
     */
    @Override
    public CommonResult initiateActivity(Integer userId,insertActivityRequest iar, BindingResult bindingResult) throws Exception {
        // Performs the same steps as insertActivity, in the same order: same checks, role rule,
        // reviewer copy and notice to reviewers. Only the failure and success messages differ.
        if (iar == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        //判断发起人身份
        AlumniUser operater=alumniUserService.queryDataById(userId);
        if(operater==null){
            return CommonResult.fail("当前操作人身份已失效，发起失败");
        }
        //获取活动模块的审核管理员
        AlumniAdminApply aaa=alumniAdminApplyService.queryActivityAdmin();
        if(aaa==null){
            return CommonResult.fail("校友活动模块未设置管理员，无法发起活动");
        }
        //判断开始时间须小于或等于结束时间
        if(!TimeExchange.CompareDate(iar.getStartTime(), iar.getEndTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("活动开始时间不能大于活动结束时间");
        }
        //判断报名开始时间须小于或等于报名结束时间
        if(!TimeExchange.CompareDate(iar.getSignsTime(), iar.getSigneTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("报名开始时间不能大于报名结束时间");
        }
        //判断报名结束时间须小于或等于活动开始时间
        if(!TimeExchange.CompareDate(iar.getSigneTime(), iar.getStartTime(),"yyyy-MM-dd HH:mm:ss")){
            return CommonResult.fail("报名时间必须在活动时间之前");
        }
        AlumniActivity aa=new AlumniActivity();
        aa.setOrgId(iar.getOrgId());
        aa.setOrgName(iar.getOrgName());
        aa.setTheme(iar.getTheme());
        aa.setThemeDetail(iar.getThemeDetail());
        aa.setStartTime(TimeExchange.StringToDate(iar.getStartTime(),"yyyy-MM-dd HH:mm:ss"));
        aa.setEndTime(TimeExchange.StringToDate(iar.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
        aa.setPoster(iar.getPoster());
        aa.setAddress(iar.getAddress());
        aa.setLng(iar.getLng());
        aa.setLat(iar.getLat());
        aa.setDescribes(iar.getDescribes());
        aa.setSignsTime(TimeExchange.StringToDate(iar.getSignsTime(),"yyyy-MM-dd HH:mm:ss"));
        aa.setSigneTime(TimeExchange.StringToDate(iar.getSigneTime(),"yyyy-MM-dd HH:mm:ss"));
        aa.setTotalNumber(iar.getTotalNumber());
        aa.setScope(iar.getScope());
        aa.setPhone(iar.getPhone());
        aa.setIsImage(iar.getIsImage());
        aa.setApplyUser(aaa.getAdmin());
        aa.setApplyUserAdmin(aaa.getAdminName());
        if(operater.getRoleId()!=null && (operater.getRoleId()==eRoleType.Super.getValue() || operater.getRoleId()==eRoleType.Admin.getValue()) ){
            aa.setIsPass(ePassType.Passed.getValue());
            aa.setPassTime(new Date());
        }
        else{
            aa.setIsPass(ePassType.Approval.getValue());
        }
        // A failed insert returns before any notice is sent to the reviewers.
        int result=alumniActivityService.insertAlumniActivity(aa);
        if(result<=0){
            return CommonResult.fail("发起活动失败");
        }
        //微校通发送审核消息
        if(aa.getIsPass() == ePassType.Approval.getValue()){
            List<AlumniUser> users=alumniUserService.queryDataByIds(Arrays.asList(aaa.getAdmin().split(",")));
            List<String> cardnumbers=new ArrayList<>();
            for (AlumniUser user:
                    users) {
                if(StringUtils.hasText(user.getCardNumber()))
                {
                    cardnumbers.add(user.getCardNumber());
                }
            }
            if(cardnumbers !=null && cardnumbers.size()>0){
                String content=operater.getName()+"已提交活动申请，请及时对"+aa.getTheme()+"进行审核。";
                CommonResult sendMessage=weiXiaoUtil.sendNotice(cardnumbers, "活动申请审核", "活动申请审核", content, null);
                // As in insertActivity, a failed notice is only logged and the new activity stays
                // stored.
                if(!sendMessage.getCode().equals("200")){
                    logger.info("微校通知发送失败，cardnumber："+ JSON.toJSON(cardnumbers)+"，Content："+content);
                }
            }
        }
        return CommonResult.ok("发起活动成功");
    }
}
