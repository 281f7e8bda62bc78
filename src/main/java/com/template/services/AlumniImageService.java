package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniImage;
import com.template.model.result.PageUtils;
import com.template.model.vo.ImageApplyPageVo;
import com.template.model.vo.ImageMobilePageVo;
import com.template.model.vo.ImageMyPageVo;
import com.template.model.vo.ImagePageVo;

/**
 * Service for images, on the MyBatis-Plus IService. Each page query returns its own view type. The
 * status filter is an Integer isApprove where there is one; imageMyApplyPageDatas and
 * imageApproveApplyPageDatas filter by a String name instead.
 */
public interface AlumniImageService extends IService<AlumniImage> {
    /**
     * 插入风貌图
     * @param alumniImage
     * @return
     */
    int insertAlumniImage(AlumniImage alumniImage);

    /**
     * 更新风貌图
     * @param alumniImage
     * @return
     */
    int updateAlumniImage(AlumniImage alumniImage);

    /**
     * 跟据id获取风貌图
     * @param id
     * @return
     */
    AlumniImage queryDataById(Integer id);

    /**
     * 跟据id删除风貌图
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userName
     * @param orgName
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @return
     */
    PageUtils<ImagePageVo> imagePageDatas(int pageNum, int pageSize, String userName, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param userName
     * @param orgName
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param isApprove
     * @param startDate
     * @param endDate
     * @return
     */
    PageUtils<ImageApplyPageVo> imageApplyPageDatas(int pageNum, int pageSize, Integer userId, String userName, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId, Integer isApprove, String startDate, String endDate);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param keyword
     * @param categoryId
     * @return
     */
    PageUtils<ImageMobilePageVo> imageMobilePageDatas(int pageNum, int pageSize, String keyword, Integer categoryId);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param alumniId
     * @param isApprove
     * @return
     */
    PageUtils<ImageMyPageVo> imageMyPageDatas(int pageNum, int pageSize, Integer alumniId, Integer isApprove);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param alumniId
     * @param name
     * @return
     */
    PageUtils<ImageMyPageVo> imageMyApplyPageDatas(int pageNum, int pageSize, Integer alumniId, String name);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param name
     * @return
     */
    PageUtils<ImageMyPageVo> imageApproveApplyPageDatas(int pageNum, int pageSize, Integer userId, String name);
}
