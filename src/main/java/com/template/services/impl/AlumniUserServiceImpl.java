/*
 * Reads and writes alumni user rows, with lookups by id, card number, account, or name plus card
 * number plus phone, and several paged listings built with QueryWrapper. Optional filters are
 * added only when their argument has text or is a positive id, so empty, null or zero arguments
 * widen a result rather than narrowing it. Each paged method builds a Page from the page number
 * and size, runs selectPage or a custom mapper query, and wraps the IPage in PageUtils. Some
 * listings keep only ordinary users by type_id, and one keeps only rows that have an account.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniUserMapper;
import com.template.model.enumModel.eAccountType;
import com.template.model.enumModel.eRoleType;
import com.template.model.pojo.AlumniUser;
import com.template.model.result.PageUtils;
import com.template.model.vo.UserVo;
import com.template.services.AlumniUserService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniUserServiceImpl extends ServiceImpl<AlumniUserMapper, AlumniUser> implements AlumniUserService {

    @Autowired
    private AlumniUserMapper alumniUserMapper;


    @Override
    public int insertAlumniUser(AlumniUser au) {
        // The id is read back from the entity after the insert, so it is only meaningful if the
        // generated key is written back into au.
        alumniUserMapper.insert(au);
        return au.getId();
    }

    @Override
    public int updateAlumniUser(AlumniUser au) {
        int result = alumniUserMapper.updateById(au);
        return result;
    }

    @Override
    public AlumniUser queryDataById(Integer id) {
        AlumniUser result = alumniUserMapper.selectById(id);
        return result;
    }

    /**
     * 查询超级管理员
     *
     * @return
     */
    @Override
    public List<AlumniUser> querySuperAdmins() {
        QueryWrapper<AlumniUser> queryWrapper = new QueryWrapper<>();
        // Matches on role_id equal to the Super role value from eRoleType.
        queryWrapper.eq("role_id", eRoleType.Super.getValue());
        List<AlumniUser> result = alumniUserMapper.selectList(queryWrapper);
        return result;
    }

    /**
     * 根据一卡通卡号获取数据
     *
     * @param cardNumber
     * @return
     */
    @Override
    public AlumniUser queryDataByCardNumber(String cardNumber) {
        QueryWrapper<AlumniUser> queryWrapper = new QueryWrapper<>();
        // The condition is always applied, so a blank card number finds no user.
        queryWrapper.eq("card_number", cardNumber);
        // selectOne expects at most one matching row; if several rows share a card number,
        // MyBatis-Plus throws instead of picking one.
        AlumniUser result = alumniUserMapper.selectOne(queryWrapper);
        return result;
    }

    /**
     * 根据账号获取数据
     *
     * @param account
     * @return
     */
    @Override
    public AlumniUser queryDataByAccount(String account) {
        QueryWrapper<AlumniUser> queryWrapper = new QueryWrapper<>();
        // Same rule as the card-number lookup: a blank account finds no user.
        queryWrapper.eq("account", account);
        AlumniUser result = alumniUserMapper.selectOne(queryWrapper);
        return result;
    }

    /**
     * 根据条件分页查询数据
     *
     * @param currentPage
     * @param pageCount
     * @param name
     * @param orgName
     * @param collegeId
     * @param periodId
     * @param majorId
     * @param classId
     * @return
     */
    @Override
    public PageUtils<AlumniUser> queryPageList(int currentPage, int pageCount, String name, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId) {
        Page<AlumniUser> page = new Page<>(currentPage, pageCount);
        QueryWrapper<AlumniUser> queryWrapper = new QueryWrapper<>();
        // like wraps the value in % on both sides, so "Li" matches any name containing Li. hasText
        // is false for null, empty and whitespace-only strings, and in those cases the condition
        // is skipped.
        queryWrapper.like(StringUtils.hasText(name), "name", name);
        queryWrapper.like(StringUtils.hasText(orgName), "org_name", orgName);
        // Each level id filters only when it is positive, so null or 0 means "any". For example,
        // collegeId 0 with majorId 5 lists major 5's users from every college.
        queryWrapper.eq(collegeId != null && collegeId > 0, "college_id", collegeId);
        queryWrapper.eq(periodId != null && periodId > 0, "period_id", periodId);
        queryWrapper.eq(majorId != null && majorId > 0, "major_id", majorId);
        queryWrapper.eq(classId != null && classId > 0, "class_id", classId);
        // This condition is always added, so only ordinary user accounts are listed whatever the
        // other filters are.
        queryWrapper.eq("type_id", eAccountType.User.getValue());
        IPage<AlumniUser> result = alumniUserMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }

    @Override
    public List<AlumniUser> queryUsers(String keyword) {
        // The keyword goes unchanged to the mapper's own query, which decides how it is matched.
        List<AlumniUser> result = alumniUserMapper.queryUsers(keyword);
        return result;
    }

    /***
     * 分页查询用户数据
     * @param currentPage
     * @param pageCount
     * @param departmentIds 机构IDs
     * @return
     */
    @Override
    public PageUtils<UserVo> queryUserPages(int currentPage, int pageCount, List<Integer> departmentIds) {
        // The page number and size are set through setters here instead of the two-argument
        // constructor used elsewhere; the effect is the same.
        Page<UserVo> page = new Page<>();
        page.setCurrent(currentPage);
        page.setSize(pageCount);
        // Filtering by department ids happens inside the mapper's custom query.
        IPage<UserVo> result = alumniUserMapper.queryUserPages(page, departmentIds);
        return new PageUtils<>(result);
    }

    @Override
    public List<AlumniUser> queryDataByIds(List<String> ids) {
        // With a null or empty id list there is no user to fetch.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        QueryWrapper<AlumniUser> queryWrapper = new QueryWrapper<>();
        // The ids arrive as strings and are matched against the id column with IN.
        queryWrapper.in("id", ids);
        List<AlumniUser> result = alumniUserMapper.selectList(queryWrapper);
        return result;
    }

    /**
     * 查询账号
     *
     * @param currentPage
     * @param pageCount
     * @param account
     * @param startTime
     * @param endTime
     * @return
     */
    @Override
    public PageUtils<AlumniUser> queryAccountPage(int currentPage, int pageCount, String account, String startTime, String endTime) {
            Page<AlumniUser> page = new Page<>(currentPage, pageCount);
            QueryWrapper<AlumniUser> queryWrapper = new QueryWrapper<>();
            queryWrapper.like(StringUtils.hasText(account), "account", account);
            // The date range applies only when both bounds have text; a single bound on its own is
            // ignored. between includes both ends.
            if (StringUtils.hasText(startTime) && StringUtils.hasText(endTime)) {
                queryWrapper.between("create_account_time", startTime, endTime);
            }
            // Only rows with a non-null account are listed, so users who never got a login account
            // are left out.
            queryWrapper.isNotNull("account");
            IPage<AlumniUser> result = alumniUserMapper.selectPage(page, queryWrapper);
            return new PageUtils<>(result);
    }

    /**
     * 查询普通用户
     *
     * @param currentPage
     * @param pageCount
     * @param name
     * @return
     */
    @Override
    public PageUtils<AlumniUser> queryUserPage(int currentPage, int pageCount, String name) {
        Page<AlumniUser> page = new Page<>(currentPage, pageCount);
        QueryWrapper<AlumniUser> queryWrapper = new QueryWrapper<>();
        queryWrapper.like(StringUtils.hasText(name), "name", name);
        // Unlike the class-based listing below, this one keeps only ordinary user accounts.
        queryWrapper.eq("type_id", eAccountType.User.getValue());
        IPage<AlumniUser> result = alumniUserMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }

    /**
     * 分页查询用户数据
     *
     * @param currentPage
     * @param pageCount
     * @param classId
     * @param name
     * @return
     */
    @Override
    public PageUtils<AlumniUser> queryUserPageByClassId(int currentPage, int pageCount, Integer classId, String name) {
        Page<AlumniUser> page = new Page<>(currentPage, pageCount);
        QueryWrapper<AlumniUser> queryWrapper = new QueryWrapper<>();
        queryWrapper.like(StringUtils.hasText(name), "name", name);
        // There is no type filter here, so a null or non-positive classId lists every row whose
        // name matches, of any account type.
        queryWrapper.eq(classId != null && classId > 0, "class_id", classId);
        IPage<AlumniUser> result = alumniUserMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }

    /**
     * 根据卡号、姓名和电话获取数据
     *
     * @param cardNumber
     * @param name
     * @param phone
     * @return
     */
    @Override
    public AlumniUser queryUserByCnp(String cardNumber, String name, String phone) {
        QueryWrapper<AlumniUser> queryWrapper = new QueryWrapper<>();
        // All three must match exactly; a blank one finds no user.
        queryWrapper.eq("name",name);
        queryWrapper.eq("card_number",cardNumber);
        queryWrapper.eq("phone",phone);
        AlumniUser au=alumniUserMapper.selectOne(queryWrapper);
        return au;
    }
}
