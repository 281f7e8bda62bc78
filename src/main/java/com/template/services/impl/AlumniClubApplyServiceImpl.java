/*
 * Spring service over club membership applications. Single-row writes and id lookups go straight
 * to the MyBatis-Plus mapper. List queries either build QueryWrapper conditions here or hand every
 * filter to a custom mapper method. Paged queries put the page number and size in a Page, pass it
 * to the mapper, and wrap the returned IPage in PageUtils. Status filters compare the is_pass
 * column with ePassType values.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniClubApplyMapper;
import com.template.model.enumModel.ePassType;
import com.template.model.pojo.AlumniClubApply;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplyClubVo;
import com.template.services.AlumniClubApplyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlumniClubApplyServiceImpl extends ServiceImpl<AlumniClubApplyMapper, AlumniClubApply> implements AlumniClubApplyService{

    /**
     * Injected by Spring; every method here calls this mapper directly rather than the inherited
     * ServiceImpl helpers.
     */
    @Autowired
    private AlumniClubApplyMapper alumniClubApplyMapper;


//**********************************************************addon
    @Override
    public int insertAlumniClubApply(AlumniClubApply aca) {
        // Returns the mapper's affected-row count, so 1 means inserted, rather than the new id.
        int result = alumniClubApplyMapper.insert(aca);
        return result;
    }

    @Override
    public int updateAlumniClubApply(AlumniClubApply aca) {
        // updateById matches on the entity's id; a result of 0 means no row had that id.
        int result = alumniClubApplyMapper.updateById(aca);
        return result;
    }


    @Override
    public AlumniClubApply queryDataById(Integer id) {
        // Returns null when no row has this id, so callers must check before use.
        AlumniClubApply result = alumniClubApplyMapper.selectById(id);
        return result;
    }


    @Override
    public int deleteDataById(Integer id) {
        // Returns the affected-row count, which is 0 when no row has this id.
        int result = alumniClubApplyMapper.deleteById(id);
        return result;
    }




//**********************************************************table
    @Override
    public int queryClubMember(Integer clubId) {
        QueryWrapper<AlumniClubApply> queryWrapper = new QueryWrapper<>();
        // The club condition is added only for a positive id. For example, clubId 5 counts passed
        // rows of club 5, while null or 0 counts passed applications across every club.
        queryWrapper.eq(clubId != null && clubId > 0, "club_id", clubId);
        queryWrapper.eq("is_pass", ePassType.Passed.getValue());
        // Counts matching rows instead of loading them, so each passed application adds one to the
        // result.
        int result = alumniClubApplyMapper.selectCount(queryWrapper);
        return result;
    }



    @Override
    public PageUtils<ApplyClubVo> queryClubApplys(Integer userId, int currentPage, int pageCount, String name, String userName, Integer isPass, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String startTime, String endTime, Integer categoryId) {
        // Page takes the page number first and then the size, so (2, 10) asks for rows 11 to 20.
        Page<ApplyClubVo> page = new Page<>(currentPage, pageCount);
        // All filters reach the custom mapper query unchanged; this method sets no defaults for
        // missing values.
        IPage<ApplyClubVo> result = alumniClubApplyMapper.queryClubApplys(page, userId, name, userName, isPass, collegeId, periodId, majorId, classId, startTime, endTime, categoryId);
        return new PageUtils<>(result);
    }

    @Override
    public PageUtils<ApplyClubVo> queryMyClubApplys(int currentPage, int pageCount, Integer userId, String name) {
        Page<ApplyClubVo> page = new Page<>(currentPage, pageCount);
        IPage<ApplyClubVo> result = alumniClubApplyMapper.queryMyClubApplys(page, userId, name);
        return new PageUtils<>(result);
    }

    @Override
    public List<ApplyClubVo> queryClubExcelApplys(Integer userId, String name, String userName, Integer isPass, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String startTime, String endTime) {
        // Unpaged counterpart of queryClubApplys without categoryId, returning every matching row
        // in one list.
        List<ApplyClubVo> result = alumniClubApplyMapper.queryClubExcelApplys(userId, name, userName, isPass, collegeId, periodId, majorId, classId, startTime, endTime);
        return result;
    }

    @Override
    public PageUtils<ApplyClubVo> queryApproveClubApplys(int currentPage, int pageCount, Integer userId, String name) {
        // Same flow as queryMyClubApplys, but it calls the mapper's approval query with the same
        // user id and name.
        Page<ApplyClubVo> page = new Page<>(currentPage, pageCount);
        IPage<ApplyClubVo> result = alumniClubApplyMapper.queryApproveClubApplys(page, userId, name);
        return new PageUtils<>(result);
    }

    @Override
    public List<AlumniClubApply> queryClubApplys(Integer userId) {
        QueryWrapper<AlumniClubApply> queryWrapper = new QueryWrapper<>();
        // Limits the result to applications whose create_user is this user.
        queryWrapper.eq("create_user", userId);
        // Excludes only Rejected rows, so rows with any other is_pass value are returned. An empty
        // list means the user has none outside Rejected.
        queryWrapper.ne("is_pass", ePassType.Rejected.getValue());
        List<AlumniClubApply> result = alumniClubApplyMapper.selectList(queryWrapper);
        return result;
    }


}
