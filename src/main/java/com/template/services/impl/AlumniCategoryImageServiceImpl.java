/*
 * Maintains image categories through the injected mapper. It can insert, update, select or delete
 * one row by id, page the rows with an optional creation-time range, load the full unpaged list
 * and look a category up by exact name.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniCategoryImageMapper;
import com.template.model.pojo.AlumniCategoryImage;
import com.template.model.result.PageUtils;
import com.template.services.AlumniCategoryImageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
    * 随手拍类别 服务实现类
    * </p>
 *
 */
@Service
public class AlumniCategoryImageServiceImpl extends ServiceImpl<AlumniCategoryImageMapper, AlumniCategoryImage> implements AlumniCategoryImageService{

    @Autowired
    private AlumniCategoryImageMapper alumniCategoryImageMapper;


    @Override
    public int insertAlumniCategoryImage(AlumniCategoryImage au){
        int result = alumniCategoryImageMapper.insert(au);
        return result;
    }

    @Override
    public int updateAlumniCategoryImage(AlumniCategoryImage au){
        int result = alumniCategoryImageMapper.updateById(au);
        return result;
    }

    @Override
    public AlumniCategoryImage queryDataById(Integer id){
        AlumniCategoryImage result = alumniCategoryImageMapper.selectById(id);
        return result;
    }

    @Override
    public int deleteDataById(Integer id){
        int result = alumniCategoryImageMapper.deleteById(id);
        return result;
    }

    @Override
    public PageUtils<AlumniCategoryImage> queryPageList(int currentPage, int pageCount,String startTime,String endTime) {
        Page<AlumniCategoryImage> page=new Page<>(currentPage, pageCount);
        QueryWrapper<AlumniCategoryImage> queryWrapper = new QueryWrapper<>();
        // The time range applies only when both bounds contain non-whitespace text. If startTime
        // is set but endTime is empty, for example, the page covers every row.
        if (StringUtils.hasText(startTime) && StringUtils.hasText(endTime)) {
            // BETWEEN includes both bounds, and the strings are passed unchanged for the database
            // to compare against create_time.
            queryWrapper.between("create_time", startTime, endTime);
        }
        // No ordering is set, so the order of rows across pages is whatever the database returns.
        IPage<AlumniCategoryImage> result=alumniCategoryImageMapper.selectPage(page,queryWrapper);
        return new PageUtils<AlumniCategoryImage>(result);
    }

    @Override
    public List<AlumniCategoryImage> queryDatas() {
        // A null wrapper means no condition, so every category is loaded at once.
        List<AlumniCategoryImage> result=alumniCategoryImageMapper.selectList(null);
        return result;
    }

    @Override
    public AlumniCategoryImage queryDataByName(String name) {
        QueryWrapper<AlumniCategoryImage> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("name",name);
        // This is an exact match on name. selectOne gives null when the name is absent and raises
        // an error if two categories share it.
        AlumniCategoryImage result = alumniCategoryImageMapper.selectOne(queryWrapper);
        return result;
    }
}
