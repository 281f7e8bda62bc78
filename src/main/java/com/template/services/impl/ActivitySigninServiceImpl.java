/*
 * Stores and looks up activity check-in records through the injected mapper. It can insert,
 * update, select or delete one row by id, find one user's check-in for an activity, and list the
 * users who checked in to an activity through a custom mapper query.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.ActivitySigninMapper;
import com.template.model.pojo.ActivitySignin;
import com.template.model.vo.UserVo;
import com.template.services.ActivitySigninService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* <p>
    * 活动签到表 服务实现类
    * </p>
*
*/
@Service
public class ActivitySigninServiceImpl extends ServiceImpl<ActivitySigninMapper, ActivitySignin> implements ActivitySigninService{

@Autowired
private ActivitySigninMapper activitySigninMapper;


@Override
public int insertActivitySignin(ActivitySignin au){
    int result = activitySigninMapper.insert(au);
    return result;
}

@Override
public int updateActivitySignin(ActivitySignin au){
        int result = activitySigninMapper.updateById(au);
        return result;
        }

@Override
public ActivitySignin queryDataById(Integer id){
        ActivitySignin result = activitySigninMapper.selectById(id);
        return result;
        }

@Override
public ActivitySignin queryDataByUserId(Integer userId, Integer activityId) {
    QueryWrapper<ActivitySignin> queryWrapper = new QueryWrapper<>();
    queryWrapper.eq("user_id",userId);
    // The two conditions are ANDed together. selectOne returns null if the user has not checked in
    // and raises an error if more than one row matches.
    queryWrapper.eq("activity_id",activityId);
    ActivitySignin result=activitySigninMapper.selectOne(queryWrapper);
    return result;
}

@Override
public int deleteDataById(Integer id){
        int result = activitySigninMapper.deleteById(id);
        return result;
        }

@Override
public List<UserVo> querySigninDatasByActivityId(Integer activityId) {
    // The mapper query builds the UserVo rows, and this method adds nothing to them.
    List<UserVo> result=activitySigninMapper.querySigninDatasByActivityId(activityId);
    return result;
}
}
