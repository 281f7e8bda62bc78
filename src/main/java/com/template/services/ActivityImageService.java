package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.ActivityImage;
import com.template.model.result.PageUtils;
import com.template.model.vo.ActivityImageApplyVo;
import com.template.model.vo.ActivityMyImageApplyVo;

import java.util.List;

/**
 * Service for activity image rows, built on the MyBatis-Plus IService so the generic CRUD methods
 * are also available. The insert, update and delete methods return an int row count. The status
 * filter of queryActivityImagePages is an int isApproved, while the "my" and "approve" page
 * queries filter by a String name.
 */
public interface ActivityImageService extends IService<ActivityImage> {
    /**
     * 插入数据
     * @param activityImage
     * @return
     */
    int insertActivityImage(ActivityImage activityImage);

    /**
     * 更新数据
     * @param activityImage
     * @return
     */
    int updateActivityImage(ActivityImage activityImage);

    /**
     * 根据Id获取
     * @param id
     * @return
     */
    ActivityImage queryDataById(Integer id);

    /**
     * 根据Id删除
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param isApproved
     * @return
     */
    PageUtils<ActivityImage> queryActivityImagePages(int pageNum, int pageSize, Integer userId, int isApproved);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @return
     */
    PageUtils<ActivityImageApplyVo> activityImagePageDatas(int pageNum, int pageSize, Integer userId);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param name
     * @return
     */
    PageUtils<ActivityMyImageApplyVo> activityMyImagePageDatas(int pageNum, int pageSize, Integer userId, String name);
    /**
     * Lists the images of one activity without paging, so the result is a List rather than a
     * PageUtils page.
     */
    List<ActivityImage> queryActivityImages(Integer activityId);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param name
     * @return
     */
    PageUtils<ActivityMyImageApplyVo> activityApproveImagePageDatas(int pageNum, int pageSize, Integer userId, String name);
}
