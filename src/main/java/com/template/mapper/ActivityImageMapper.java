package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.ActivityImage;
import com.template.model.vo.ActivityImageApplyVo;
import com.template.model.vo.ActivityMyImageApplyVo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 活动相册申请 Mapper 接口
 * </p>
 *
 */
@Repository
public interface ActivityImageMapper extends BaseMapper<ActivityImage> {
    //活动相册申请记录
    IPage<ActivityImageApplyVo> activityImagePageDatas(IPage<ActivityImageApplyVo> page,@Param("userId") Integer userId);

    //我的活动相册申请
    IPage<ActivityMyImageApplyVo> activityMyImagePageDatas(IPage<ActivityMyImageApplyVo> page,@Param("userId") Integer userId,@Param("name") String name);

    //活动相册申请审核记录
    IPage<ActivityMyImageApplyVo> activityApproveImagePageDatas(IPage<ActivityMyImageApplyVo> page,@Param("userId") Integer userId,@Param("name") String name);
}
