/*
 * Holds the robot webhook settings bound from dingtalk properties for DingTalkUtil.
 */
package com.template.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 钉钉机器人设置，取自 dingtalk 前缀。
 */
@Component
@ConfigurationProperties(prefix = "dingtalk")
@Data
public class DingTalkConfig {

    // 机器人 webhook 地址
    private String webhook;

    /**
     * Sent as the access_token query parameter; bound from dingtalk.access-token or
     * dingtalk.accessToken.
     */
    private String accessToken;

}
