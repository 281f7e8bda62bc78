package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniClubApply;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplyClubVo;

import java.util.List;

/**
 * Service for club applications, on the MyBatis-Plus IService. queryClubApplys is overloaded. The
 * paged form takes clubId first, then the page arguments, many filters and an Integer sort. The
 * single-argument form returns the raw rows of a club. queryClubExcelApplys takes the same filters
 * without paging or sort, so an export can cover every matching row. queryClubMember returns the
 * count of applications as an int.
 */
public interface AlumniClubApplyService extends IService<AlumniClubApply> {
    /**
     * 插入申请
     * @param alumniClubApply
     * @return
     */
    int insertAlumniClubApply(AlumniClubApply alumniClubApply);

    /**
     * 更新申请
     * @param alumniClubApply
     * @return
     */
    int updateAlumniClubApply(AlumniClubApply alumniClubApply);

    /**
     * 根据Id获取申请
     * @param id
     * @return
     */
    AlumniClubApply queryDataById(Integer id);

    /**
     * 根据id删除申请
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 查询俱乐部报名人数
     * @param clubId
     * @return
     */
    int queryClubMember(Integer clubId);

    /**
     * 分页查询
     * @param clubId
     * @param pageNum
     * @param pageSize
     * @param name
     * @param phone
     * @param status
     * @param categoryId
     * @param orgId
     * @param type
     * @param isApprove
     * @param startDate
     * @param endDate
     * @param sort
     * @return
     */
    PageUtils<ApplyClubVo> queryClubApplys(Integer clubId, int pageNum, int pageSize, String name, String phone, Integer status, Integer categoryId, Integer orgId, Integer type, Integer isApprove, String startDate, String endDate, Integer sort);

    /**
     * 查询我的报名
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param name
     * @return
     */
    PageUtils<ApplyClubVo> queryMyClubApplys(int pageNum, int pageSize, Integer userId, String name);

    /**
     * 导出
     * @param clubId
     * @param name
     * @param phone
     * @param status
     * @param categoryId
     * @param orgId
     * @param type
     * @param isApprove
     * @param startDate
     * @param endDate
     * @return
     */
    List<ApplyClubVo> queryClubExcelApplys(Integer clubId, String name, String phone, Integer status, Integer categoryId, Integer orgId, Integer type, Integer isApprove, String startDate, String endDate);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param name
     * @return
     */
    PageUtils<ApplyClubVo> queryApproveClubApplys(int pageNum, int pageSize, Integer userId, String name);

    /**
     * 获取俱乐部的报名
     * @param clubId
     * @return
     */
    List<AlumniClubApply> queryClubApplys(Integer clubId);
}
