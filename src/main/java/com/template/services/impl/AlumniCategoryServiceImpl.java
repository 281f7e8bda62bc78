/*
 * Maintains activity categories through the injected mapper. It can insert, update, select or
 * delete one row by id, look a category up by exact name, and run a paged search through a custom
 * mapper query.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniCategoryMapper;
import com.template.model.pojo.AlumniCategory;
import com.template.model.result.PageUtils;
import com.template.services.AlumniCategoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* <p>
    * 活动类别 服务实现类
    * </p>
*
*/
@Service
public class AlumniCategoryServiceImpl extends ServiceImpl<AlumniCategoryMapper, AlumniCategory> implements AlumniCategoryService{

@Autowired
private AlumniCategoryMapper alumniCategoryMapper;


@Override
public int insertAlumniCategory(AlumniCategory au){
    int result = alumniCategoryMapper.insert(au);
    return result;
}

@Override
public int updateAlumniCategory(AlumniCategory au){
        // Targets the row by primary key and returns the number of rows changed, so 0 means the id
        // is unknown.
        int result = alumniCategoryMapper.updateById(au);
        return result;
        }

@Override
public AlumniCategory queryDataById(Integer id){
        AlumniCategory result = alumniCategoryMapper.selectById(id);
        return result;
        }

@Override
public AlumniCategory queryDataByName(String name) {
    QueryWrapper<AlumniCategory> queryWrapper = new QueryWrapper<>();
    queryWrapper.eq("name",name);
    // selectOne yields null for an unknown name, so a null result shows the name is unused. It
    // raises an error if two rows share the name.
    AlumniCategory result = alumniCategoryMapper.selectOne(queryWrapper);
    return result;
}

@Override
public int deleteDataById(Integer id){
        // Returns the number of rows removed, which is 0 when no category had this id.
        int result = alumniCategoryMapper.deleteById(id);
        return result;
        }

/**
 * userName matches the creator's name. Filtering and time handling happen in the mapper query.
 */
@Override
public PageUtils<AlumniCategory> queryPageList(int currentPage, int pageCount, String name, String userName, String startTime, String endTime) {
    // Page numbers start at 1, as in the other paged methods here.
    Page<AlumniCategory> page=new Page<>(currentPage, pageCount);
    // The mapper takes userName before name, the reverse of this method's parameters; keep that
    // order, since both are Strings and a swap would compile.
    IPage<AlumniCategory> result=alumniCategoryMapper.queryCategoryPages(page,userName,name,startTime,endTime);
    return new PageUtils<AlumniCategory>(result);
}
}
