package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniOrg;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友会组织 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniOrgMapper extends BaseMapper<AlumniOrg> {

}
