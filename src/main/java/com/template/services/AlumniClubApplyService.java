package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniClubApply;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplyClubVo;

import java.util.List;

/**
 * Service for club applications, on the MyBatis-Plus IService. queryClubApplys is overloaded. The
 * paged form takes the reviewer's userId first, then the page arguments, many filters and an
 * Integer categoryId. The single-argument form returns the raw rows a user created.
 * queryClubExcelApplys takes the same filters without paging or categoryId, so an export can
 * cover every matching row. queryClubMember returns the count of applications as an int.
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
     * @param userId
     * @param pageNum
     * @param pageSize
     * @param name
     * @param userName
     * @param isPass
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param startDate
     * @param endDate
     * @param categoryId
     * @return
     */
    PageUtils<ApplyClubVo> queryClubApplys(Integer userId, int pageNum, int pageSize, String name, String userName, Integer isPass, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String startDate, String endDate, Integer categoryId);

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
     * @param userId
     * @param name
     * @param userName
     * @param isPass
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param startDate
     * @param endDate
     * @return
     */
    List<ApplyClubVo> queryClubExcelApplys(Integer userId, String name, String userName, Integer isPass, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String startDate, String endDate);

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
     * @param userId
     * @return
     */
    List<AlumniClubApply> queryClubApplys(Integer userId);
}
