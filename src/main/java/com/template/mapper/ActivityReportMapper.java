package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.ActivityReport;
import com.template.model.vo.ActivityDetailExcelVo;
import com.template.model.vo.AlumniMyJoinActivityPageVo;
import com.template.model.vo.UserVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 活动读报 Mapper 接口
 * </p>
 *
 */
@Repository
public interface ActivityReportMapper extends BaseMapper<ActivityReport> {
    //根据活动id寻找报名数据
    List<UserVo> queryReportDatasByActivityId(@Param("activityId") Integer activityId);

    //批量寻找报名数据
    List<ActivityDetailExcelVo> activityDetailByActivityIds(@Param("activityIds") List<Integer> activityIds);

    //我参加的活动列表
    IPage<AlumniMyJoinActivityPageVo> queryMyJoinActivityPages(IPage<AlumniMyJoinActivityPageVo> page,@Param("userId")Integer userId);
}
