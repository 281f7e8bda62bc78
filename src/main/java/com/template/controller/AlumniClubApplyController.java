/*
 * Handles requests to join an organization and the review of those requests. joinClubApply checks
 * the operator, refuses a second application, stores a pending AlumniClubApply whose handlers are
 * the organization's admins, and then notifies those admins through WeiXiaoUtil. toExamineClub
 * lets one of those handlers pass or reject the request. It updates the application and the
 * applicant in one transaction, and on a pass it sets the applicant's organization, before
 * notifying the applicant. The paged and Excel queries read applications back, drop the operator
 * filter for super administrators and turn the pass status into a display label.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.template.api.AlumniClubApplyControllerAPI;
import com.template.common.utils.ExcelUtils;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.ePassType;
import com.template.model.enumModel.eRoleType;
import com.template.model.pojo.AlumniClub;
import com.template.model.pojo.AlumniClubApply;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.alumniClubApplyExcelRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplyClubVo;
import com.template.services.AlumniClubApplyService;
import com.template.services.AlumniClubService;
import com.template.services.AlumniUserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniClubApplyController implements AlumniClubApplyControllerAPI {

    @Autowired
    private WeiXiaoUtil weiXiaoUtil;
    @Autowired
    private AlumniClubService alumniClubService;
    @Autowired
    private AlumniUserService alumniUserService;
    @Autowired
    private AlumniClubApplyService alumniClubApplyService;

    /**
     * Records failed notices and review update errors at info level.
     */
    private static Logger logger = LoggerFactory.getLogger(AlumniClubApplyController.class);


    @Override
    public CommonResult joinClubApply(Integer userId, Integer id) {

        // The operator must exist; their name goes into the notice sent to the admins.
        AlumniUser au = alumniUserService.queryDataById(userId);
        if (au==null){
            return CommonResult.fail("当前操作人已失效，无法加入");
        }

        // Any application the service returns for this user blocks a new one, so a user cannot
        // apply to a second organization this way.
        List<AlumniClubApply> existApply = alumniClubApplyService.queryClubApplys(userId);
        if (existApply!=null&&existApply.size()>0){
            return CommonResult.fail("已存在组织加入申请记录，无法加入多个组织");
        }

        AlumniClub ac = alumniClubService.queryDataById(id);
        if (ac==null){
            return CommonResult.fail("组织数据已失效，无法加入");
        }

        // applyUser and applyUserName come from the organization's admin and adminName, which
        // makes the admins the handlers of this request. isPass starts at Approval, the value
        // toExamineClub treats as pending.
        AlumniClubApply acp= new AlumniClubApply();
        acp.setName(ac.getName());
        acp.setClubId(ac.getId());
        acp.setApplyUser(ac.getAdmin());
        acp.setApplyUserName(ac.getAdminName());
        acp.setIsPass(ePassType.Approval.getValue());

        int result = alumniClubApplyService.insertAlumniClubApply(acp);
        if(result<=0){
            return CommonResult.fail("入会失败");
        }

        // admin is a comma-separated id list; for example, "3,7" looks up users 3 and 7. Only
        // users with a non-blank card number can be notified.
        List<AlumniUser> users = alumniUserService.queryDataByIds(Arrays.asList(ac.getAdmin().split(",")));
        List<String> cardnumbers = new ArrayList<>();
        for (AlumniUser user:users){
            if (StringUtils.hasText(user.getCardNumber())){
                cardnumbers.add(user.getCardNumber());
            }
        }

        //发送微校通知
        if (cardnumbers!=null&&cardnumbers.size()>0) {

            String content = au.getName() +
                    "，已申请加入 " + ac.getName() + "，请尽快审核。";

            // sendNotice signals success with code "200". Anything else is only logged, because
            // the application is already saved and success is still returned.
            CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers, "加入组织审核",
                    "加入组织审核", content, null);
            if (!sendMessage.getCode().equals("200")) {
                logger.info("微校通知发送失败，cardnumber：" + JSON.toJSON(cardnumbers) +
                        "，Content：" + content);
            }

        }

        return CommonResult.ok("入会申请成功，请耐心等待审核通过");
    }

    @Override
    public CommonResult queryClubProcessPage(Integer userId, int currentPage,
                                             int pageCount, String name,
                                             String userName, Integer isPass,
                                             Integer collegeId, Integer periodId,
                                             Integer majorId, Integer classId,
                                             String startTime, String endTime,
                                             Integer categoryId) {
        AlumniUser au = alumniUserService.queryDataById(userId);
        if (au==null){
            return CommonResult.fail("当前操作人已失效，无法加入");
        }

        //系统管理员，查询所有
        if (au.getRoleId()!=null&&au.getRoleId().intValue()==eRoleType.Super.getValue()){
            userId= null;
        }

        // The operator id, or null for a super administrator, is passed to the service together
        // with all filters.
        PageUtils<ApplyClubVo> result = alumniClubApplyService.queryClubApplys(userId,currentPage, pageCount,
                name,userName,isPass,collegeId,periodId,majorId,classId,startTime,endTime,categoryId);

        // Pending rows get passTime cleared so no review time is shown, and every row gets
        // passName set to the label for its isPass value.
        for (ApplyClubVo acv:result.getList()){
            acv.setPassTime(acv.getIsPass()==ePassType.Approval.getValue()?null:acv.getPassTime());
            acv.setPassName(ePassType.stringOf(acv.getIsPass()));
        }

        return CommonResult.ok(result);
    }

    /**
     * rollbackFor = Exception.class makes the checked Exception thrown below roll back both
     * updates, so the application status and the user record change together or not at all.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CommonResult toExamineClub(Integer userId, Integer id,
                                      Integer isPass, String passValue) throws Exception {

        //审批不通过时，审批意见为必填
        if (isPass==ePassType.Rejected.getValue()&&!StringUtils.hasText(passValue)){
            // Reached only for a rejection with no reason; other decisions may come with an empty
            // passValue.
            return CommonResult.fail("审批意见必填");
        }
        AlumniUser au = alumniUserService.queryDataById(userId);
        if (au==null){
            return CommonResult.fail("当前操作人已失效，无法进行审核操作");
        }

        AlumniClubApply aca = alumniClubApplyService.queryDataById(id);
        if (aca==null){
            return CommonResult.fail("组织审核数据已失效，无法进行审核操作");
        }
        // Only applications still at Approval, the pending value, can be reviewed, so a decided
        // application cannot be reviewed again.
        if (aca.getIsPass().intValue()!=ePassType.Approval.getValue()){
            return CommonResult.fail("只有待审核数据能被审核");
        }
        // createUser holds the applicant's id as a numeric string and is parsed to look up that
        // user.
        AlumniUser cau = alumniUserService.queryDataById(Integer.valueOf(aca.getCreateUser()));
        if (cau==null){
            return CommonResult.fail("申请人已失效，无法审核");
        }

        //判断当前操作人是否具备操作权限（是否为申请单的处理人）
        List<String> userIds = Arrays.asList(aca.getApplyUser().split(","));
        // applyUser is the comma-separated handler list set when the application was made, and the
        // operator's id must be one of its entries. For example, handlers "3,7" admit operator 7
        // and refuse operator 5.
        if (userIds!=null&&userIds.size()>0) {
            if (!userIds.contains(String.valueOf(userId))) {
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
        }
        else{
            return CommonResult.fail("当前操作人无法操作此审核单");
        }

        //查询组织，调整用户组织管理信息
        AlumniClub ac = alumniClubService.queryDataById(aca.getClubId());

        if (ac==null){
            return CommonResult.fail("组织数据已失效，无法进行审核操作");
        }

        // Only a pass moves the applicant into the organization. On a rejection the user is still
        // written back with no field changed, and that write must succeed too.
        if (isPass==ePassType.Passed.getValue()){
            cau.setOrgId(ac.getId());
            cau.setOrgName(ac.getName());
        }
        aca.setIsPass(isPass);
        aca.setPassValue(passValue);

        // Both writes run inside the transaction. Any failure, including an exception from a
        // service, is logged and rethrown as one generic Exception, which triggers the rollback.
        try{
            //数据更新必须成功
            int result = alumniClubApplyService.updateAlumniClubApply(aca);
            if (result<=0){
                logger.info("审核更新失败，审核失败！");
                throw new Exception("审核更新失败，审核失败！");
            }
            int updateUser = alumniUserService.updateAlumniUser(cau);
            if (updateUser<=0){
                logger.info("用户更新失败，审核失败！");
                throw new Exception("用户更新失败，审核失败！");
            }
        }
        catch (Exception e){
            logger.info("入会审核组织异常信息："+e.getMessage());
            throw new Exception("入会审核失败！");
        }

        //发送微校通知
        List<String> cardnumbers = new ArrayList<>();
        // The notice is sent only after both writes succeeded. Its failure is logged and does not
        // undo the review.
        cardnumbers.add(cau.getCardNumber());

        String content = cau.getName() +
                "，申请加入组织名称 "+ac.getName()+"。" + ePassType.stringOf(aca.getIsPass());

        CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers,"加入组织审核结果",
                "加入组织审核结果",content,null);
        if (!sendMessage.getCode().equals("200")){
            logger.info("微校通知发送失败，cardnumber："+ JSON.toJSON(cardnumbers) +
                    "，Content："+content +"，id"+id);
        }

        return CommonResult.ok("审核成功");
    }

    @Override
    public CommonResult queryClubProcessExcel(Integer userId, alumniClubApplyExcelRequest acer,
                                              HttpServletResponse response, BindingResult bindingResult) {

        //异常
        if(acer==null){
            // A missing request object is reported before binding errors are checked.
            return CommonResult.fail("请传递参数");
        }

        //参数异常
        if(bindingResult.hasErrors()){
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // 创建一个Workbook对象
        Workbook workbook = new XSSFWorkbook();
        // 创建一个Sheet对象
        Sheet sheet = workbook.createSheet("校友组织管理");
        // Row 0 holds the eleven column titles, which line up with the data cells filled for each
        // application below. It is built before the operator check, so if the operator is missing,
        // the workbook is simply dropped.
        Row headerRow = sheet.createRow(0);

        Cell cell0 = headerRow.createCell(0);
        cell0.setCellValue("序号");
        Cell cell1 = headerRow.createCell(1);
        cell1.setCellValue("申请人");
        Cell cell2 = headerRow.createCell(2);
        cell2.setCellValue("学院");
        Cell cell3 = headerRow.createCell(3);
        cell3.setCellValue("学段");
        Cell cell4 = headerRow.createCell(4);
        cell4.setCellValue("专业");
        Cell cell5 = headerRow.createCell(5);
        cell5.setCellValue("班级");
        Cell cell6 = headerRow.createCell(6);
        cell6.setCellValue("申请组织");
        Cell cell7 = headerRow.createCell(7);
        cell7.setCellValue("审核人");
        Cell cell8 = headerRow.createCell(8);
        cell8.setCellValue("审核状态");
        Cell cell9 = headerRow.createCell(9);
        cell9.setCellValue("审核时间");
        Cell cell10 = headerRow.createCell(10);
        cell10.setCellValue("创建时间");

        AlumniUser au = alumniUserService.queryDataById(userId);
        if (au==null){
            return CommonResult.fail("当前操作人已失效，无法加入");
        }

        //系统管理员，查询所有
        if (au.getRoleId()!=null&&au.getRoleId().intValue()==eRoleType.Super.getValue()){
            userId= null;
        }

        // Unlike the paged query, this fetches every matching row without paging and takes no
        // category filter.
        List<ApplyClubVo> result = alumniClubApplyService.queryClubExcelApplys(userId,
                acer.getName(),acer.getUserName(),
                acer.getIsPass(),acer.getCollegeId(),acer.getPeriodId(),acer.getMajorId(),
                acer.getClassId(),acer.getStartTime(),acer.getEndTime());
        if (result!=null&&result.size()>0){
            // i counts data rows from 0. Row i+1 sits under the header and the serial column shows
            // i+1, so the first application lands in row 1 numbered 1.
            int i = 0;
            for (ApplyClubVo acv:result){
                // This applies the same passTime and passName adjustment as the paged query before
                // the cells are written.
                acv.setPassTime(acv.getIsPass()==ePassType.Approval.getValue()?null:acv.getPassTime());
                acv.setPassName(ePassType.stringOf(acv.getIsPass()));

                // 创建一个数据行
                Row dataRow = sheet.createRow(i+1);
                // 在数据行中创建单元格，并设置值
                Cell dataCell0 = dataRow.createCell(0);
                dataCell0.setCellValue(i+1);
                Cell dataCell1 = dataRow.createCell(1);
                dataCell1.setCellValue(acv.getApplyName());
                Cell dataCell2 = dataRow.createCell(2);
                dataCell2.setCellValue(acv.getCollegeName());
                Cell dataCell3 = dataRow.createCell(3);
                dataCell3.setCellValue(acv.getPeriodName());
                Cell dataCell4 = dataRow.createCell(4);
                dataCell4.setCellValue(acv.getMajorName());
                Cell dataCell5 = dataRow.createCell(5);
                dataCell5.setCellValue(acv.getClassName());
                Cell dataCell6 = dataRow.createCell(6);
                dataCell6.setCellValue(acv.getName());
                Cell dataCell7 = dataRow.createCell(7);
                dataCell7.setCellValue(acv.getApplyUserName());
                Cell dataCell8 = dataRow.createCell(8);
                dataCell8.setCellValue(ePassType.stringOf(acv.getIsPass()));
                Cell dataCell9 = dataRow.createCell(9);
                dataCell9.setCellValue(acv.getPassTime());
                Cell dataCell10 = dataRow.createCell(10);
                dataCell10.setCellValue(acv.getCreateTime());
                i++;
            }
        }

        // The finished workbook is handed to ExcelUtils.excelDownload with the download file name
        // and the servlet response.
        ExcelUtils.excelDownload(workbook, "校友组织入会审核管理.xlsx", response);

        return CommonResult.ok(result);
    }
}
