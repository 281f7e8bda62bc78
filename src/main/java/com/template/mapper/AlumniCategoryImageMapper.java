package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniCategoryImage;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友组织分类照片表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniCategoryImageMapper extends BaseMapper<AlumniCategoryImage> {

}
