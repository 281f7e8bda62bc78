/*
 * Handles return-to-school requests: it validates a submitted request and converts it into an
 * AlumniReturn row, lists the caller's requests page by page through AlumniReturnService, and
 * lists campuses from eSchoolType. Each failure is answered as CommonResult.fail with a message,
 * never thrown.
 */
package com.template.controller;

import com.template.api.AlumniReturnControllerAPI;
import com.template.common.utils.TimeExchange;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.eSchoolType;
import com.template.model.pojo.AlumniReturn;
import com.template.model.request.insertReturnRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;
import com.template.model.vo.ListDataVO;
import com.template.services.AlumniReturnService;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniReturnController implements AlumniReturnControllerAPI {

    @Autowired
    private AlumniReturnService alumniReturnService;


    /**
     * 新增返校申请，申请人为当前用户
     * @param irr 返校申请数据
     * @param userId 用户id
     * @param bindingResult 参数校验结果
     */
    @Override
    public CommonResult insertReturnData(insertReturnRequest irr, BindingResult bindingResult, Integer userId) {
        // A missing body is answered before bindingResult is read.
        if (irr == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            // All validation messages go back in one string.
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }
        AlumniReturn ar=new AlumniReturn();
        ar.setName(irr.getName());
        ar.setCardNumber(irr.getCardNumber());
        ar.setPhone(irr.getPhone());
        ar.setSchoolId(irr.getSchoolId());
        try {
            // Both times must match the pattern; SimpleDateFormat is lenient by default, so an
            // out-of-range field such as month 13 rolls over instead of failing.
            ar.setReturnsTime(TimeExchange.StringToDate(irr.getReturnsTime(),"yyyy-MM-dd HH:mm:ss"));
            ar.setReturneTime(TimeExchange.StringToDate(irr.getReturneTime(),"yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            return CommonResult.fail("时间格式错误，应为yyyy-MM-dd HH:mm:ss");
        }
        ar.setRemark(irr.getRemark());
        // create_user is filled with the caller's id, which is how the caller's requests are found.
        int result=alumniReturnService.insertAlumniReturn(ar);
        // A zero row count means nothing was stored.
        if(result<=0){
            return CommonResult.fail("申请失败");
        }
        return CommonResult.ok("申请成功");
    }


    /**
     * 获取当前用户返校申请记录
     * @param currentPage 当前页数
     * @param pageCount 每页条数
     * @param userId 用户id
     * @param weekType 时间类型 本周：1 本月：2 全部：3
     */
    @Override
    public CommonResult applicationReturn(int currentPage, int pageCount, Integer userId, int weekType) {
        // Paging and the weekType range are applied by the service; its page is returned as is.
        PageUtils<ApplicationReturnPageVo> result=alumniReturnService.applicationReturnDatas(currentPage,pageCount,userId,weekType);
        return CommonResult.ok(result);
    }


    /**
     * 获取校区列表
     */
    @Override
    public CommonResult querySchools() {
        List<ListDataVO> result=new ArrayList<>();
        // Ids run from 1 to the number of eSchoolType constants, each named by stringOf: three
        // constants give ids 1, 2, 3.
        for (int i=1;i<=eSchoolType.values().length;i++){
            ListDataVO data=new ListDataVO();
            data.setId(i);
            data.setName(eSchoolType.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }
}
