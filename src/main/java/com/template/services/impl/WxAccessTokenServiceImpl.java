/*
 * Stores access token rows with insert, update and delete by id. Its lookup returns, among the
 * tokens whose expires_time is not before a given time, the one that expires last.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.WxAccessTokenMapper;
import com.template.model.pojo.WxAccessToken;
import com.template.services.WxAccessTokenService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WxAccessTokenServiceImpl extends ServiceImpl<WxAccessTokenMapper, WxAccessToken> implements WxAccessTokenService {


    @Autowired
    private WxAccessTokenMapper wxAccessTokenMapper;

    @Override
    public int insertwxAccessToken(WxAccessToken wat) {
        // Returns the affected-row count, not the new id.
        int result = wxAccessTokenMapper.insert(wat);
        return result;
    }

    @Override
    public int updatewxAccessToken(WxAccessToken wat) {
        int result = wxAccessTokenMapper.updateById(wat);
        return result;
    }

    @Override
    public int deletewxAccessTokenById(int id) {
        int result = wxAccessTokenMapper.deleteById(id);
        return result;
    }

    @Override
    public WxAccessToken getAccessTokenByDate(String dateNow) {
        QueryWrapper<WxAccessToken> queryWrapper = new QueryWrapper<>();
        // dateNow is compared with expires_time as given, so it must be in a format the database
        // compares correctly with that column. A token expiring exactly at dateNow still counts.
        queryWrapper.ge("expires_time", dateNow);
        //降序
        queryWrapper.orderByDesc("expires_time");
        List<WxAccessToken> result = wxAccessTokenMapper.selectList(queryWrapper);
        // With no unexpired token the result is null, which callers must treat as "no usable
        // token".
        return result.size() > 0 ? result.get(0) : null;
    }
}
