package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniHeart;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友心点 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniHeartMapper extends BaseMapper<AlumniHeart> {

}
