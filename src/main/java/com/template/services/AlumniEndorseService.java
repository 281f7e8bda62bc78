package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniEndorse;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlumniEndorseApplyPageVo;
import com.template.model.vo.AlumniEndorsePageVo;
import com.template.model.vo.ApplicationRecordPageVo;
import com.template.model.vo.MoblieEndorsePageVo;

/**
 * Service for endorse records, on the MyBatis-Plus IService. alumniEndorsePageDatas filters by
 * college, period, major, class, a String time range and keyword. alumniEndorsePageApplyDatas
 * takes the reviewer's userId first and adds name and isPass. The mobile query filters only by
 * keyword. The three record queries return ApplicationRecordPageVo, filtered by userId and
 * weekType, by userId and name, or by alumniId and name.
 */
public interface AlumniEndorseService extends IService<AlumniEndorse> {
    /**
     * 插入
     * @param alumniEndorse
     * @return
     */
    int insertAlumniEndorse(AlumniEndorse alumniEndorse);

    /**
     * 更新
     * @param alumniEndorse
     * @return
     */
    int updateAlumniEndorse(AlumniEndorse alumniEndorse);

    /**
     * 根据id获取
     * @param id
     * @return
     */
    AlumniEndorse queryDataById(Integer id);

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
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param startTime
     * @param endTime
     * @param keyword
     * @return
     */
    PageUtils<AlumniEndorsePageVo> alumniEndorsePageDatas(int pageNum, int pageSize, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String startTime, String endTime , String keyword);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @param startTime
     * @param endTime
     * @param keyword
     * @param name
     * @param isPass
     * @return
     */
    PageUtils<AlumniEndorseApplyPageVo> alumniEndorsePageApplyDatas(int pageNum, int pageSize, Integer userId, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String startTime, String endTime, String keyword ,String name, Integer isPass);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param keyword
     * @return
     */
    PageUtils<MoblieEndorsePageVo> mobileEndorsePageDatas(int pageNum, int pageSize, String keyword);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param weekType
     * @return
     */
    PageUtils<ApplicationRecordPageVo> applicationRecordDatas(int pageNum, int pageSize, Integer userId, Integer weekType);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param name
     * @return
     */
    PageUtils<ApplicationRecordPageVo> applicationMyRecordDatas(int pageNum, int pageSize, Integer userId, String name);

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @param alumniId
     * @param name
     * @return
     */
    PageUtils<ApplicationRecordPageVo> applicationApproveRecordDatas(int pageNum, int pageSize, Integer alumniId, String name);
}
