package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniCategoryNews;
import com.template.model.result.PageUtils;

import java.util.List;

/**
 * Service for news (动态) categories, on the MyBatis-Plus IService. It follows the same shape as
 * AlumniCategoryImageService: CRUD returning int row counts, a paged search, and an unpaged full
 * list.
 */
public interface AlumniCategoryNewsService extends IService<AlumniCategoryNews> {
    /**
     * 插入动态类别
     * @param alumniCategoryNews
     * @return
     */
    int insertAlumniCategoryNews(AlumniCategoryNews alumniCategoryNews);

    /**
     * 更新动态类别
     * @param alumniCategoryNews
     * @return
     */
    int updateAlumniCategoryNews(AlumniCategoryNews alumniCategoryNews);

    /**
     * 根据id获取动态类别
     * @param id
     * @return
     */
    AlumniCategoryNews queryDataById(Integer id);

    /**
     * 根据id删除动态类别
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 分页查询类别动态
     * @param pageNum
     * @param pageSize
     * @param startTime
     * @param endTime
     * @return
     */
    PageUtils<AlumniCategoryNews> queryPageList(int pageNum, int pageSize, String startTime, String endTime);

    /**
     * 查询动态类别
     * @return
     */
    List<AlumniCategoryNews> queryDatas();
    /**
     * Looks up a news category by its name, returning one entity. It mirrors queryDataByName in
     * the image category service.
     */
    AlumniCategoryNews queryDataByName(String name);
}
