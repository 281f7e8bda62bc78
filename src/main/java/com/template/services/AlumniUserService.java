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
    PageUtils<AlumniUser> queryPageList(int pageNum, int pageSize, String name, String phone, Integer orgId, Integer status, Integer isApproved, Integer type);

    /**
     * Takes userId as a String, not an Integer, and returns a list.
     */
    List<AlumniUser> queryUsers(String userId);

    /**
     * Pages the users whose ids are in the given list, returned as UserVo.
     */
    PageUtils<UserVo> queryUserPages(int pageNum, int pageSize, List<Integer> userIds);

    /**
     * Takes the ids as Strings, unlike queryUserPages, which takes Integers.
     */
    List<AlumniUser> queryDataByIds(List<String> ids);
    PageUtils<AlumniUser> queryAccountPage(int pageNum, int pageSize, String account, String name, String phone);
    PageUtils<AlumniUser> queryUserPage(int pageNum, int pageSize, String keyword);
    /**
     * Pages the users of one enrollment class, filtered by a keyword.
     */
    PageUtils<AlumniUser> queryUserPageByClassId(int pageNum, int pageSize, Integer enrollmentClassId, String keyword);
    /**
     * Looks up a single user that matches cnp, currentUsername and phone together.
     */
    AlumniUser queryUserByCnp(String cnp, String currentUsername, String phone);
}
