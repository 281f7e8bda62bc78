/*
 * Serves the alumni endorsement feature over HTTP. Admin-side endpoints create, list, export,
 * delete and review endorsement records, and client-side endpoints list, view and submit them and
 * show a user's own submissions. Both create paths copy the configured module reviewers onto the
 * record. A record created by a Super or Admin operator is marked passed at once; any other
 * creator leaves it pending and sends a WeiXiao notice to those reviewers. Review changes only a
 * pending record whose reviewer list holds the operator, then notifies the record's creator. The
 * list and export endpoints share the service page queries and fill enum display names on each row
 * before returning it or writing it to an XLSX sheet.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.template.api.AlumniEndorseControllerAPI;
import com.template.common.utils.ExcelUtils;
import com.template.common.utils.StrUtils;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.ePassType;
import com.template.model.enumModel.ePreferredMethod;
import com.template.model.enumModel.eRoleType;
import com.template.model.enumModel.eTimeType;
import com.template.model.pojo.AlumniAdminApply;
import com.template.model.pojo.AlumniEndorse;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.alumniEndorseApplyExcelRequest;
import com.template.model.request.alumniEndorseExcelRequest;
import com.template.model.request.initiateEndorseRequest;
import com.template.model.request.insertEndorseRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlumniEndorseApplyPageVo;
import com.template.model.vo.AlumniEndorsePageVo;
import com.template.model.vo.ApplicationRecordPageVo;
import com.template.model.vo.ListDataVO;
import com.template.model.vo.MoblieEndorsePageVo;
import com.template.services.AlumniAdminApplyService;
import com.template.services.AlumniEndorseService;
import com.template.services.AlumniUserService;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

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

/**
 * Request mappings and parameter binding come from AlumniEndorseControllerAPI. Every endpoint
 * returns a CommonResult, and checks that fail are reported through CommonResult.fail messages.
 */
@RestController
public class AlumniEndorseController implements AlumniEndorseControllerAPI {

    /**
     * Sends the reviewer and result notices. A failed send is only logged, and the request still
     * returns success.
     */
    @Autowired
    private WeiXiaoUtil weiXiaoUtil;
    @Autowired
    private AlumniUserService alumniUserService;
    @Autowired
    private AlumniEndorseService alumniEndorseService;
    @Autowired
    private AlumniAdminApplyService alumniAdminApplyService;

    /**
     * Used only to record failed notice sends, together with the recipients and the message text.
     */
    private static  Logger logger = LoggerFactory.getLogger(AlumniEndorseController.class);

    /**
     * 【管理端】
     * 新增代言活动
     * @param ier
     * @param userId 操作人员id
     * @param bindingResult
     * @return
     */
    @Override
    public CommonResult insertEndorseData(insertEndorseRequest ier, BindingResult bindingResult, Integer userId) {
        // A null body and binding errors are both rejected before any lookup. paramUtils turns the
        // binding errors into the failure message.
        if(ier == null){
            return CommonResult.fail("参数不能为空");
        }

        if(bindingResult.hasErrors()){
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // The operator is the logged-in admin, not the person being endorsed. The operator's role
        // decides both the preferred method and the pass state below.
        AlumniUser operater = alumniUserService.queryDataById(userId);

        if(operater == null){
            return CommonResult.fail("操作人员已失效，无法新增代言");
        }

        // The module's reviewer configuration must exist. Its admin field is a comma-separated id
        // list that is copied onto the record as applyUser and later checked in toExamineEndorse
        // before a review is allowed.
        AlumniAdminApply aaa = alumniAdminApplyService.queryEndorseAdmin();
        if(aaa == null){
            return CommonResult.fail("校友活动模块未设置管理员，无法新增活动");
        }

        // The endorsed alumnus is found by the card number in the request. The record takes that
        // user's id and card number, but its name comes from the request.
        AlumniUser result = alumniUserService.queryDataByCardNumber(ier.getCardNumber());
        if(result == null){
            return CommonResult.fail("系统中不存在此用户，无法发起母校代言操作");
        }

        AlumniEndorse ae = new AlumniEndorse();
        ae.setDataNo(StrUtils.getUUIDBits(16)); // 编号
        ae.setCardNumber(result.getCardNumber());
        ae.setName(ier.getName());
        ae.setUserId(result.getId());
        ae.setImage(ier.getImage());
        ae.setDescript(ier.getDescript());
        ae.setApplyUser(aaa.getAdmin());
        ae.setApplyUserName(aaa.getAdminName());
        // Any positive role id marks the entry as College-nominated. A null, zero or negative role
        // id marks it Self.
        ae.setPreferredMethod( (operater.getRoleId() != null && operater.getRoleId() > 0) ?
                ePreferredMethod.College.getValue() : ePreferredMethod.Self.getValue());

        // Super and Admin operators skip review: the record is saved already passed, with the pass
        // time set to now. Every other role leaves it pending, and only that case triggers the
        // reviewer notice after the insert.
        if(operater.getRoleId() != null && (operater.getRoleId() == eRoleType.Super.getValue() || operater.getRoleId() == eRoleType.Admin.getValue())){
            ae.setIsPass(ePassType.Passed.getValue());
            ae.setPassTime(new Date());
        }else{
            ae.setIsPass(ePassType.Approval.getValue());
        }

        int insertResult = alumniEndorseService.insertAlumniEndorse(ae);
        if(insertResult <= 0){
            return CommonResult.fail("新增失败");
        }

        // Only pending records notify reviewers. The admin id string is split on commas, so "3,7"
        // gives ids 3 and 7, and those users are loaded. Only users with a non-blank card number
        // become recipients, and with none the notice is skipped.
        if(ae.getIsPass() == ePassType.Approval.getValue()){
            //获取管理员人员信息
            List<AlumniUser> users = alumniUserService.queryDataByIds(Arrays.asList(aaa.getAdmin().split(",")));
            List<String> cardnumbers = new ArrayList<>();
            for (AlumniUser user : users) {
                if(StringUtils.hasText(user.getCardNumber())){
                    cardnumbers.add(user.getCardNumber());
                }
            }

            if(cardnumbers != null && cardnumbers.size() > 0){
                String content = operater.getName() + "已提交母校代言申请，请及时对照片进行审核。";
                CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers,
                        "母校代言审核",
                        "母校代言审核",
                        content,
                        null
                );

                // A failed notice does not undo the insert that has already happened. The method
                // still returns success.
                if(!sendMessage.getCode().equals("200")){
                    logger.info("微校通知发送失败，cardnumber：" + JSON.toJSON(cardnumbers) + "，Content：" + content);
                }
            }
        }

        return CommonResult.ok("新增成功");
    }

    /**
     * 【管理端】
     * 组合条件获取母校代言分页数据
     * @param currentPage
     * @param pageCount
     * @param keyword
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @return
     */
    @Override
    public CommonResult queryEndorsePage(int currentPage,
                                       int pageCount,
                                       String keyword,
                                       Integer collegeId,
                                       Integer periodId,
                                       Integer majorId,
                                       Integer classId,
                                       String startTime,
                                       String endTime
    ) {
        PageUtils<AlumniEndorsePageVo> result = alumniEndorseService.alumniEndorsePageDatas(currentPage, pageCount, collegeId, periodId, majorId, classId, startTime, endTime, keyword);
        // Rows carry only the preferred-method code, so the display name is filled in from
        // ePreferredMethod before the page is returned.
        for (AlumniEndorsePageVo aepv : result.getList()) {
            aepv.setPreferredMethodName(ePreferredMethod.stringOf(aepv.getPreferredMethod()));
        }
        return CommonResult.ok(result);
    }

    /**
     * 【管理端】
     * 下载代言活动表
     * @param aeer
     * @param response
     * @param bindingResult
     * @return
     */
    @Override
    public CommonResult getAlumniEndorseExcel(alumniEndorseExcelRequest aeer, BindingResult bindingResult, HttpServletResponse response) {
        if(aeer == null){
            return CommonResult.fail("请传递参数");
        }

        if(bindingResult.hasErrors()){
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // The workbook is built in memory. The header is at row index 0, and each record gets one
        // row from index 1 on, with column 0 holding a 1-based serial number.
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet("母校代言表");

        Row headerRow = sheet.createRow(0);
        headerRow.createCell(0).setCellValue("序号");
        headerRow.createCell(1).setCellValue("编号");
        headerRow.createCell(2).setCellValue("姓名");
        headerRow.createCell(3).setCellValue("微卡");
        headerRow.createCell(4).setCellValue("手机");
        headerRow.createCell(5).setCellValue("学院");
        headerRow.createCell(6).setCellValue("学段");
        headerRow.createCell(7).setCellValue("专业");
        headerRow.createCell(8).setCellValue("班级");
        headerRow.createCell(9).setCellValue("上榜方式");
        headerRow.createCell(10).setCellValue("人物简介");
        headerRow.createCell(11).setCellValue("创建时间");

        // 体段数据
        PageUtils<AlumniEndorsePageVo> result = alumniEndorseService.alumniEndorsePageDatas(1, 3000, aeer.getCollegeId(), aeer.getPeriodId(), aeer.getMajorId(), aeer.getClassId(), aeer.getStartTime(), aeer.getEndTime(), aeer.getKeyword());
        // The rows come from a single request for page 1 with page size 3000, using the same
        // filters as queryEndorsePage. The sheet therefore holds only what that one page returns.
        for (AlumniEndorsePageVo aepv : result.getList()) {
            aepv.setPreferredMethodName(ePreferredMethod.stringOf(aepv.getPreferredMethod()));
        }
        if(result != null && result.getList().size() > 0){

            int i = 0;
            for (AlumniEndorsePageVo aepv : result.getList()) {
                // The row index is i + 1 so the data sits under the header. For example, the third
                // record (i = 2) goes to row 3 with serial number 3.
                Row dataRow = sheet.createRow(i + 1);
                dataRow.createCell(0).setCellValue(i + 1);
                dataRow.createCell(1).setCellValue(aepv.getDataNo());
                dataRow.createCell(2).setCellValue(aepv.getName());
                dataRow.createCell(3).setCellValue(aepv.getCardNumber());
                dataRow.createCell(4).setCellValue(aepv.getPhone());
                dataRow.createCell(5).setCellValue(aepv.getCollegeName());
                dataRow.createCell(6).setCellValue(aepv.getPeriodName());
                dataRow.createCell(7).setCellValue(aepv.getMajorName());
                dataRow.createCell(8).setCellValue(aepv.getClassName());
                dataRow.createCell(9).setCellValue(aepv.getPreferredMethodName());
                dataRow.createCell(10).setCellValue(aepv.getDescript());
                dataRow.createCell(11).setCellValue(aepv.getCreateTime());
                i++;
            }
        }


        // ExcelUtils.excelDownload writes the workbook to the response under the given file name.
        // The CommonResult is returned only after that call.
        ExcelUtils.excelDownload(workbook, "母校代言.xlsx", response);
        return CommonResult.ok("导出成功");
    }

    /**
     * 【管理端】
     * 删除母校代言
     * @param id
     * @return
     */
    @Override
    public CommonResult deleteEndorseById(int id) {
        // Existence is checked first, so a missing record gets its own message, separate from a
        // delete that affects no rows.
        AlumniEndorse ae = alumniEndorseService.queryDataById(id);
        if(ae == null){
            return CommonResult.fail("母校代言数据已失效，无法删除");
        }

        int result = alumniEndorseService.deleteDataById(id);
        if(result <= 0){
            return CommonResult.fail("删除失败");
        }

        return CommonResult.ok("删除成功");
    }

    /**
     * 【管理端】
     * 获取下属-代言活动审核分页数据
     * @param currentPage
     * @param pageCount
     * @param userId
     * @param keyword
     * @param name
     * @param isPass
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param startTime
     * @param endTime
     * @return
     */
    @Override
    public CommonResult queryEndorseApplyPage(int currentPage,
                                              int pageCount,
                                              Integer userId,
                                              String keyword,
                                              String name,
                                              Integer isPass,
                                              Integer collegeId,
                                              Integer periodId,
                                              Integer majorId,
                                              Integer classId,
                                              String startTime,
                                              String endTime) {
        // The operator must exist before any rows are fetched.
        AlumniUser au = alumniUserService.queryDataById(userId);
        if(au == null){
            return CommonResult.fail("当前操作人已失效，无法加入");
        }
        // For a Super-role operator the id is replaced by null before the query. For any other
        // role, the operator's own id is passed to the service along with the filters.
        if(au.getRoleId() != null && au.getRoleId() == eRoleType.Super.getValue()){
                userId = null;
        }
        PageUtils<AlumniEndorseApplyPageVo> result = alumniEndorseService.alumniEndorsePageApplyDatas(currentPage, pageCount, userId, collegeId, periodId, majorId, classId, startTime, endTime, keyword, name, isPass);
        // Both the preferred-method code and the review-status code are turned into display names
        // from their enums.
        for (AlumniEndorseApplyPageVo aepv : result.getList()) {
            aepv.setPreferredMethodName(ePreferredMethod.stringOf(aepv.getPreferredMethod()));
            aepv.setPassName(ePassType.stringOf(aepv.getIsPass()));
        }
        return CommonResult.ok(result);
    }

    /**
     * 【管理端】
     * 母校代言审核表导出
     * @param aeaer
     * @param userId
     * @param response
     * @param bindingResult
     * @return
     * @throws ParseException
     */
    @Override
    public CommonResult getAlumniEndorseApplyExcel(alumniEndorseApplyExcelRequest aeaer, BindingResult bindingResult, Integer userId, HttpServletResponse response) throws ParseException {
        if(aeaer == null){
            return CommonResult.fail("请传递参数");
        }

        if(bindingResult.hasErrors()){
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }


        // Uses the same layout as getAlumniEndorseExcel plus a review-time column at index 11,
        // which moves the creation time to index 12.
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet("母校代言审核表");

        Row headerRow = sheet.createRow(0);
        headerRow.createCell(0).setCellValue("序号");
        headerRow.createCell(1).setCellValue("编号");
        headerRow.createCell(2).setCellValue("姓名");
        headerRow.createCell(3).setCellValue("微卡");
        headerRow.createCell(4).setCellValue("手机");
        headerRow.createCell(5).setCellValue("学院");
        headerRow.createCell(6).setCellValue("学段");
        headerRow.createCell(7).setCellValue("专业");
        headerRow.createCell(8).setCellValue("班级");
        headerRow.createCell(9).setCellValue("上榜方式");
        headerRow.createCell(10).setCellValue("人物简介");
        headerRow.createCell(11).setCellValue("审核时间");
        headerRow.createCell(12).setCellValue("创建时间");

        AlumniUser au = alumniUserService.queryDataById(userId);
        if(au == null){
            return CommonResult.fail("当前操作人已失效，无法加入");
        }
        // Operator scoping works as in queryEndorseApplyPage: a Super role sends null, and every
        // other role sends its own id.
        if(au.getRoleId() != null && au.getRoleId() == eRoleType.Super.getValue()){
                userId = null;
        }
        // 体段数据
        PageUtils<AlumniEndorseApplyPageVo> result = alumniEndorseService.alumniEndorsePageApplyDatas(1, 3000, userId, aeaer.getCollegeId(), aeaer.getPeriodId(), aeaer.getMajorId(), aeaer.getClassId(), aeaer.getStartTime(), aeaer.getEndTime(), aeaer.getKeyword(), aeaer.getName(), aeaer.getIsPass());
        // The rows come from page 1 with page size 3000 and the request's filters, including the
        // status and the applicant name.
        for (AlumniEndorseApplyPageVo aepv : result.getList()) {
            aepv.setPreferredMethodName(ePreferredMethod.stringOf(aepv.getPreferredMethod()));
            aepv.setPassName(ePassType.stringOf(aepv.getIsPass()));
        }
        if(result != null && result.getList().size() > 0){

            int i = 0;
            for (AlumniEndorseApplyPageVo aepv : result.getList()) {
                Row dataRow = sheet.createRow(i + 1);
                dataRow.createCell(0).setCellValue(i + 1);
                dataRow.createCell(1).setCellValue(aepv.getDataNo());
                dataRow.createCell(2).setCellValue(aepv.getName());
                dataRow.createCell(3).setCellValue(aepv.getCardNumber());
                dataRow.createCell(4).setCellValue(aepv.getPhone());
                dataRow.createCell(5).setCellValue(aepv.getCollegeName());
                dataRow.createCell(6).setCellValue(aepv.getPeriodName());
                dataRow.createCell(7).setCellValue(aepv.getMajorName());
                dataRow.createCell(8).setCellValue(aepv.getClassName());
                dataRow.createCell(9).setCellValue(aepv.getPreferredMethodName());
                dataRow.createCell(10).setCellValue(aepv.getDescript());
                // Review time sits at index 11 and creation time at index 12, matching the header
                // row.
                dataRow.createCell(11).setCellValue(aepv.getPassTime());
                dataRow.createCell(12).setCellValue(aepv.getCreateTime());
                i++;
            }
        }


        ExcelUtils.excelDownload(workbook, "母校代言审核.xlsx", response);
        return CommonResult.ok("导出成功");
    }

    /**
     * 【管理端】
     * 审核母校代言申请
     * @param userId
     * @param id
     * @param isPass
     * @param passValue
     * @return
     * @throws Exception
     */
    @Override
    public CommonResult toExamineEndorse(Integer userId, Integer id, Integer isPass, String passValue) throws Exception {
        // A rejection must carry a non-blank opinion. Approvals may leave passValue empty.
        if(isPass == ePassType.Rejected.getValue() && !StringUtils.hasText(passValue)){
            return CommonResult.fail("审批意见必填");
        }

        AlumniUser au = alumniUserService.queryDataById(userId);
        if(au == null){
            return CommonResult.fail("当前操作人已失效，无法进行审核操作");
        }

        AlumniEndorse ae = alumniEndorseService.queryDataById(id);
        if(ae == null){
            return CommonResult.fail("母校代言审核数据已失效，无法进行审核操作");
        }

        // The creator id is stored as text and parsed with Integer.valueOf. A non-numeric value
        // throws NumberFormatException, which the throws clause lets out of the method. This
        // creator is the one who later receives the result notice.
        AlumniUser cau = alumniUserService.queryDataById(Integer.valueOf(ae.getCreateUser()));
        if(cau == null){
            return CommonResult.fail("申请人已失效，无法审核");
        }

        // Only pending records can be reviewed, so an entry that is already passed or rejected
        // cannot be changed again.
        if(ae.getIsPass() != ePassType.Approval.getValue()){
            return CommonResult.fail("只有待审核数据能被审核");
        }



        // The reviewer ids copied onto the record at creation time decide who may review it, not
        // the current module configuration.
        List<String> userIds = Arrays.asList(ae.getApplyUser().split(","));
        if(userIds == null || userIds.size() <= 0){
            return CommonResult.fail("当前操作人无法操作此审核单");
        }

        // Matching is on exact strings. With applyUser "3,7", user 7 matches, but user 37 does
        // not.
        if(!userIds.contains(String.valueOf(userId))){
            return CommonResult.fail("当前操作人无法操作此审核单");
        }

        // The requested status, the time and the opinion overwrite the record before it is saved.
        // isPass is stored exactly as it was given.
        ae.setIsPass(isPass);
        ae.setPassTime(new Date());
        ae.setPassValue(passValue);

        int result = alumniEndorseService.updateAlumniEndorse(ae);
        if(result <= 0){
            return CommonResult.fail("审核失败");
        }

        // 推送微通知知会
        List<String> cardnumbers = new ArrayList<>();
        // The result notice goes only to the creator's card number. Its text names the creator and
        // the label for the new status from ePassType.
        cardnumbers.add(cau.getCardNumber());
        String content = cau.getName() + "，母校代言。" + ePassType.stringOf(ae.getIsPass());
        CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers,
                "母校代言审核结果",
                "母校代言审核结果",
                content,
                null
        );

        // A failed notice is logged with the record id, and the review still reports success
        // because the update has already been saved.
        if(!sendMessage.getCode().equals("200")){
            logger.info("微校通知发送失败，cardnumber：" + JSON.toJSON(cardnumbers) + "，Content：" + content + "，id" + id);
        }


        return CommonResult.ok("审核成功");
    }

    /**
     * 【C端】
     * 获取母校代言分页数据
     * @param currentPage
     * @param pageCount
     * @param keyword
     * @return
     */
    @Override
    public CommonResult queryMobileEndorsePage(int currentPage, int pageCount, String keyword) {
        // The client listing takes only a keyword, and unlike the admin listings it fills no enum
        // display names.
        PageUtils<MoblieEndorsePageVo> result = alumniEndorseService.mobileEndorsePageDatas(currentPage, pageCount, keyword);
        return CommonResult.ok(result);
    }

    /**
     * 【C端】
     * 获取母校代言数据详情
     * @param id
     * @return
     */
    @Override
    public CommonResult queryEndorseById(int id) {
        // Returns the stored entity unchanged. No review-status check is made here.
        AlumniEndorse result = alumniEndorseService.queryDataById(id);

        if(result == null){
            return CommonResult.fail("数据已失效，查看详情失败");
        }

        return CommonResult.ok(result);
    }

    /**
     * 【C端】
     * 发起母校代言申请
     * @param ier
     * @param userId
     * @param bindingResult
     * @return
     */
    @Override
    public CommonResult initiateApplication(initiateEndorseRequest ier, BindingResult bindingResult, Integer userId) {
         // Same null and binding checks as insertEndorseData.
         if(ier == null){
            return CommonResult.fail("参数不能为空");
        }

        if(bindingResult.hasErrors()){
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        AlumniUser operater = alumniUserService.queryDataById(userId);

        if(operater == null){
            return CommonResult.fail("操作人员已失效，无法发起申请");
        }

        // Without a reviewer configuration no application can be created, since the record needs
        // the reviewer list.
        AlumniAdminApply aaa = alumniAdminApplyService.queryEndorseAdmin();
        if(aaa == null){
            return CommonResult.fail("母校代言模块未设置管理员，无法新增活动");
        }

        // The applicant is the operator. The card number, name and user id all come from this user
        // record, not from the request.
        AlumniUser result = alumniUserService.queryDataById(userId);
        if(result == null){
            return CommonResult.fail("系统中不存在此用户，无法发起母校代言操作");
        }

        AlumniEndorse ae = new AlumniEndorse();
        ae.setDataNo(StrUtils.getUUIDBits(16)); // 编号
        ae.setCardNumber(result.getCardNumber());
        ae.setName(result.getName());
        ae.setUserId(result.getId());
        ae.setImage(ier.getImage());
        ae.setDescript(ier.getDescript());
        ae.setApplyUser(aaa.getAdmin());
        ae.setApplyUserName(aaa.getAdminName());

        // A preferred method sent by the client is used as given. Only when it is absent is it
        // derived from the role, as in insertEndorseData.
        if(ier.getPreferredMethod() == null){
            ae.setPreferredMethod( (operater.getRoleId() != null && operater.getRoleId() > 0) ?
                    ePreferredMethod.College.getValue() : ePreferredMethod.Self.getValue());
        }else{
            ae.setPreferredMethod(ier.getPreferredMethod());
        }

        // Super and Admin applicants are approved at once. Every other role goes to pending
        // review.
        if(operater.getRoleId() != null && (operater.getRoleId() == eRoleType.Super.getValue() || operater.getRoleId() == eRoleType.Admin.getValue())){
            ae.setIsPass(ePassType.Passed.getValue());
            ae.setPassTime(new Date());
        }else{
            ae.setIsPass(ePassType.Approval.getValue());
        }

        int insertResult = alumniEndorseService.insertAlumniEndorse(ae);
        if(insertResult <= 0){
            return CommonResult.fail("新增失败");
        }

        // Pending applications notify the reviewers whose user records have a non-blank card
        // number. Sending failures are only logged.
        if(ae.getIsPass() == ePassType.Approval.getValue()){
            //获取管理员人员信息
            List<AlumniUser> users = alumniUserService.queryDataByIds(Arrays.asList(aaa.getAdmin().split(",")));
            List<String> cardnumbers = new ArrayList<>();
            for (AlumniUser user : users) {
                if(StringUtils.hasText(user.getCardNumber())){
                    cardnumbers.add(user.getCardNumber());
                }
            }

            if(cardnumbers != null && cardnumbers.size() > 0){
                String content = operater.getName() + "已提交母校代言申请，请及时对照片进行审核。";
                CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers,
                        "母校代言审核",
                        "母校代言审核",
                        content,
                        null
                );

                if(!sendMessage.getCode().equals("200")){
                    logger.info("微校通知发送失败，cardnumber：" + JSON.toJSON(cardnumbers) + "，Content：" + content);
                }
            }
        }

        return CommonResult.ok("新增成功");
    }

    /**
     * 【C】
     * 获取当前用户申请记录
     * @param currentPage
     * @param pageCount
     * @param userId
     * @param weekType
     * @return
     */
    @Override
    public CommonResult applicationRecord(int currentPage, int pageCount, Integer userId, int weekType) {
        // weekType and userId are handed to the service unchanged. No user record is looked up
        // here.
        PageUtils<ApplicationRecordPageVo> result = alumniEndorseService.applicationRecordDatas(currentPage, pageCount, userId, weekType);
        // Each row gets both display names filled in before the page is returned.
        for (ApplicationRecordPageVo arpv : result.getList()) {
            arpv.setPreferredMethodName(ePreferredMethod.stringOf(arpv.getPreferredMethod()));
            arpv.setPassName(ePassType.stringOf(arpv.getIsPass()));
        }
        return CommonResult.ok(result);
    }

    /**
     * 【C】
     * 获取时间类型列表
     * @return
     */
    @Override
    public CommonResult queryWeekTypes() {
        // Ids run from 1 to the number of eTimeType constants, and each name comes from
        // eTimeType.stringOf(id). For example, three constants give entries 1, 2 and 3 with their
        // labels.
        List<ListDataVO> result = new ArrayList<>();
        for (int i = 1; i <= eTimeType.values().length; i++) {
            ListDataVO data = new ListDataVO();
            data.setId(i);
            data.setName(eTimeType.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }
}
