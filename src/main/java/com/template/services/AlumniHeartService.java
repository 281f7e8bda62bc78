package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniHeart;
import com.template.model.result.PageUtils;

import java.util.List;

/**
 * Service for 血脉记忆 (heart) records, on the MyBatis-Plus IService. findTopHearts returns an unpaged
 * list. The paged search filters by name and a time range.
 */
public interface AlumniHeartService extends IService<AlumniHeart> {
    /**
     * 插入血脉记忆
     * @param alumniHeart
     * @return
     */
    int insertAlumniHeart(AlumniHeart alumniHeart);

    /**
     * 更新血脉记忆
     * @param alumniHeart
     * @return
     */
    int updateAlumniHeart(AlumniHeart alumniHeart);

    /**
     * 根据id删除血脉记忆
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 跟据id获取血脉记忆
     * @param id
     * @return
     */
    AlumniHeart queryDataById(Integer id);

    /**
     * 获取热门
     * @return
     */
    List<AlumniHeart> findTopHearts();

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param name
     * @param startTime
     * @param endTime
     * @return
     */
    PageUtils<AlumniHeart> queryPageList(int pageNum, int pageSize, String name, String startTime, String endTime);
}
