package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniNews;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友新闻表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniNewsMapper extends BaseMapper<AlumniNews> {

}
