package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.ActivityReport;
import com.template.model.result.PageUtils;
import com.template.model.vo.ActivityDetailExcelVo;
import com.template.model.vo.AlumniMyJoinActivityPageVo;
import com.template.model.vo.UserVo;

import java.util.List;

/**
 * Service for activity sign-up (report) rows, on the MyBatis-Plus IService. The int returned by
 * insert, update and delete is a row count, not an id.
 */
public interface ActivityReportService extends IService<ActivityReport> {
    /**
     * 插入数据
     * @param activityReport
     * @return
     */
    int insertActivityReport(ActivityReport activityReport);

    /**
     * 更新数据
     * @param activityReport
     * @return
     */
    int updateActivityReport(ActivityReport activityReport);

    /**
     * 根据Id获取
     * @param id
     * @return
     */
    ActivityReport queryDataById(Integer id);

    /**
     * 根据id删除
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 查询活动报名人数
     * @param activityId
     * @return
     */
    List<UserVo> queryReportDatasByActivityId(Integer activityId);
    /**
     * Returns the number of sign-ups for an activity as a plain int, next to
     * queryReportDatasByActivityId, which returns the sign-up users themselves.
     */
    int queryActivityReportNumber(Integer activityId);

    /**
     * 导出活动报名表
     * @param activityIds
     * @return
     */
    List<ActivityDetailExcelVo> activityDetailByActivityIds(List<Integer> activityIds);

    /**
     * 分页查询我报名的活动
     * @param pageNum
     * @param pageSize
     * @param userId
     * @return
     */
    PageUtils<AlumniMyJoinActivityPageVo> queryMyJoinActivityPages(int pageNum, int pageSize, Integer userId);
    /**
     * Returns the sign-up rows of one user as entities, not UserVo.
     */
    List<ActivityReport> queryReported(Integer userId);
    /**
     * Looks up one sign-up by user id and activity id, matching the lookup of the same shape in
     * ActivitySigninService.
     */
    ActivityReport queryDataByUserId(Integer userId, Integer activityId);
}
