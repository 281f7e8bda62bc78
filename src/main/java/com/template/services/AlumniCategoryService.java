package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniCategory;
import com.template.model.result.PageUtils;

/**
 * Service for group (团体) categories, on the MyBatis-Plus IService. Unlike the image and news
 * category services, its paged search also filters by a startDate and endDate given as Strings.
 */
public interface AlumniCategoryService extends IService<AlumniCategory> {
    /**
     * 插入团体类别
     * @param alumniCategory
     * @return
     */
    int insertAlumniCategory(AlumniCategory alumniCategory);

    /**
     * 更新团体类别
     * @param alumniCategory
     * @return
     */
    int updateAlumniCategory(AlumniCategory alumniCategory);

    /**
     * 根据id获取团体类别
     * @param id
     * @return
     */
    AlumniCategory queryDataById(Integer id);
    /**
     * Looks up a group category by its name, returning a single entity.
     */
    AlumniCategory queryDataByName(String name);

    /**
     * 根据id删除团体类别
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param name
     * @param userName
     * @param startDate
     * @param endDate
     * @return
     */
    PageUtils<AlumniCategory> queryPageList(int pageNum, int pageSize, String name, String userName, String startDate, String endDate);
}
