package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.ActivitySignin;
import com.template.model.vo.UserVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Service for activity sign-in rows, on the MyBatis-Plus IService. A sign-in is looked up either
 * by its own id or by the pair of user id and activity id.
 */
public interface ActivitySigninService extends IService<ActivitySignin> {
    /**
     * 插入签到信息
     * @param activitySignin
     * @return
     */
    int insertActivitySignin(ActivitySignin activitySignin);

    /**
     * 更新签到信息
     * @param activitySignin
     * @return
     */
    int updateActivitySignin(ActivitySignin activitySignin);

    /**
     * 根据Id获取数据
     * @param id
     * @return
     */
    ActivitySignin queryDataById(Integer id);

    /**
     * 根据活动id和校友id获取数据
     * @param userId
     * @param activityId
     * @return
     */
    ActivitySignin queryDataByUserId(Integer userId, Integer activityId);

    /**
     * 根据id删除数据
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 查询活动签到人数
     * @param activityId
     * @return
     */
    List<UserVo> querySigninDatasByActivityId(@Param("activityId") Integer activityId);
}
