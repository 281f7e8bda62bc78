/*
 * Serves the alumni-organization endpoints of AlumniClubControllerAPI: create, edit, delete, paged
 * admin search, pinning, Excel export, and the home and per-category views a member sees. Writes
 * go through AlumniClubService. Admins are stored on the club row as two comma-joined strings, one
 * of ids and one of names, and a paged read turns them back into UserVo lists through one batch
 * lookup in AlumniUserService. Member views match each club against the user's applications from
 * AlumniClubApplyService to set a join status. Each write checks for a null request and
 * BindingResult errors before it calls any service.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.api.AlumniClubControllerAPI;
import com.template.common.utils.ExcelUtils;
import com.template.common.utils.TimeExchange;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.ePassType;
import com.template.model.enumModel.eTopType;
import com.template.model.enumModel.ejoinType;
import com.template.model.pojo.AlumniClub;
import com.template.model.pojo.AlumniClubApply;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.alumniClubExcelRequest;
import com.template.model.request.clubTopupRequest;
import com.template.model.request.insertClubRequest;
import com.template.model.request.updateClubRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.ClubListDataVO;
import com.template.model.vo.HomeClubVo;
import com.template.model.vo.ListDataVO;
import com.template.model.vo.OtherClubVo;
import com.template.model.vo.UserVo;
import com.template.services.AlumniClubApplyService;
import com.template.services.AlumniClubService;
import com.template.services.AlumniUserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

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
public class AlumniClubController implements AlumniClubControllerAPI {

    @Autowired
    private AlumniClubApplyService alumniClubApplyService;
    @Autowired
    private AlumniClubService alumniClubService;
    @Autowired
    private AlumniUserService alumniUserService;

    /**
     * Used only by clubTopup, which logs a failure before throwing the generic exception.
     */
    private static Logger logger = LoggerFactory.getLogger(AlumniClubController.class);


    /**
     * 添加校友组织，管理员id和姓名以逗号拼接保存
     * @param icr 组织数据
     * @param bindingResult 参数校验结果
     */
    @Override
    public CommonResult insertClubData(insertClubRequest icr, BindingResult bindingResult) {
        // A null body is rejected before BindingResult is read, so the validation check below
        // always has a request behind it.
        if (icr == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniClub ac = new AlumniClub();
        ac.setName(icr.getName());
        // A missing isTop defaults to the UnTop value, so a new club is not pinned unless the
        // request asks for it.
        ac.setIsTop(icr.getIsTop() != null?icr.getIsTop():eTopType.UnTop.getValue());
        ac.setCategoryId(icr.getCategoryId());
        ac.setCategoryName(icr.getCategoryName());
        // Description and contact are copied only when they hold non-whitespace text, so blank
        // input leaves these fields as the new entity has them.
        if (StringUtils.hasText(icr.getDescription())) {
            ac.setDescription(icr.getDescription());
        }
        if (StringUtils.hasText(icr.getContact())) {
            ac.setContact(icr.getContact());
        }
        ac.setContacts(icr.getContacts());
        ac.setPhone(icr.getPhone());
        ac.setEmail(icr.getEmail());
        ac.setAddress(icr.getAddress());
        // Admins are kept as two parallel comma-joined strings in list order, ids in admin and
        // names in adminName; e.g. admins [{3, A}, {7, B}] give "3,7" and "A,B". queryClubPage
        // splits admin on commas to rebuild the list. getAdmins() is streamed directly, so the
        // request must carry a non-null list.
        ac.setAdmin(org.apache.commons.lang3.StringUtils.join(icr.getAdmins().stream().map(UserVo::getId).collect(Collectors.toList()), ","));
        ac.setAdminName(org.apache.commons.lang3.StringUtils.join(icr.getAdmins().stream().map(UserVo::getName).collect(Collectors.toList()), ","));
        int result = alumniClubService.insertAlumniClub(ac);
        // The service returns an affected-row count, and any value of zero or less is reported as
        // a failed create.
        if (result <= 0) {
            return CommonResult.fail("创建失败");
        }
        return CommonResult.ok("创建成功");
    }


    /**
     * 修改校友组织，未传的名称、分类、描述、联系人、置顶沿用原值
     * @param ucr 组织数据
     * @param bindingResult 参数校验结果
     */
    @Override
    public CommonResult updateClubData(updateClubRequest ucr, BindingResult bindingResult) {
        if (ucr == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        // The stored row is loaded and the request is laid over it, so a field the request leaves
        // out can keep its stored value instead of being cleared.
        AlumniClub ac = alumniClubService.queryDataById(ucr.getId());
        if (ac == null) {
            return CommonResult.fail("数据已失效，更新失败");
        }
        // isTop and categoryId fall back to the stored value only when null. Name, categoryName,
        // description and contact fall back when the new value is null, empty or whitespace-only.
        ac.setIsTop(ucr.getIsTop() != null?ucr.getIsTop():ac.getIsTop());
        ac.setName(StringUtils.hasText(ucr.getName()) ? ucr.getName() : ac.getName());
        ac.setCategoryId(ucr.getCategoryId() != null ? ucr.getCategoryId() : ac.getCategoryId());
        ac.setCategoryName(StringUtils.hasText(ucr.getCategoryName()) ? ucr.getCategoryName() : ac.getCategoryName());
        ac.setDescription(StringUtils.hasText(ucr.getDescription()) ? ucr.getDescription() : ac.getDescription());
        ac.setContact(StringUtils.hasText(ucr.getContact()) ? ucr.getContact() : ac.getContact());
        // The admin strings, contacts, phone, email and address are replaced from the request with
        // no fallback, so leaving one of them out overwrites the stored value.
        ac.setAdmin(org.apache.commons.lang3.StringUtils.join(ucr.getAdmins().stream().map(UserVo::getId).collect(Collectors.toList()), ","));
        ac.setAdminName(org.apache.commons.lang3.StringUtils.join(ucr.getAdmins().stream().map(UserVo::getName).collect(Collectors.toList()), ","));
        ac.setContacts(ucr.getContacts());
        ac.setPhone(ucr.getPhone());
        ac.setEmail(ucr.getEmail());
        ac.setAddress(ucr.getAddress());
        int result = alumniClubService.updateAlumniClub(ac);
        if (result <= 0) {
            return CommonResult.fail("更新失败");
        }
        return CommonResult.ok("更新成功");
    }


    /**
     * 查看组织分页列表，并填充每个组织的管理员信息
     * @param currentPage 当前页数
     * @param pageCount 每页条数
     * @param name 组织名称
     * @param userName 创建人姓名
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param categoryId 所属分类id
     */
    @Override
    public CommonResult queryClubPage(int currentPage, int pageCount, String name,
                                      String userName, String startTime, String endTime, Integer categoryId) {
        PageUtils<AlumniClub> result=alumniClubService.queryPageList(currentPage,pageCount,name,userName,startTime,endTime,categoryId);
        if(result.getList()!=null&&result.getList().size()>0){
            // All admin strings on the page are joined, split and deduplicated, so each admin id
            // is fetched only once; e.g. clubs with "3,7" and "7,9" give [3, 7, 9].
            List<String> adminIds=result.getList().stream().map(AlumniClub::getAdmin).collect(Collectors.toList());
            String adminStr=org.apache.commons.lang3.StringUtils.join(adminIds,",");
            List<String> distinctAdminIds= Arrays.asList(adminStr.trim().split(",")).stream().distinct().collect(Collectors.toList());
            if(distinctAdminIds!=null&&distinctAdminIds.size()>0){
                //根据Id批量查询
                List<AlumniUser> users=alumniUserService.queryDataByIds(distinctAdminIds);
                if(users!=null&&users.size()>0){
                    // Each club's admin list is rebuilt in the order of its own admin string. Ids
                    // with no matching user are skipped, and a club with a blank admin string gets
                    // an empty list. If the batch returns no users, admins is left unset on every
                    // club.
                    for (AlumniClub ac:result.getList()) {
                        List<UserVo> uvs=new ArrayList<>();
                        if(StringUtils.hasText(ac.getAdmin())){
                            List<String> admins=Arrays.asList(ac.getAdmin().trim().split(","));
                            //获取组织管理员
                            for (String admin:admins
                            ) {
                                // Each token is parsed with Integer.valueOf and compared by int
                                // value with the fetched ids, and the first user that matches is
                                // used; e.g. token "7" picks the user whose id is 7.
                                Optional<AlumniUser> oau=users.stream().filter(e->e.getId().intValue()==Integer.valueOf(admin).intValue()).findFirst();
                                if(oau!=null&&oau.isPresent()){
                                    UserVo uv=new UserVo();
                                    uv.setId(oau.get().getId());
                                    uv.setName(oau.get().getName());
                                    uv.setCardNumber(oau.get().getCardNumber());
                                    uvs.add(uv);
                                }
                            }
                        }
                        ac.setAdmins(uvs);
                    }
                }
            }
        }
        return CommonResult.ok(result);
    }



    /**
     * 组织置顶：先取消所有已置顶组织，再设置当前组织的置顶状态
     * @param ctr 组织id及置顶状态
     * @param bindingResult 参数校验结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CommonResult clubTopup(clubTopupRequest ctr, BindingResult bindingResult) throws Exception {
        // The method runs in one transaction that rolls back on any Exception. Rethrowing a
        // checked Exception at the end is what triggers the rollback, so the unpin batch and this
        // row's update commit or fail together.
        if (ctr == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniClub ac = alumniClubService.queryDataById(ctr.getId());
        if (ac == null) {
            return CommonResult.fail("数据已失效，无法进行置顶操作");
        }
        try {
            // Every pinned club is unpinned first, whatever isTop the request carries. The
            // requested club is then the only one this call can leave pinned, and a request with
            // the unpinned value leaves none pinned.
            List<AlumniClub> acs=alumniClubService.findTopClubs();
            if(acs!=null&&acs.size()>0){
                //取消所有已置顶组织的置顶
                for (AlumniClub acData:acs
                ) {
                    acData.setIsTop(eTopType.UnTop.getValue());
                }
                // A false result from the batch update aborts the call before the target row is
                // touched.
                boolean updateBatch = alumniClubService.updateBatchById(acs);
                if(!updateBatch){
                    logger.info("组织更新失败，置顶失败！");
                    throw new Exception("组织更新失败，置顶失败！");
                }
            }
            ac.setIsTop(ctr.getIsTop());
            int result=alumniClubService.updateAlumniClub(ac);
            if(result<=0){
                logger.info("组织更新失败，置顶失败！");
                throw new Exception("组织更新失败，置顶失败！");
            }
        } catch (Exception e) {
            // Any failure, including the two thrown above, is logged with its message and replaced
            // by a generic exception, so the caller sees only that generic message.
            logger.info("组织置顶异常信息："+ e.getMessage());
            throw new Exception("组织置顶失败！");
        }
        return CommonResult.ok("置顶成功");
    }




    /**
     * 导出校友组织Excel
     * @param acer 搜索条件
     * @param response 下载响应
     * @param bindingResult 参数校验结果
     */
    @Override
    public CommonResult getAlumniClubExcel(alumniClubExcelRequest acer, BindingResult bindingResult, HttpServletResponse response) {
        if (acer == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        //获取工作簿
        Workbook workbook=new XSSFWorkbook();
        //创建一个工作表
        Sheet sheet=workbook.createSheet("校友组织管理");
        // Row 0 is a header of seven columns, and data rows start at row 1 in the same column
        // order.
        Row headerRow=sheet.createRow(0);
        headerRow.createCell(0).setCellValue("序号");
        headerRow.createCell(1).setCellValue("组织名称");
        headerRow.createCell(2).setCellValue("所属分类");
        headerRow.createCell(3).setCellValue("人数");
        headerRow.createCell(4).setCellValue("管理员");
        headerRow.createCell(5).setCellValue("创建人");
        headerRow.createCell(6).setCellValue("创建时间");
        //获取数据列表（不分页，带搜索）
        List<ClubExcelVo> result=alumniClubService.queryDataList(acer.getName(),acer.getUserName(),acer.getStartTime(),
                acer.getEndTime(),acer.getCategoryId());
        if(result!=null&&result.size()>0){
            int i=0;
            for (ClubExcelVo cev:result
            ) {
                // Row i+1 puts each club under the header, and the serial column counts from 1;
                // e.g. the third item (i = 2) goes to row 3 with serial 3.
                Row dataRow=sheet.createRow(i+1);
                //序号，组织名称，所属分类，人数，管理员，创建人，创建时间
                dataRow.createCell(0).setCellValue(i+1);
                dataRow.createCell(1).setCellValue(cev.getName());
                dataRow.createCell(2).setCellValue(cev.getCategoryName());
                // The count is written as text with a unit suffix, e.g. 12 becomes "12人", so the
                // cell holds a string, not a number.
                dataRow.createCell(3).setCellValue(cev.getNumber()+"人");
                dataRow.createCell(4).setCellValue(cev.getAdminName());
                dataRow.createCell(5).setCellValue(cev.getCreateUser());
                dataRow.createCell(6).setCellValue(cev.getCreateTime());
                i++;
            }
        }
        //下载excel
        ExcelUtils.excelDownload(workbook,"校友组织管理.xlsx",response);
        // ExcelUtils writes the workbook into the response before this result is built. When no
        // club matches, the file still holds the header row.
        return CommonResult.ok("导出成功");
    }


    /**
     * 首页数据：置顶组织及当前用户的加入状态，以及各分类组织统计
     * @param userId 用户id
     */
    @Override
    public CommonResult queryHomeClub(Integer userId) {
        // The user is loaded first because membership is read from the user's orgId.
        AlumniUser au=alumniUserService.queryDataById(userId);
        if (au==null) {
            return CommonResult.fail("用户数据已失效，无法查看组织数据");
        }
        HomeClubVo result=new HomeClubVo();
        List<AlumniClub> topClubs=alumniClubService.findTopClubs();
        //获取首页组织（置顶组织）
        if(topClubs!=null&&topClubs.size()>0){
            // Only the first pinned club is shown. When no club is pinned, the id, detail fields
            // and isJoin stay unset and only the category counts are filled.
            AlumniClub topData=topClubs.get(0);
            result.setId(topData.getId());
            result.setName(topData.getName());
            result.setDescription(topData.getDescription());
            result.setContact(topData.getContact());
            result.setContacts(topData.getContacts());
            result.setPhone(topData.getPhone());
            result.setEmail(topData.getEmail());
            result.setAddress(topData.getAddress());
            result.setCreateTime(TimeExchange.chineseDateShortTime(topData.getCreateTime())+"成立");
            //1.所在组织为该组织
            if (au.getOrgId()!=null&&au.getOrgId().intValue()==topData.getId().intValue()) {
                result.setIsJoin(ejoinType.Join.getValue());
            }
            else {
                //2.查看该用户对该组织的申请数据
                List<AlumniClubApply> existApply=alumniClubApplyService.queryClubApplys(userId);
                if(existApply!=null&&existApply.size()>0){
                    Optional<AlumniClubApply> oExist=existApply.stream().filter(e->e.getClubId().intValue()==topData.getId().intValue()).findFirst();
                    if(oExist!=null&&oExist.isPresent()){
                        //待审核
                        if(oExist.get().getIsPass()==ePassType.Approval.getValue()){
                            result.setIsJoin(ejoinType.Apply.getValue());
                        }
                        //已通过
                        else if(oExist.get().getIsPass()==ePassType.Passed.getValue()){
                            result.setIsJoin(ejoinType.Join.getValue());
                        }
                    }
                    //去申请
                    else {
                        result.setIsJoin(ejoinType.Unjoin.getValue());
                    }
                }
                //3.去申请
                else {
                    result.setIsJoin(ejoinType.Unjoin.getValue());
                }
            }
        }
        // Category counts are filled whether or not a pinned club exists.
        List<OtherClubVo> resultDetails=alumniClubService.CategoryCountDatas();
        result.setOtherClub(resultDetails);
        return CommonResult.ok(result);
    }



    /**
     * 根据分类id查询组织分页列表，并标记当前用户的加入状态
     * @param currentPage 当前页数
     * @param pageCount 每页条数
     * @param userId 用户id
     * @param categoryId 所属分类id
     * @param keyword 关键字搜索
     */
    @Override
    public CommonResult queryClubByCategoryId(int currentPage, int pageCount, Integer userId,int categoryId, String keyword) {
        PageUtils<AlumniClub> result=alumniClubService.queryPageByCategory(currentPage,pageCount,categoryId,keyword);
        // The wrapper is seeded from an empty Page, and the list and paging totals are copied from
        // the club page after the loop.
        IPage<ClubListDataVO> emptyPage = new Page<>();
        PageUtils<ClubListDataVO> finallResult=new PageUtils<>(emptyPage);
        List<ClubListDataVO> datas=new ArrayList<>();
        // The user's applications are fetched once, before the loop, and each club is matched
        // against them by clubId.
        List<AlumniClubApply> existApply=alumniClubApplyService.queryClubApplys(userId);
        for (AlumniClub ac:result.getList()
             ) {
            ClubListDataVO data=new ClubListDataVO();
            data.setId(ac.getId());
            data.setName(ac.getName());
            data.setDescription(ac.getDescription());
            data.setContact(ac.getContact());
            data.setContacts(ac.getContacts());
            data.setPhone(ac.getPhone());
            data.setEmail(ac.getEmail());
            data.setAddress(ac.getAddress());
            // Unlike queryHomeClub, orgId is not checked here, so join status comes only from the
            // user's applications. A club with no matching application shows Unjoin.
            if(existApply!=null&&existApply.size()>0){
                    Optional<AlumniClubApply> oExist=existApply.stream().filter(e->e.getClubId().intValue()==ac.getId().intValue()).findFirst();
                    if(oExist!=null&&oExist.isPresent()){
                        //待审核
                        if(oExist.get().getIsPass()==ePassType.Approval.getValue()){
                            data.setIsJoin(ejoinType.Apply.getValue());
                        }
                        //已通过
                        else if(oExist.get().getIsPass()==ePassType.Passed.getValue()){
                            data.setIsJoin(ejoinType.Join.getValue());
                        }
                    }
                    //去申请
                    else {
                        data.setIsJoin(ejoinType.Unjoin.getValue());
                    }
                }
                //去申请
                else {
                    data.setIsJoin(ejoinType.Unjoin.getValue());
                }
            datas.add(data);
            }
            finallResult.setList(datas);
            finallResult.setTotalPage(result.getTotalPage());
            finallResult.setPageSize(result.getPageSize());
            finallResult.setCurrentPage(result.getCurrentPage());
            finallResult.setTotalCount(result.getTotalCount());
        return CommonResult.ok(finallResult);
    }



    /**
     * 获取审核类型列表
     */
    @Override
    public CommonResult queryPassTypes() {
        List<ListDataVO> result=new ArrayList<>();
        // Builds one entry per ePassType constant, with ids 0 to n-1 and names from
        // ePassType.stringOf for each index; e.g. three constants give ids 0, 1 and 2.
        for (int i=0;i<ePassType.values().length;i++){
            ListDataVO data=new ListDataVO();
            data.setId(i);
            data.setName(ePassType.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }


    /**
     * 删除组织
     * @param id 组织id
     */
    @Override
    public CommonResult deleteClubById(int id) {
        // Checking that the club exists first gives a missing id its own message, separate from a
        // delete that affects no rows.
        AlumniClub ac=alumniClubService.queryDataById(id);
        if(ac==null){
            return CommonResult.fail("组织数据已失效，无法删除");
        }
        int result=alumniClubService.deleteDataById(id);
        if(result<=0){
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }
}
