/*
 * Reads and writes activity sign-up records through the injected mapper. Besides inserting,
 * updating, selecting and deleting one row by id, it counts an activity's sign-ups, lists a user's
 * sign-ups and finds one user's sign-up for one activity. It hands paged and export-style queries
 * to custom mapper methods and shares no state between calls.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.ActivityReportMapper;
import com.template.model.pojo.ActivityReport;
import com.template.model.result.PageUtils;
import com.template.model.vo.ActivityDetailExcelVo;
import com.template.model.vo.AlumniMyJoinActivityPageVo;
import com.template.model.vo.UserVo;
import com.template.services.ActivityReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* <p>
    * 活动报名表 服务实现类
    * </p>
*
*/
@Service
public class ActivityReportServiceImpl extends ServiceImpl<ActivityReportMapper, ActivityReport> implements ActivityReportService{

@Autowired
private ActivityReportMapper activityReportMapper;


@Override
public int insertActivityReport(ActivityReport au){
    int result = activityReportMapper.insert(au);
    return result;
}

@Override
public int updateActivityReport(ActivityReport au){
        int result = activityReportMapper.updateById(au);
        return result;
        }

@Override
public ActivityReport queryDataById(Integer id){
        ActivityReport result = activityReportMapper.selectById(id);
        return result;
        }

@Override
public int deleteDataById(Integer id){
        int result = activityReportMapper.deleteById(id);
        return result;
        }

@Override
public List<UserVo> queryReportDatasByActivityId(Integer activityId) {
    List<UserVo> result =activityReportMapper.queryReportDatasByActivityId(activityId);
    return result;
}

@Override
public int queryActivityReportNumber(Integer activityId) {
    // Counts the rows whose activity_id equals the argument, so an activity with no sign-ups gives
    // 0.
    QueryWrapper<ActivityReport> queryWrapper = new QueryWrapper<>();
    queryWrapper.eq("activity_id",activityId);
    int count=activityReportMapper.selectCount(queryWrapper);
    return count;
}

@Override
public List<ActivityDetailExcelVo> activityDetailByActivityIds(List<Integer> activityIds) {
    // The id list goes to the mapper unchanged, so how an empty or null list behaves depends on
    // that query.
    List<ActivityDetailExcelVo> result=activityReportMapper.activityDetailByActivityIds(activityIds);
    return result;
}

@Override
public PageUtils<AlumniMyJoinActivityPageVo> queryMyJoinActivityPages(int currentPage, int pageCount, Integer userId) {
    // Page numbers start at 1, and the mapper query fills the page that is then wrapped in
    // PageUtils.
    Page<AlumniMyJoinActivityPageVo> page=new Page<>(currentPage,pageCount);
    IPage<AlumniMyJoinActivityPageVo> result=activityReportMapper.queryMyJoinActivityPages(page,userId);
    return new PageUtils<AlumniMyJoinActivityPageVo>(result);
}

@Override
public List<ActivityReport> queryReported(Integer userId) {
    QueryWrapper<ActivityReport> queryWrapper = new QueryWrapper<>();
    // Returns all of the user's sign-ups across every activity, neither paged nor ordered.
    queryWrapper.eq("user_id",userId);
    List<ActivityReport> result = activityReportMapper.selectList(queryWrapper);
    return result;
}

@Override
public ActivityReport queryDataByUserId(Integer userId, Integer activityId) {
    QueryWrapper<ActivityReport> queryWrapper = new QueryWrapper<>();
    queryWrapper.eq("user_id",userId);
    // Both conditions are joined with AND, so at most one sign-up per user and activity is
    // expected.
    queryWrapper.eq("activity_id",activityId);

    // selectOne returns null when the user has not signed up and raises an error if duplicate rows
    // exist.
    ActivityReport result=activityReportMapper.selectOne(queryWrapper);
    return result;
}
}
