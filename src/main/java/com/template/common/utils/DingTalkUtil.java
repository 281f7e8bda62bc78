/*
 * Builds each DingTalk message type as nested maps and hands it to one private sender, which posts
 * it as JSON to the webhook URL assembled from DingTalkConfig and turns the robot's reply into a
 * CommonResult. The public methods differ only in the msgtype key and the body under it; nothing
 * is kept between calls, and a fresh RestTemplate is made for each send.
 */
package com.template.common.utils;

import com.alibaba.fastjson2.JSONObject;
import com.template.config.DingTalkConfig;
import com.template.model.result.CommonResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * Posts messages to the DingTalk robot webhook in its JSON message format.
 */
@Component
public class DingTalkUtil {

    @Autowired
    private DingTalkConfig dingTalkConfig;

    // 文本消息
    public CommonResult sendText(String content) {
        // Map.of rejects null values, so a null content throws NullPointerException before any
        // request is made.
        return send(Map.of("msgtype", "text", "text", Map.of("content", content)));
    }

    // 连结卡片消息，links 每项含 title、messageURL、picURL
    public CommonResult sendFeedCard(List<Map<String, String>> links) {
        return send(Map.of("msgtype", "feedCard", "feedCard", Map.of("links", links)));
    }

    // 整体跳转卡片消息
    public CommonResult sendActionCard(String title, String text, String singleTitle, String singleURL) {
        return send(Map.of("msgtype", "actionCard", "actionCard",
                Map.of("title", title, "text", text, "singleTitle", singleTitle, "singleURL", singleURL)));
    }

    /**
     * ok only when the robot answers errcode 0; its errmsg is passed on otherwise.
     */
    private CommonResult send(Map<String, Object> message) {
        // Webhook W and token T give W?access_token=T; the token is appended without URL encoding.
        String uri = dingTalkConfig.getWebhook() + "?access_token=" + dingTalkConfig.getAccessToken();
        try {
            String body = new RestTemplate().postForObject(uri, message, String.class);
            JSONObject jsonObject = JSONObject.parseObject(body);
            // getIntValue yields 0 when errcode is absent, so a reply without that field counts as
            // success.
            if (jsonObject.getIntValue("errcode") != 0) {
                return CommonResult.fail("发送失败：" + jsonObject.getString("errmsg"));
            }
            return CommonResult.ok("发送成功");
        } catch (Exception e) {
            // Network errors and unparsable replies all end here and answer a plain failure
            // without the robot's message.
            System.out.println("钉钉发送消息错误：" + e.getMessage());
            return CommonResult.fail("发送失败");
        }
    }
}
