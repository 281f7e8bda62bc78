/*
 * Data access for album rows. It inherits CRUD from BaseMapper and adds paged queries with
 * different filter sets, each returning its own view type. Every query takes an IPage giving page
 * number and size, which comes back holding the matching records.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniImage;
import com.template.model.vo.ImageApplyPageVo;
import com.template.model.vo.ImageMobilePageVo;
import com.template.model.vo.ImageMyPageVo;
import com.template.model.vo.ImagePageVo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友相册 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniImageMapper extends BaseMapper<AlumniImage> {
    /**
     * Filters by user name, org name and the college, period, major and class ids, with no status
     * or date filter.
     */
    IPage<ImagePageVo> imagePageDatas(IPage<ImagePageVo> page, @Param("userName") String userName, @Param("orgName") String orgName,
                                      @Param("collegeId") Integer collegeId, @Param("periodId") Integer periodId,
                                      @Param("majorId") Integer majorId, @Param("classId") Integer classId);

    /**
     * Same filters as imagePageDatas, plus userId, isPass and a startTime/endTime range.
     */
    IPage<ImageApplyPageVo> imageApplyPageDatas(IPage<ImageApplyPageVo> page, @Param("userId")Integer userId,
                                                @Param("userName") String userName, @Param("orgName") String orgName,
                                                @Param("collegeId") Integer collegeId, @Param("periodId") Integer periodId,
                                                @Param("majorId") Integer majorId, @Param("classId") Integer classId,
                                                @Param("isPass")Integer isPass, @Param("startTime") String startTime,
                                                @Param("endTime") String endTime);

    /**
     * Filters only by a keyword and a categoryId.
     */
    IPage<ImageMobilePageVo> imageMobilePageDatas(IPage<ImageMobilePageVo> page, @Param("keyword")String keyword, @Param("categoryId")Integer categoryId);

    /**
     * Narrows to one userId and an isPass value.
     */
    IPage<ImageMyPageVo> imageMyPageDatas(IPage<ImageMyPageVo> page,@Param("userId")Integer userId,@Param("isPass") Integer isPass);

    //我的相册申请
    IPage<ImageMyPageVo> imageMyApplyPageDatas(IPage<ImageMyPageVo> page,@Param("userId")Integer userId,@Param("name") String name);

    //我审核的相册申请
    IPage<ImageMyPageVo> imageApproveApplyPageDatas(IPage<ImageMyPageVo> page,@Param("userId")Integer userId,@Param("name") String name);
}
