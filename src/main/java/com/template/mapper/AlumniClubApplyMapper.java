/*
 * Data access for club application rows. It inherits CRUD from BaseMapper and adds searches
 * returning ApplyClubVo, each bound to its SQL by method name. The paged methods take an IPage
 * that supplies page number and size and is returned holding the records.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniClubApply;
import com.template.model.vo.ApplyClubVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友会申请 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniClubApplyMapper extends BaseMapper<AlumniClubApply> {
    /**
     * Paged search by applicant, club name, isPass, the four college, period, major and class ids,
     * a startTime/endTime range and categoryId.
     */
    IPage<ApplyClubVo> queryClubApplys(IPage<ApplyClubVo> pagination, @Param("userId") Integer userId, @Param("name") String name, @Param("userName") String userName,
                                       @Param("isPass") Integer isPass, @Param("collegeId") Integer collegeId, @Param("periodId") Integer periodId,
                                       @Param("majorId") Integer majorId, @Param("classId") Integer classId,
                                       @Param("startTime") String startTime, @Param("endTime") String endTime,@Param("categoryId") Integer categoryId);

    /**
     * Unpaged version of queryClubApplys with the same filters except categoryId, so the whole
     * match set comes back in one list.
     */
    List<ApplyClubVo> queryClubExcelApplys(@Param("userId") Integer userId, @Param("name") String name, @Param("userName") String userName,
                                                  @Param("isPass") Integer isPass, @Param("collegeId") Integer collegeId, @Param("periodId") Integer periodId,
                                                  @Param("majorId") Integer majorId, @Param("classId") Integer classId,
                                                  @Param("startTime") String startTime, @Param("endTime") String endTime);

    //我的校友会申请
    IPage<ApplyClubVo> queryMyClubApplys(IPage<ApplyClubVo> pagination,@Param("userId") Integer userId,@Param("name") String name);

    //我审核的校友会申请
    IPage<ApplyClubVo> queryApproveClubApplys(IPage<ApplyClubVo> pagination,@Param("userId") Integer userId,@Param("name") String name);
}
