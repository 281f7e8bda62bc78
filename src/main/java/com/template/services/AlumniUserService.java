package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniUser;
import com.template.model.result.PageUtils;
import com.template.model.vo.UserVo;

import java.util.List;

/**
 * Service for alumni users, on the MyBatis-Plus IService. A user can be looked up by id, by card
 * number (身份证) or by account (学号), and each of these returns a single entity.
 */
public interface AlumniUserService extends IService<AlumniUser> {
    /**
     * 插入校友
     * @param alumniUser
     * @return
     */
    int insertAlumniUser(AlumniUser alumniUser);

    /**
     * 更新校友
     * @param alumniUser
     * @return
     */
    int updateAlumniUser(AlumniUser alumniUser);

    /**
     * 根据id获取
     * @param id
     * @return
     */
    AlumniUser queryDataById(Integer id);

    /**
     * 获取超级管理员
     * @return
     */
    List<AlumniUser> querySuperAdmins();

    /**
     * 根据身份证获取
     * @param cardNumber
     * @return
     */
    AlumniUser queryDataByCardNumber(String cardNumber);

    /**
     * 根据学号获取
     * @param account
     * @return
     */
    AlumniUser queryDataByAccount(String account);
    PageUtils<AlumniUser> queryPageList(int pageNum, int pageSize, String name, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId);

    /**
     * Takes a keyword (name or card number) and returns a list.
     */
    List<AlumniUser> queryUsers(String keyword);

    /**
     * Pages the users whose college, period, major or class id is in the given list, returned as
     * UserVo.
     */
    PageUtils<UserVo> queryUserPages(int pageNum, int pageSize, List<Integer> departmentIds);

    /**
     * Takes the ids as Strings, unlike queryUserPages, which takes Integers.
     */
    List<AlumniUser> queryDataByIds(List<String> ids);
    PageUtils<AlumniUser> queryAccountPage(int pageNum, int pageSize, String account, String startTime, String endTime);
    PageUtils<AlumniUser> queryUserPage(int pageNum, int pageSize, String keyword);
    /**
     * Pages the users of one enrollment class, filtered by a keyword.
     */
    PageUtils<AlumniUser> queryUserPageByClassId(int pageNum, int pageSize, Integer enrollmentClassId, String keyword);
    /**
     * Looks up a single user that matches cardNumber, name and phone together.
     */
    AlumniUser queryUserByCnp(String cardNumber, String name, String phone);
}
