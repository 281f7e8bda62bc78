package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.WxAccessToken;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 微信access_token 缓存 Mapper 接口
 * </p>
 *
 */
@Repository
public interface WxAccessTokenMapper extends BaseMapper<WxAccessToken> {

}
