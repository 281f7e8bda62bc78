/*
 * Spring service for clubs. Single-row insert, update, lookup and delete go straight to the
 * MyBatis-Plus mapper. Listing uses custom mapper queries that take filter arguments, or
 * QueryWrapper conditions built here. Paged methods put the page number and size in a Page and
 * return the mapper's IPage inside PageUtils. Top clubs are picked by the eTopType value in
 * is_top, and category lists match category_id exactly.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniClubMapper;
import com.template.model.enumModel.eTopType;
import com.template.model.pojo.AlumniClub;
import com.template.model.result.PageUtils;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.OtherClubVo;
import com.template.services.AlumniClubService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniClubServiceImpl extends ServiceImpl<AlumniClubMapper, AlumniClub> implements AlumniClubService {

    /**
     * Injected by Spring; each method below goes through this mapper directly.
     */
    @Autowired
    private AlumniClubMapper alumniClubMapper;




//**********************************************************addon
    @Override
    public int insertAlumniClub(AlumniClub au) {
        // Returns the affected-row count, 1 on success, not the generated id.
        int result = alumniClubMapper.insert(au);
        return result;
    }

    @Override
    public int updateAlumniClub(AlumniClub au) {
        // Returns 0 when no row has the entity's id.
        int result = alumniClubMapper.updateById(au);
        return result;
    }


    @Override
    public AlumniClub queryDataById(Integer id) {
        // Returns null when the id is unknown.
        AlumniClub result = alumniClubMapper.selectById(id);
        return result;
    }


    @Override
    public List<AlumniClub> queryDatasByCategoryId(Integer categoryId) {
        QueryWrapper<AlumniClub> queryWrapper = new QueryWrapper<>();
        // Exact match on category_id with no paging or ordering; a category without clubs gives an
        // empty list.
        queryWrapper.eq("category_id", categoryId);
        List<AlumniClub> result = alumniClubMapper.selectList(queryWrapper);
        return result;
    }





    @Override
    public int deleteDataById(Integer id) {
        // Returns the affected-row count, 0 when the id does not exist.
        int result = alumniClubMapper.deleteById(id);
        return result;
    }


//********************************************************** index
    @Override
    public PageUtils<AlumniClub> queryPageList(int currentPage, int pageCount, String name, String userName, String startTime, String endTime, Integer categoryId) {
        // Page number first, then size; (1, 20) is the first 20 rows.
        Page<AlumniClub> page = new Page<>(currentPage, pageCount);
        // Filters pass unchanged to the custom mapper query; this method adds no defaults.
        IPage<AlumniClub> result = alumniClubMapper.queryClubPages(page, name, userName, startTime, endTime, categoryId);
        return new PageUtils<>(result);
    }

    @Override
    public List<ClubExcelVo> queryDataList(String name, String userName, String startTime, String endTime, Integer categoryId) {
        // Unpaged counterpart of queryPageList with the same five filters, returning ClubExcelVo
        // rows instead of AlumniClub entities.
        List<ClubExcelVo> result = alumniClubMapper.queryClubDatas(name, userName, startTime, endTime, categoryId);
        return result;
    }


//********************************************************** index
    @Override
    public List<AlumniClub> findTopClubs() {
        QueryWrapper<AlumniClub> queryWrapper = new QueryWrapper<>();
        // Keeps only rows whose is_top equals the Top value; no paging or ordering clause is
        // added.
        queryWrapper.eq("is_top", eTopType.Top.getValue());
        List<AlumniClub> result = alumniClubMapper.selectList(queryWrapper);
        return result;
    }


//********************************************************** mobile
    @Override
    public List<OtherClubVo> CategoryCountDatas() {
        // Returns the mapper's rows as OtherClubVo; no filters or paging are applied here.
        List<OtherClubVo> result = alumniClubMapper.CategoryCountDatas();
        return result;
    }


    @Override
    public PageUtils<AlumniClub> queryPageByCategory(int currentPage, int pageCount, int categoryId, String keyword) {
        // Page number then size, so (2, 10) covers rows 11 to 20 of the category.
        Page<AlumniClub> page = new Page<>(currentPage, pageCount);
        QueryWrapper<AlumniClub> queryWrapper = new QueryWrapper<>();
        // 添加关键字与分类筛选条件
        queryWrapper.like(StringUtils.hasText(keyword), "name", keyword);
        // categoryId is a primitive int, so this filter is always applied. The name LIKE above is
        // added only when keyword has non-blank text, so a null or space-only keyword lists the
        // whole category.
        queryWrapper.eq("category_id", categoryId);
        // 执行查询
        IPage<AlumniClub> result = alumniClubMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }



}
