/*
 * Issues HMAC256-signed tokens carrying the user's id as audience plus an expiry time, and
 * verifies them back to that id; the same static secret signs and checks, so a token from getToken
 * passes verify until it expires.
 */
package com.template.common.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.template.model.pojo.AlumniUser;

import java.util.Date;

/**
 * JWT 令牌：以用户ID为受众签发，校验签名与有效期。
 */
public class JWTUtil {

    private static final String SECRET = "alumni-jwt-secret";

    //默认有效期（毫秒）：24小时
    private static final Long EXPIRED = 24 * 60 * 60 * 1000L;

    public static Long getExpired() {
        return EXPIRED;
    }

    /**
     * 签发令牌，expired 为有效时长（毫秒），为空时取默认有效期
     */
    public static String getToken(AlumniUser user, Long expired) {
        // An expired value of 3600000 makes the token valid for one hour; null falls back to
        // 86,400,000 ms.
        long ttl = expired == null ? EXPIRED : expired;
        return JWT.create()
                .withAudience(String.valueOf(user.getId()))
                .withExpiresAt(new Date(System.currentTimeMillis() + ttl))
                .sign(Algorithm.HMAC256(SECRET));
    }

    /**
     * 校验令牌并返回其中的用户ID，签名错误或已过期时抛出 JWTVerificationException
     */
    public static Integer verify(String token) {
        // The first audience entry is parsed as the user id; a user with a null id is issued
        // audience "null", which this parse rejects with NumberFormatException.
        return Integer.valueOf(JWT.require(Algorithm.HMAC256(SECRET)).build().verify(token).getAudience().get(0));
    }
}
