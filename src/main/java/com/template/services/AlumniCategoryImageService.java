package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniCategoryImage;
import com.template.model.result.PageUtils;

import java.util.List;

/**
 * Service for image (风貌) categories, on the MyBatis-Plus IService. It offers paged search by a
 * creation time range, and an unpaged list of all categories for selection.
 */
public interface AlumniCategoryImageService extends IService<AlumniCategoryImage> {
    /**
     * 插入风貌类别
     * @param alumniCategoryImage
     * @return
     */
    int insertAlumniCategoryImage(AlumniCategoryImage alumniCategoryImage);

    /**
     * 更新风貌类别
     * @param alumniCategoryImage
     * @return
     */
    int updateAlumniCategoryImage(AlumniCategoryImage alumniCategoryImage);

    /**
     * 根据id获取风貌类别
     * @param id
     * @return
     */
    AlumniCategoryImage queryDataById(Integer id);

    /**
     * 根据id删除风貌类别
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 分页查询风貌类别
     * @param pageNum
     * @param pageSize
     * @param startTime
     * @param endTime
     * @return
     */
    PageUtils<AlumniCategoryImage> queryPageList(int pageNum, int pageSize, String startTime, String endTime);

    /**
     * 查询风貌类别
     * @return
     */
    List<AlumniCategoryImage> queryDatas();
    /**
     * Looks up a category by its name, returning a single entity. Callers can use it to check
     * whether a name is already taken before inserting.
     */
    AlumniCategoryImage queryDataByName(String name);
}
