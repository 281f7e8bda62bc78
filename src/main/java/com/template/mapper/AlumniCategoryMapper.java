/*
 * Data access for AlumniCategory rows. It inherits CRUD from BaseMapper and adds one paged search.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniCategory;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友组织分类 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniCategoryMapper extends BaseMapper<AlumniCategory> {
    IPage<AlumniCategory> queryCategoryPages(IPage<AlumniCategory> page, @Param("userName") String userName, @Param("name") String name,
                                             @Param("startTime") String startTime, @Param("endTime") String endTime);
}
