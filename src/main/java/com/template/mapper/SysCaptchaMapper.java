package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SysCaptcha;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 验证码 Mapper 接口
 * </p>
 *
 */
@Repository
public interface SysCaptchaMapper extends BaseMapper<SysCaptcha> {

}
