/*
 * Serves the alumni photo album: paged lists for the admin, review, mobile and personal views,
 * plus upload, review and delete. An upload stores all image paths as one comma-joined string,
 * starts in the pending state and records the module's configured reviewers; every list method
 * splits that string back into a list for the client. Reviewing is allowed only for a pending
 * record and only by one of the reviewers stored on it. Upload notifies the reviewers and review
 * notifies the uploader, both by card number through weiXiaoUtil. A notice that does not return
 * code "200" is only logged, and the call still reports success.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.template.api.AlumniImageControllerAPI;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.ePassType;
import com.template.model.enumModel.eRoleType;
import com.template.model.pojo.AlumniAdminApply;
import com.template.model.pojo.AlumniImage;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.insertImageRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ImageApplyPageVo;
import com.template.model.vo.ImageMobilePageVo;
import com.template.model.vo.ImageMyPageVo;
import com.template.model.vo.ImagePageVo;
import com.template.services.AlumniAdminApplyService;
import com.template.services.AlumniImageService;
import com.template.services.AlumniUserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniImageController implements AlumniImageControllerAPI {

    /**
     * Sends notices to a list of card numbers; its result code "200" is read as success by both
     * notice paths below.
     */
    @Autowired
    private WeiXiaoUtil weiXiaoUtil; // 微校操作类
    @Autowired
    private AlumniImageService alumniImageService; // 相册service层
    @Autowired
    private AlumniUserService alumniUserService; // 用户service层
    /**
     * Supplies the album module's reviewer configuration, whose admin field is a comma-separated
     * list of user ids.
     */
    @Autowired
    private AlumniAdminApplyService alumniAdminApplyService; // 相册审核员配置service层
    private static Logger logger = LoggerFactory.getLogger(AlumniImageController.class);

    /**
     * 获得相册 相片列表
     * @param currentPage
     * @param pageCount
     * @param userName
     * @return
     */
    @Override
    public CommonResult queryImagePage(int currentPage, int pageCount, String userName,
                                                            String orgName, Integer collegeId,
                                                            Integer periodId, Integer majorId,
                                                            Integer classId) {

        // Filters go straight to the service; each row's comma-joined image string is then split
        // for the client, e.g. "a.jpg,b.jpg" becomes a two-item list.
        PageUtils<ImagePageVo> result = alumniImageService.imagePageDatas(currentPage,pageCount, userName,
                orgName, collegeId, periodId, majorId, classId);
        for (ImagePageVo ipv : result.getList()) {
            ipv.setImages(Arrays.asList(ipv.getImage().split(",")));
        }
        return CommonResult.ok(result);
    }

    /**
     * 上传相册
     * @param iir
     * @param userId
     * @param bindingResult
     * @return
     */
    @Override
    public CommonResult insertImage(insertImageRequest iir, BindingResult bindingResult,
                                    Integer userId) {

        // Checks run in this order (missing body, then validation errors) so no lookup is made for
        // a bad request.
        if (iir == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        // 查询当前操作人是否存在
        AlumniUser au = alumniUserService.queryDataById(userId);
        if (au==null) {
            return CommonResult.fail("操作人已失效，上传失败");
        }

        // 查询相册模块的管理员配置
        AlumniAdminApply aaa = alumniAdminApplyService.queryImageAdmin();
        if (aaa==null) {
            return CommonResult.fail("校友相册模块未设置管理员，无法上传图片");
        }
        AlumniImage ai = new AlumniImage();
        // Joined with "," because every reader splits on ","; a path that itself contains a comma
        // would come back as two entries.
        ai.setImage(StringUtils.join(iir.getImages(), ","));
        ai.setCategoryId(iir.getCategoryId());
        ai.setCategoryName(iir.getCategoryName());
        // New uploads start pending, the only state toExamineImage accepts.
        ai.setIsPass(ePassType.Approval.getValue());
        // Reviewer ids and names are copied onto the record now; toExamineImage checks the caller
        // against this stored copy, not the current configuration.
        ai.setApplyUser(aaa.getAdmin());
        ai.setApplyUserName(aaa.getAdminName());

        int result = alumniImageService.insertAlumniImage(ai);
        if (result<=0) {
            return CommonResult.fail("上传失败");
        }

        // 发送审核通知
        // 查询所有审批人员的卡号信息
        List<AlumniUser> users = alumniUserService.queryDataByIds(
                Arrays.asList(aaa.getAdmin().split(",")));
        List<String> cardnumbers = new ArrayList<>();
        for (AlumniUser user : users) {
            if (org.springframework.util.StringUtils.hasText(user.getCardNumber()))
                cardnumbers.add(user.getCardNumber());
        }
        // The notice is sent only when at least one reviewer has a card number; a failed send is
        // logged and the upload still returns success.
        if (cardnumbers!=null && cardnumbers.size()>0) {
            String content = au.getName()+"已提交相册审核数据，相册分类为 "+ iir.getCategoryName()+"。请及时对照片进行审核。";
            // 发送微校相关消息(模板消息)
            CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers,
                    "校友相册审核",
                    "校友相册审核",
                    content, null);
            if (!sendMessage.getCode().equals("200")) {
                logger.info("微校通知发送失败，cardnumber："+JSON.toJSON(cardnumbers)+"，Content："+content+",id"+result);
            }
        }
        return CommonResult.ok("上传成功");
    }

    /**
     * 删除相册
     * @param id
     * @return
     */
    @Override
    public CommonResult deleteImageById(int id) {
        // No existence check is made first; a count of zero or less from the service is reported
        // as a failed delete.
        int result = alumniImageService.deleteDataById(id);
        if (result<=0) {
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }

    /**
     * 审核列表页面
     * @param currentPage
     * @param pageCount
     * @param userName
     * @return
     */
    @Override
    public CommonResult queryImageApplyPage(Integer userId, int currentPage, int pageCount, String userName,
                                            String orgName, Integer collegeId,
                                            Integer periodId, Integer majorId,
                                            Integer classId, Integer isPass,
                                            String startTime, String endTime) {
        // 查询当前操作人的角色
        AlumniUser au = alumniUserService.queryDataById(userId);
        if (au == null) {
            return CommonResult.fail("当前操作人已失效，无法加入");
        }
        // A super-role caller has userId cleared to null, so the service is not given the caller's
        // id as a filter; other callers pass their own id.
        if (au.getRoleId() != null && au.getRoleId() == eRoleType.Super.getValue()) {
            userId = null;
        }
        PageUtils<ImageApplyPageVo> result = alumniImageService.imageApplyPageDatas(
                currentPage, pageCount, userId, userName,
                orgName, collegeId, periodId,
                majorId, classId, isPass,
                startTime, endTime);
        // Adds the readable pass-state name from ePassType and splits the image string for each
        // row.
        for (ImageApplyPageVo rg : result.getList()) {
            rg.setPassName(ePassType.stringOf(rg.getIsPass()));
            rg.setImages(Arrays.asList(rg.getImage().split(",")));
        }
        return CommonResult.ok(result);
    }

    /**
     * 审核
     * @param userId
     * @param id
     * @param isPass
     * @param passValue
     * @return
     * @throws Exception
     */
    @Override
    public CommonResult toExamineImage(Integer userId, Integer id,
                                       Integer isPass, String passValue) throws Exception {
        // A rejection must carry a non-blank comment; other states may be set without one.
        if (isPass==ePassType.Rejected.getValue()) {
            if (!org.springframework.util.StringUtils.hasText(passValue)) {
                return CommonResult.fail("审批意见必填");
            }
        }

        // 查询当前操作人是否存在
        AlumniUser au = alumniUserService.queryDataById(userId);
        if (au==null) {
            return CommonResult.fail("当前操作人已失效，无法进行审核操作");
        }
        // 查询待审核的相册数据是否存在
        AlumniImage ai = alumniImageService.queryDataById(id);
        if (ai==null) {
            return CommonResult.fail("校友相册审核数据已失效，无法进行审核操作");
        }
        // The uploader is loaded through the record's createUser so the result can be sent to
        // them; if that user is gone, the review is refused before any change.
        AlumniUser cau = alumniUserService.queryDataById(Integer.valueOf(ai.getCreateUser()));
        if (cau==null) {
            return CommonResult.fail("申请人已失效，无法审核");
        }
        // 判断是否是待审核数据
        if (ai.getIsPass()!=ePassType.Approval.getValue()) {
            return CommonResult.fail("只有待审核数据能被审核");
        }

        // 判断当前操作此条权限的人是否正确
        List<String> userIds = Arrays.asList(ai.getApplyUser().split(","));

        if (userIds!=null && userIds.size()>0) {
            if (!userIds.contains(String.valueOf(userId))) {
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            // 对待审核数据进行修改操作
            ai.setIsPass(isPass);
            ai.setPassTime(new Date());
            ai.setPassValue(passValue);

            int result = alumniImageService.updateAlumniImage(ai);

            if (result<=0) {
                return CommonResult.fail("审核失败");
            }
            // 将审核结果通过微校消息通知上传人
            List<String> cardnumbers = new ArrayList<>();
            cardnumbers.add(cau.getCardNumber());

            // The message text uses the state name of the value just saved.
            String content = cau.getName()+"，相册分类为 "+ai.getCategoryName()+"。"+ePassType.stringOf(ai.getIsPass());
            // 发送微校相关消息(模板消息)
            CommonResult sendMessage = weiXiaoUtil.sendNotice(
                    cardnumbers,
                    "校友相册审核结果",
                    "校友相册审核结果",
                    content, null);
            if (!sendMessage.getCode().equals("200")) {
                logger.info("微校通知发送失败，cardnumber："+JSON.toJSON(cardnumbers)+"，Content："+content + "，id"+id);
            }
            return CommonResult.ok("审核成功");

        }
        return CommonResult.fail("当前操作人无法操作此审核单");
    }

    /**
     * 相册page页
     * @param userId
     * @param currentPage
     * @param pageCount
     * @param keyword
     * @param categoryId
     * @return
     */
    @Override
    public CommonResult queryMobileImagePage(Integer userId, int currentPage,
                                             int pageCount, String keyword,
                                             Integer categoryId) {
        // The mobile feed takes only a keyword and category; userId is not passed to the service.
        PageUtils<ImageMobilePageVo> result = alumniImageService.imageMobilePageDatas(
                currentPage, pageCount, keyword, categoryId);

        for (ImageMobilePageVo imp : result.getList()) {
            imp.setImages(Arrays.asList(imp.getImage().split(",")));
            // Builds a path that leaves out null parts, e.g. college "A", period null, major "M",
            // class "C" gives "A/M/C"; a null college with period "P" gives "/P".
            String collegeName = imp.getCollegeName()==null?"":imp.getCollegeName();
            String periodName = imp.getPeriodName()==null?"":"/"+imp.getPeriodName();
            String majorName = imp.getMajorName()==null?"":"/"+imp.getMajorName();
            String className = imp.getClassName()==null?"":"/"+imp.getClassName();
            imp.setSchoolInfo(collegeName+""+periodName+""+majorName+""+className);
            // The category name is replaced by a summary using the image count, e.g. three images
            // in "Trip" gives "上传了3张照片至Trip".
            imp.setCategoryName("上传了"+imp.getImages().size()+"张照片至"+imp.getCategoryName());
        }
        return CommonResult.ok(result);
    }

    /**
     * 我的相册列表
     * @param userId
     * @param currentPage
     * @param pageCount
     * @param isPass
     * @return
     */
    @Override
    public CommonResult queryMyImagePage(Integer userId, int currentPage,
                                             int pageCount, Integer isPass) {
        // Lists the given user's own uploads, optionally by pass state, and rewrites each category
        // name into the same count summary as the mobile feed.
        PageUtils<ImageMyPageVo> result = alumniImageService.imageMyPageDatas(
                currentPage, pageCount, userId, isPass);
        for (ImageMyPageVo imp : result.getList()) {
            imp.setImages(Arrays.asList(imp.getImage().split(",")));
            imp.setCategoryName("上传了"+imp.getImages().size()+"张照片至"+imp.getCategoryName());
        }
        return CommonResult.ok(result);
    }

}
