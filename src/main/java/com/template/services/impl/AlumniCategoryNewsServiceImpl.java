/*
 * Maintains news categories through the injected mapper, with the same operations as the image
 * categories. It can insert, update, select or delete one row by id, page the rows with an
 * optional creation-time range, load the full list and look a category up by name.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniCategoryNewsMapper;
import com.template.model.pojo.AlumniCategoryNews;
import com.template.model.result.PageUtils;
import com.template.services.AlumniCategoryNewsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
* <p>
    *  服务实现类
    * </p>
*
*/
@Service
public class AlumniCategoryNewsServiceImpl extends ServiceImpl<AlumniCategoryNewsMapper, AlumniCategoryNews> implements AlumniCategoryNewsService{

@Autowired
private AlumniCategoryNewsMapper alumniCategoryNewsMapper;


@Override
public int insertAlumniCategoryNews(AlumniCategoryNews au){
    int result = alumniCategoryNewsMapper.insert(au);
    return result;
}

@Override
public int updateAlumniCategoryNews(AlumniCategoryNews au){
        int result = alumniCategoryNewsMapper.updateById(au);
        return result;
        }

@Override
public AlumniCategoryNews queryDataById(Integer id){
        AlumniCategoryNews result = alumniCategoryNewsMapper.selectById(id);
        return result;
        }

@Override
public int deleteDataById(Integer id){
    // Returns the number of rows deleted, which is 0 when no category has this id.
    int result = alumniCategoryNewsMapper.deleteById(id);
    return result;
}

@Override
public PageUtils<AlumniCategoryNews> queryPageList(int currentPage, int pageCount,String startTime,String endTime) {
    Page<AlumniCategoryNews> page=new Page<>(currentPage, pageCount);
    QueryWrapper<AlumniCategoryNews> queryWrapper = new QueryWrapper<>();
    // Both bounds need text for the filter to apply, so if either is null, empty or whitespace,
    // all rows are paged. Rows equal to either bound are kept.
    if (StringUtils.hasText(startTime) && StringUtils.hasText(endTime)) {
        queryWrapper.between("create_time", startTime, endTime);
    }
    IPage<AlumniCategoryNews> result=alumniCategoryNewsMapper.selectPage(page,queryWrapper);
    return new PageUtils<AlumniCategoryNews>(result);
}

@Override
public List<AlumniCategoryNews> queryDatas() {
    // Loads every news category, with no filter and no paging.
    List<AlumniCategoryNews> result=alumniCategoryNewsMapper.selectList(null);
    return result;
}

@Override
public AlumniCategoryNews queryDataByName(String name) {
    QueryWrapper<AlumniCategoryNews> queryWrapper = new QueryWrapper<>();
    queryWrapper.eq("name",name);
    // selectOne expects names to be unique: it returns null if none match and raises an error if
    // several do.
    AlumniCategoryNews result = alumniCategoryNewsMapper.selectOne(queryWrapper);
    return result;
}
}
