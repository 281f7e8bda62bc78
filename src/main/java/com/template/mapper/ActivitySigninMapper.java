package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.ActivitySignin;
import com.template.model.vo.UserVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 活动签到 Mapper 接口
 * </p>
 *
 */
@Repository
public interface ActivitySigninMapper extends BaseMapper<ActivitySignin> {
    //根据活动id寻找签到数据
    List<UserVo> querySigninDatasByActivityId(@Param("activityId") Integer activityId);

}
