package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniEndorse;
import com.template.model.vo.AlumniEndorseApplyPageVo;
import com.template.model.vo.AlumniEndorsePageVo;
import com.template.model.vo.ApplicationRecordPageVo;
import com.template.model.vo.MoblieEndorsePageVo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 一分钟转发 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniEndorseMapper extends BaseMapper<AlumniEndorse> {
    //查询一分钟分页信息
    IPage<AlumniEndorsePageVo> alumniEndorsePageDatas(IPage<AlumniEndorsePageVo> page,@Param("collegeId")Integer collegeId,@Param("periodId")Integer periodId,
                                                      @Param("majorId")Integer majorId,@Param("classId")Integer classId,@Param("startTime")String startTime,@Param("endTime")String endTime,
                                                      @Param("keyword")String keyword);

    //查询一分钟转发申请列表
    IPage<AlumniEndorseApplyPageVo> alumniEndorsePageApplyDatas(IPage<AlumniEndorseApplyPageVo> page, @Param("userId")Integer userId,@Param("collegeId")Integer collegeId,@Param("periodId")Integer periodId,
                                                                @Param("majorId")Integer majorId,@Param("classId")Integer classId,
                                                                @Param("startTime")String startTime,@Param("endTime")String endTime,@Param("keyword") String keyword,
                                                                @Param("name")String name,@Param("isPass") Integer isPass);

    //查询手机端一分钟转发展示列表
    IPage<MoblieEndorsePageVo> mobileEndorsePageDatas(IPage<MoblieEndorsePageVo> page,@Param("keyword") String keyword);

    //查询一分钟转发申请分页信息
    IPage<ApplicationRecordPageVo> applicationRecordDatas(IPage<ApplicationRecordPageVo> page, @Param("userId")Integer userId,@Param("weekType") String weekType);

    //查询一分钟转发申请分页信息（我的申请记录）
    IPage<ApplicationRecordPageVo> applicationMyRecordDatas(IPage<ApplicationRecordPageVo> page, @Param("userId")Integer userId,@Param("name") String name);

    //查询一分钟转发申请分页信息（审核申请记录）
    IPage<ApplicationRecordPageVo> applicationApproveRecordDatas(IPage<ApplicationRecordPageVo> page, @Param("userId")Integer userId,@Param("name") String name);


}
