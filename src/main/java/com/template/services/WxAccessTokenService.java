/*
 * Service for WxAccessToken rows on the MyBatis-Plus IService: insert, update and delete return
 * int counts, and tokens are looked up by a date String.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.WxAccessToken;

public interface WxAccessTokenService extends IService<WxAccessToken> {
	int insertwxAccessToken(WxAccessToken wxAccessToken);

	int updatewxAccessToken(WxAccessToken wxAccessToken);

	int deletewxAccessTokenById(int id);

	WxAccessToken getAccessTokenByDate(String date);

}
