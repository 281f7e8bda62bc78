package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniNews;
import com.template.model.result.PageUtils;

/**
 * Service for news, on the MyBatis-Plus IService. queryPageList filters by theme, userName and a
 * String time range, while queryPageByCategoryId takes categoryId as an Integer.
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
     * @param theme
     * @param userName
     * @param startTime
     * @param endTime
     * @return
     */
    PageUtils<AlumniNews> queryPageList(int pageNum, int pageSize, String theme, String userName, String startTime, String endTime);

    /**
     * 按照分类id查询
     * @param pageNum
     * @param pageSize
     * @param categoryId
     * @return
     */
    PageUtils<AlumniNews> queryPageByCategoryId(int pageNum, int pageSize, Integer categoryId);
}
