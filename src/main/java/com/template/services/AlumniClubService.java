package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniClub;
import com.template.model.result.PageUtils;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.OtherClubVo;

import java.util.List;

/**
 * Service for clubs, on the MyBatis-Plus IService. queryPageList and queryDataList share the same
 * filters. The first returns one page of entities, the second every matching row as ClubExcelVo
 * for export. queryPageByCategory takes categoryId as a primitive int, so it cannot be null. The
 * method CategoryCountDatas begins with a capital letter and must be called by that exact name.
 */
public interface AlumniClubService extends IService<AlumniClub> {
    /**
     * 插入俱乐部
     * @param alumniClub
     * @return
     */
    int insertAlumniClub(AlumniClub alumniClub);

    /**
     * 更新俱乐部
     * @param alumniClub
     * @return
     */
    int updateAlumniClub(AlumniClub alumniClub);

    /**
     * 根据id获取俱乐部
     * @param id
     * @return
     */
    AlumniClub queryDataById(Integer id);

    /**
     * 根据团体类别id获取俱乐部
     * @param categoryId
     * @return
     */
    List<AlumniClub> queryDatasByCategoryId(Integer categoryId);

    /**
     * 根据id删除俱乐部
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
     * @param startTime
     * @param endTime
     * @param categoryId
     * @return
     */
    PageUtils<AlumniClub> queryPageList(int pageNum, int pageSize, String name, String userName, String startTime, String endTime, Integer categoryId);

    /**
     * 导出数据
     * @param name
     * @param userName
     * @param startTime
     * @param endTime
     * @param categoryId
     * @return
     */
    List<ClubExcelVo> queryDataList(String name, String userName, String startTime, String endTime, Integer categoryId);

    /**
     * 查询热门俱乐部
     * @return
     */
    List<AlumniClub> findTopClubs();

    /**
     * 查询所有分类的另外俱乐部
     * @return
     */
    List<OtherClubVo> CategoryCountDatas();

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param categoryId
     * @param name
     * @return
     */
    PageUtils<AlumniClub> queryPageByCategory(int pageNum, int pageSize, int categoryId, String name);
}
