package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniNews;
import com.template.model.result.PageUtils;

/**
 * Service for news, on the MyBatis-Plus IService. queryPageList takes categoryId and status as
 * Strings, while queryPageByCategoryId takes categoryId as an Integer.
 */
public interface AlumniNewsService extends IService<AlumniNews> {
    /**
     * 插入动态
     * @param alumniNews
     * @return
     */
    int insertAlumniNews(AlumniNews alumniNews);

    /**
     * 更新动态
     * @param alumniNews
     * @return
     */
    int updateAlumniNews(AlumniNews alumniNews);

    /**
     * 根据id获取动态
     * @param id
     * @return
     */
    AlumniNews queryDataById(Integer id);

    /**
     * 根据id删除动态
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param name
     * @param publisher
     * @param categoryId
     * @param status
     * @return
     */
    PageUtils<AlumniNews> queryPageList(int pageNum, int pageSize, String name, String publisher, String categoryId, String status);

    /**
     * 按照分类id查询
     * @param pageNum
     * @param pageSize
     * @param categoryId
     * @return
     */
    PageUtils<AlumniNews> queryPageByCategoryId(int pageNum, int pageSize, Integer categoryId);
}
