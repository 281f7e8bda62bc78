/*
 * Each route calls one DingTalkUtil sender with fixed content and returns its CommonResult
 * unchanged, so a failure shows either the robot's errmsg or a plain failure message.
 */
package com.template.controller;

import com.template.api.DingTalkControllerAPI;
import com.template.common.utils.DingTalkUtil;
import com.template.model.result.CommonResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Test routes: each sends a fixed message to the robot set in dingtalk.webhook.
 */
@RestController
public class DingTalkController implements DingTalkControllerAPI {

    @Autowired
    private DingTalkUtil dingTalkUtil;

    @Override
    public CommonResult sendMessage() {
        return dingTalkUtil.sendText("校友会测试消息");
    }

    @Override
    public CommonResult sendFeedCardMessage() {
        // Each link needs title, messageURL and picURL; Map.of makes the entry immutable and
        // rejects nulls.
        return dingTalkUtil.sendFeedCard(List.of(
                Map.of("title", "校友会活动", "messageURL", "https://www.dingtalk.com/", "picURL", "https://www.dingtalk.com/favicon.ico")));
    }

    @Override
    public CommonResult sendActionCardMessage() {
        // The card text starts with a markdown heading; the single button points at singleURL.
        return dingTalkUtil.sendActionCard("校友会通知", "### 校友会测试卡片消息", "查看详情", "https://www.dingtalk.com/");
    }
}
