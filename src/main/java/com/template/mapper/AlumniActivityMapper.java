package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniActivity;
import com.template.model.vo.AlumniActivityApplyPageVo;
import com.template.model.vo.AlumniActivityPageVo;
import com.template.model.vo.AlumniMyActivityPageVo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友活动 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniActivityMapper extends BaseMapper<AlumniActivity> {
    //查询活动分页
    IPage<AlumniActivityPageVo> queryActivityPages(IPage<AlumniActivityPageVo> page, @Param("userName") String userName, @Param("collegeId") Integer collegeId,
                                                   @Param("periodId") Integer periodId, @Param("majorId") Integer majorId, @Param("classId") Integer classId,
                                                   @Param("orgName") String orgName, @Param("theme") String theme,
                                                   @Param("stateStr") String stateStr,
                                                   @Param("createStartTime") String createStartTime, @Param("createEndTime") String createEndTime,
                                                   @Param("startTime") String startTime, @Param("endTime") String endTime,
                                                   @Param("signsTime")String signsTime,@Param("signeTime") String signeTime);


    //活动申请记录
    IPage<AlumniActivityApplyPageVo> queryActivityApplyPages(IPage<AlumniActivityApplyPageVo> page, @Param("userId") Integer userId,
                                                             @Param("userName") String userName, @Param("collegeId") Integer collegeId,
                                                             @Param("periodId") Integer periodId, @Param("majorId") Integer majorId,
                                                             @Param("classId") Integer classId, @Param("orgName") String orgName,
                                                             @Param("theme") String theme, @Param("isPass") Integer isPass,
                                                             @Param("createStartTime") String createStartTime, @Param("createEndTime") String createEndTime,
                                                             @Param("startTime") String startTime, @Param("endTime") String endTime,
                                                             @Param("signsTime")String signsTime,@Param("signeTime") String signeTime);

    //我发布的活动列表
    IPage<AlumniMyActivityPageVo> queryMyActivityPages(IPage<AlumniMyActivityPageVo> page,@Param("userId") Integer userId,@Param("isPass") Integer isPass);

    //我发起的活动申请
    IPage<AlumniMyActivityPageVo> queryMyActivityApplyPages(IPage<AlumniMyActivityPageVo> page,@Param("userId") Integer userId,@Param("userName") String userName);

    //我审核的活动申请
    IPage<AlumniMyActivityPageVo> queryApproveActivityApplyPages(IPage<AlumniMyActivityPageVo> page,@Param("userId") Integer userId,@Param("userName") String userName);
}
