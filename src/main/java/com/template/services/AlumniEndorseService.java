package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniEndorse;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlumniEndorseApplyPageVo;
import com.template.model.vo.AlumniEndorsePageVo;
import com.template.model.vo.ApplicationRecordPageVo;
import com.template.model.vo.MoblieEndorsePageVo;

/**
 * Service for endorse records, on the MyBatis-Plus IService. alumniEndorsePageDatas filters by
 * type, category, applicant name, phone and enName. alumniEndorsePageApplyDatas adds isApprove, a
 * String date range and userId. The mobile query filters only by applyName. The three record
 * queries return ApplicationRecordPageVo, filtered by org and enId, by org and enName, or by
 * alumniId and applyName.
 */
public interface AlumniEndorseService extends IService<AlumniEndorse> {
    /**
     * 插入
     * @param alumniEndorse
     * @return
     */
    int insertAlumniEndorse(AlumniEndorse alumniEndorse);

    /**
     * 更新
     * @param alumniEndorse
     * @return
     */
    int updateAlumniEndorse(AlumniEndorse alumniEndorse);

    /**
     * 根据id获取
     * @param id
     * @return
     */
    AlumniEndorse queryDataById(Integer id);

    /**
     * 根据id删除
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param orgId
     * @param status
     * @param type
     * @param categoryId
     * @param applyName
     * @param phone
     * @param enName
     * @return
     */
    PageUtils<AlumniEndorsePageVo> alumniEndorsePageDatas(int pageNum, int pageSize, Integer orgId, Integer status, Integer type, Integer categoryId, String applyName, String phone , String enName);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param orgId
     * @param status
     * @param type
     * @param categoryId
     * @param isApprove
     * @param applyName
     * @param phone
     * @param startDate
     * @param endDate
     * @param userId
     * @return
     */
    PageUtils<AlumniEndorseApplyPageVo> alumniEndorsePageApplyDatas(int pageNum, int pageSize, Integer orgId, Integer status, Integer type, Integer categoryId, Integer isApprove, String applyName, String phone, String startDate ,String endDate, Integer userId);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param applyName
     * @return
     */
    PageUtils<MoblieEndorsePageVo> mobileEndorsePageDatas(int pageNum, int pageSize, String applyName);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param orgId
     * @param enId
     * @return
     */
    PageUtils<ApplicationRecordPageVo> applicationRecordDatas(int pageNum, int pageSize, Integer orgId, Integer enId);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param orgId
     * @param enName
     * @return
     */
    PageUtils<ApplicationRecordPageVo> applicationMyRecordDatas(int pageNum, int pageSize, Integer orgId, String enName);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param alumniId
     * @param applyName
     * @return
     */
    PageUtils<ApplicationRecordPageVo> applicationApproveRecordDatas(int pageNum, int pageSize, Integer alumniId, String applyName);
}
