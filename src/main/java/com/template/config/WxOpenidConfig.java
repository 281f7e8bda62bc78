/*
 * Binds properties under the openid prefix into a Spring bean with Lombok accessors, holding the
 * platform host, app ids and keys, grant type, IP settings and a return URL.
 */
package com.template.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "openid")
@Data
public class WxOpenidConfig {

    // 微校开放平台地址
    private String host;

    private String appid;

    private String appkey;

    private String ip;

    // 授权类型
    private String granttype;

    private String ipconfig;

    private String ocode;
    private String xappid;
    private String xsecret;
    private String shappid;
    private String shsecret;

    private String returnUrl;

}
