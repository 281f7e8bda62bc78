/*
 * Spring service for AlumniHeart rows. Writes, id lookup and delete pass straight to the
 * MyBatis-Plus mapper. Both list methods build QueryWrapper conditions here rather than calling
 * custom SQL. The paged list filters by equity_name and an optional create_time range, then sorts
 * by is_top and newest first.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniHeartMapper;
import com.template.model.enumModel.eTopType;
import com.template.model.pojo.AlumniHeart;
import com.template.model.result.PageUtils;
import com.template.services.AlumniHeartService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniHeartServiceImpl extends ServiceImpl<AlumniHeartMapper, AlumniHeart> implements AlumniHeartService {

    @Autowired
    private AlumniHeartMapper alumniHeartMapper;



//**********************************************************addon
    @Override
    public int insertAlumniHeart(AlumniHeart au) {
        // Returns the affected-row count rather than the generated id.
        int result = alumniHeartMapper.insert(au);
        return result;
    }

    @Override
    public int updateAlumniHeart(AlumniHeart au) {
        int result = alumniHeartMapper.updateById(au);
        return result;
    }


    @Override
    public int deleteDataById(Integer id) {
        // Returns 0 when no row has this id.
        int result = alumniHeartMapper.deleteById(id);
        return result;
    }


    @Override
    public AlumniHeart queryDataById(Integer id) {
        // Returns null for an unknown id.
        AlumniHeart result = alumniHeartMapper.selectById(id);
        return result;
    }



//**********************************************************index
    @Override
    public List<AlumniHeart> findTopHearts() {
        QueryWrapper<AlumniHeart> queryWrapper = new QueryWrapper<>();
        // Unpaged and unordered; returns only rows whose is_top equals the Top value.
        queryWrapper.eq("is_top", eTopType.Top.getValue());
        List<AlumniHeart> result = alumniHeartMapper.selectList(queryWrapper);
        return result;
    }


    @Override
    public PageUtils<AlumniHeart> queryPageList(int currentPage, int pageCount, String name, String startTime, String endTime) {
        // Page number then size, so (3, 10) fetches rows 21 to 30 of the filtered, sorted result.
        Page<AlumniHeart> page = new Page<>(currentPage, pageCount);
        QueryWrapper<AlumniHeart> queryWrapper = new QueryWrapper<>();
        // 添加权益名称筛选
        queryWrapper.like(StringUtils.hasText(name), "equity_name", name);
        // 添加日期范围查询
        if (StringUtils.hasText(startTime) && StringUtils.hasText(endTime)) {
            // BETWEEN includes both ends. The range is skipped unless both bounds have text, so a
            // lone start or end time is ignored.
            queryWrapper.between("create_time", startTime, endTime);
        }
        // Ascending is_top decides the order first; within equal is_top values, the newest
        // create_time comes first.
        queryWrapper.orderByAsc("is_top").orderByDesc("create_time");
        // 执行查询
        IPage<AlumniHeart> result = alumniHeartMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }




}
