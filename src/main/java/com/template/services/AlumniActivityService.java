package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniActivity;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlumniActivityApplyPageVo;
import com.template.model.vo.AlumniActivityPageVo;
import com.template.model.vo.AlumniMyActivityPageVo;

/**
 * Service for alumni activities, on the MyBatis-Plus IService. The admin page query takes dates as
 * Strings (createTime, endTime) and the sort as a field name plus an order string. The apply page
 * query also takes userId and isApproved. The three "my" page queries all return
 * AlumniMyActivityPageVo.
 */
public interface AlumniActivityService extends IService<AlumniActivity> {
    /**
     * 插入数据
     * @param alumniActivity
     * @return
     */
    int insertAlumniActivity(AlumniActivity alumniActivity);

    /**
     * 更新数据
     * @param alumniActivity
     * @return
     */
    int updateAlumniActivity(AlumniActivity alumniActivity);

    /**
     * 根据id获取活动
     * @param id
     * @return
     */
    AlumniActivity queryDataById(Integer id);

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
     * @param name
     * @param categoryId
     * @param orgId
     * @param status
     * @param type
     * @param createTime
     * @param endTime
     * @param city
     * @param location
     * @param keyword
     * @param sortField
     * @param sortOrder
     * @param phone
     * @param unit
     * @return
     */
    PageUtils<AlumniActivityPageVo> queryActivityPages(int pageNum, int pageSize, String name, Integer categoryId, Integer orgId, Integer status, Integer type, String createTime, String endTime, String city, String location, String keyword, String sortField, String sortOrder, String phone, String unit);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param name
     * @param categoryId
     * @param orgId
     * @param status
     * @param type
     * @param startDate
     * @param endDate
     * @param isApproved
     * @param city
     * @param address
     * @param keyword
     * @param sortField
     * @param sortOrder
     * @param phone
     * @return
     */
    PageUtils<AlumniActivityApplyPageVo> queryActivityApplyPages(int pageNum, int pageSize, Integer userId, String name, Integer categoryId, Integer orgId, Integer status, Integer type, String startDate, String endDate, Integer isApproved, String city, String address, String keyword, String sortField, String sortOrder, String phone);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param status
     * @return
     */
    PageUtils<AlumniMyActivityPageVo> queryMyActivityPages(int pageNum, int pageSize, Integer userId, Integer status);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param keyword
     * @return
     */
    PageUtils<AlumniMyActivityPageVo> queryMyActivityApplyPages(int pageNum, int pageSize, Integer userId, String keyword);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param keyword
     * @return
     */
    PageUtils<AlumniMyActivityPageVo> queryApproveActivityApplyPages(int pageNum, int pageSize, Integer userId, String keyword);
}
