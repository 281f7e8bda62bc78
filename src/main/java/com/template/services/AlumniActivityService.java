package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniActivity;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlumniActivityApplyPageVo;
import com.template.model.vo.AlumniActivityPageVo;
import com.template.model.vo.AlumniMyActivityPageVo;

/**
 * Service for alumni activities, on the MyBatis-Plus IService. The admin page query takes dates as
 * Strings (createStartTime to signeTime) and the status as an SQL condition, stateStr. The apply
 * page query also takes userId and isApproved. The three "my" page queries all return
 * AlumniMyActivityPageVo.
 */
public interface AlumniActivityService extends IService<AlumniActivity> {
    /**
     * 插入数据
     * @param alumniActivity
     * @return
     */
    int insertAlumniActivity(AlumniActivity alumniActivity);

    /**
     * 更新数据
     * @param alumniActivity
     * @return
     */
    int updateAlumniActivity(AlumniActivity alumniActivity);

    /**
     * 根据id获取活动
     * @param id
     * @return
     */
    AlumniActivity queryDataById(Integer id);

    /**
     * 根据id删除
     * @param id
     * @return
     */
    int deleteDataById(Integer id);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userName
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param orgName
     * @param theme
     * @param stateStr
     * @param createStartTime
     * @param createEndTime
     * @param startTime
     * @param endTime
     * @param signsTime
     * @param signeTime
     * @return
     */
    PageUtils<AlumniActivityPageVo> queryActivityPages(int pageNum, int pageSize, String userName, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String orgName, String theme, String stateStr, String createStartTime, String createEndTime, String startTime, String endTime, String signsTime, String signeTime);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param userName
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param orgName
     * @param theme
     * @param isApproved
     * @param createStartTime
     * @param createEndTime
     * @param startTime
     * @param endTime
     * @param signsTime
     * @param signeTime
     * @return
     */
    PageUtils<AlumniActivityApplyPageVo> queryActivityApplyPages(int pageNum, int pageSize, Integer userId, String userName, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String orgName, String theme, Integer isApproved, String createStartTime, String createEndTime, String startTime, String endTime, String signsTime, String signeTime);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param isPass
     * @return
     */
    PageUtils<AlumniMyActivityPageVo> queryMyActivityPages(int pageNum, int pageSize, Integer userId, Integer isPass);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param keyword
     * @return
     */
    PageUtils<AlumniMyActivityPageVo> queryMyActivityApplyPages(int pageNum, int pageSize, Integer userId, String keyword);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param keyword
     * @return
     */
    PageUtils<AlumniMyActivityPageVo> queryApproveActivityApplyPages(int pageNum, int pageSize, Integer userId, String keyword);
}
