/*
 * Spring service for news rows. Writes, id lookup and delete go straight to the MyBatis-Plus
 * mapper. Both paged lists build QueryWrapper conditions here and run selectPage. Each optional
 * filter is added only when its value is present, so empty input returns an unfiltered page.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniNewsMapper;
import com.template.model.pojo.AlumniNews;
import com.template.model.result.PageUtils;
import com.template.services.AlumniNewsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniNewsServiceImpl extends ServiceImpl<AlumniNewsMapper,AlumniNews> implements AlumniNewsService{

    /**
     * Injected by Spring; all queries below use it.
     */
    @Autowired
    private AlumniNewsMapper alumniNewsMapper;



//**********************************************************addon
    @Override
    public int insertAlumniNews(AlumniNews au) {
        // Returns the affected-row count rather than the generated id.
        int result = alumniNewsMapper.insert(au);
        return result;
    }


    @Override
    public int updateAlumniNews(AlumniNews au) {
        // Returns 0 when no row has the entity's id.
        int result = alumniNewsMapper.updateById(au);
        return result;
    }

    @Override
    public AlumniNews queryDataById(Integer id) {
        // Returns null for an unknown id.
        AlumniNews result = alumniNewsMapper.selectById(id);
        return result;
    }



    @Override
    public int deleteDataById(Integer id) {
        // Returns the affected-row count, 0 when the id does not exist.
        int result = alumniNewsMapper.deleteById(id);
        return result;
    }


    @Override
    public PageUtils<AlumniNews> queryPageList(int currentPage, int pageCount, String theme, String userName, String startTime, String endTime) {
        // Page number then size, so (2, 15) covers rows 16 to 30.
        Page<AlumniNews> page = new Page<>(currentPage, pageCount);
        QueryWrapper<AlumniNews> queryWrapper = new QueryWrapper<>();
        // 添加主题名称筛选
        queryWrapper.like(StringUtils.hasText(theme), "theme", theme);
        // 添加用户名筛选
        queryWrapper.like(StringUtils.hasText(userName), "user_name", userName);
        // 添加日期范围查询
        if (StringUtils.hasText(startTime) && StringUtils.hasText(endTime)) {
            // Applied only when both bounds are present and inclusive at each end. For example,
            // start text with a blank end adds no date condition at all.
            queryWrapper.between("create_time", startTime, endTime);
        }
        // 执行查询
        IPage<AlumniNews> result = alumniNewsMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }

    @Override
    public PageUtils<AlumniNews> queryPageByCategoryId(int currentPage, int pageCount, Integer categoryId) {
        Page<AlumniNews> page = new Page<>(currentPage, pageCount);
        // For null or a categoryId of 0 or below, no condition is added and the page spans every
        // category. No ordering clause is set.
        QueryWrapper<AlumniNews> queryWrapper = new QueryWrapper<>();
        // 添加分类ID筛选
        queryWrapper.eq(categoryId != null && categoryId > 0, "category_id", categoryId);
        // 执行查询
        IPage<AlumniNews> result = alumniNewsMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }


}
