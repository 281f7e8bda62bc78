/*
 * Serves the heart-link endpoints of AlumniHeartControllerAPI, namely create, edit, delete, paged
 * search and pin/unpin, all through AlumniHeartService. Each write checks for a null request and
 * BindingResult errors, then loads or builds an AlumniHeart and applies the request fields. An
 * affected-row count of zero or less is treated as failure. Pinning first unpins every pinned
 * heart link, so the target is the only one this call leaves pinned.
 */
package com.template.controller;

import com.template.api.AlumniHeartControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.eTopType;
import com.template.model.pojo.AlumniHeart;
import com.template.model.request.clubTopupRequest;
import com.template.model.request.insertHeartRequest;
import com.template.model.request.updateHeartRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.services.AlumniHeartService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniHeartController implements AlumniHeartControllerAPI {

    @Autowired
    private AlumniHeartService alumniHeartService;

    /**
     * Used only by HeartTopup, which logs the cause before rethrowing a generic exception.
     */
    private static Logger logger = LoggerFactory.getLogger(AlumniHeartController.class);


    /**
     * 心链置顶或取消置顶；置顶时先取消所有已置顶心链
     * @param ctr 心链id及置顶状态
     * @param bindingResult 参数校验结果
     */
    @Override
    public CommonResult HeartTopup(clubTopupRequest ctr, BindingResult bindingResult) throws Exception {
        if (ctr == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniHeart ah= alumniHeartService.queryDataById(ctr.getId());
        if (ah == null) {
            return CommonResult.fail("数据已失效，无法进行置顶操作");
        }
        try {
            // Other heart links are unpinned first only when the request asks for the Top value.
            // An unpin request updates only this row.
            if(ctr.getIsTop()==eTopType.Top.getValue()){
                List<AlumniHeart> ahs=alumniHeartService.findTopHearts();
                if(ahs!=null&&ahs.size()>0){
                    for (AlumniHeart ahData:ahs
                         ) {
                        ahData.setIsTop(eTopType.UnTop.getValue());
                    }
                    boolean updateBatch = alumniHeartService.updateBatchById(ahs);
                    if(!updateBatch)
                        throw new Exception("心链更新失败，置顶失败！");
                }
            }else {
                ah.setIsTop(ctr.getIsTop());
            }
            // isTop is taken from the request on both branches before the single-row update.
            ah.setIsTop(ctr.getIsTop());
            int result= alumniHeartService.updateAlumniHeart(ah);
            if(result<=0){
                // The message names the action from the requested value: pin when isTop equals
                // Top, unpin otherwise.
                throw new Exception("心链更新失败，"+(ctr.getIsTop()==eTopType.Top.getValue()?"置顶":"取消置顶")+"失败！");
            }
        } catch (Exception e) {
            // Any failure, including those thrown above, is logged and replaced by one generic
            // exception, so the caller sees only that message.
            logger.info("心链置顶异常信息："+ e.getMessage());
            throw new Exception("心链置顶失败！");
        }
        return CommonResult.ok((ctr.getIsTop()==eTopType.Top.getValue()?"置顶":"取消置顶")+"成功");
    }


    /**
     * 添加心链
     * @param icr 心链数据
     * @param bindingResult 参数校验结果
     */
    @Override
    public CommonResult insertHeartData(insertHeartRequest icr, BindingResult bindingResult) {
        if (icr == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniHeart ah=new AlumniHeart();
        ah.setEquityName(icr.getEquityName());
        ah.setCoverImage(icr.getCoverImage());
        ah.setContent(icr.getContent());
        // A missing isTop defaults to UnTop, so a new heart link is not pinned unless the request
        // asks for it.
        ah.setIsTop(icr.getIsTop()!=null?icr.getIsTop():eTopType.UnTop.getValue());
        int result=alumniHeartService.insertAlumniHeart(ah);
        if(result<=0){
            return CommonResult.fail("创建失败");
        }
        return CommonResult.ok("创建成功");
    }


    /**
     * 编辑心链，未传置顶状态时沿用原值
     * @param ucr 心链数据
     * @param bindingResult 参数校验结果
     */
    @Override
    public CommonResult updateHeartData(updateHeartRequest ucr, BindingResult bindingResult) {
        if (ucr == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniHeart ah= alumniHeartService.queryDataById(ucr.getId());
        if(ah==null){
            return CommonResult.fail("数据已失效，编辑失败");
        }
        // Only isTop falls back to the stored value when null. equityName, coverImage and content
        // are replaced by whatever the request carries.
        ah.setIsTop(ucr.getIsTop()!=null?ucr.getIsTop():ah.getIsTop());
        ah.setEquityName(ucr.getEquityName());
        ah.setCoverImage(ucr.getCoverImage());
        ah.setContent(ucr.getContent());
        int result=alumniHeartService.updateAlumniHeart(ah);
        if(result<=0){
            return CommonResult.fail("编辑失败");
        }
        return CommonResult.ok("编辑成功");
    }


    /**
     * 查看心链分页列表
     * @param currentPage 当前页数
     * @param pageCount 每页条数
     * @param name 权益名称
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    @Override
    public CommonResult queryHeartPage(int currentPage, int pageCount, String name,
                                         String startTime, String endTime) {
        // The service's page is returned as is, with no further processing.
        PageUtils<AlumniHeart> result=alumniHeartService.queryPageList(currentPage,pageCount,name,startTime,endTime);
        return CommonResult.ok(result);
    }


    /**
     * 删除心链
     * @param id 心链id
     */
    @Override
    public CommonResult deleteHeartById(int id) {
        // Checking that the heart link exists first gives a missing id its own message, separate
        // from a delete that affects no rows.
        AlumniHeart ah= alumniHeartService.queryDataById(id);
        if(ah==null){
            return CommonResult.fail("心链数据已失效，无法删除");
        }
        int result= alumniHeartService.deleteDataById(id);
        if(result<=0){
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }
}
