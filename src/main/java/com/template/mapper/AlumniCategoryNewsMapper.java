package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniCategoryNews;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 分类新闻 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniCategoryNewsMapper extends BaseMapper<AlumniCategoryNews> {

}
