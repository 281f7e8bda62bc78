package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniAdminApply;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 设置管理员条件 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniAdminApplyMapper extends BaseMapper<AlumniAdminApply> {

}
