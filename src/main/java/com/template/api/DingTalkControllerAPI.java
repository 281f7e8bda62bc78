package com.template.api;

import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 钉钉接口
 * </p>
 *
 */

@Api(value ="钉钉发送消息" , tags = {"DingTalkControllerAPI"})
@RequestMapping("/api/dingTalk")
public interface DingTalkControllerAPI {

    /**
     * 钉钉发送文本消息
     *
     * @return CommonResult
     */
    @GetMapping("/sendTextMsg")
    @ApiOperation(value = "测试发送文本消息",notes = "测试发送文本消息",httpMethod = "GET")
    CommonResult sendMessage();

    /**
     * 钉钉发送连结文本卡片消息
     *
     * @return CommonResult
     */
    @GetMapping("/sendFeedCardMessage")
    @ApiOperation(value = "测试发送消息",notes = "测试发送消息",httpMethod = "GET")
    CommonResult sendFeedCardMessage();

    /**
     * 钉钉发送卡片消息
     *
     * @return CommonResult
     */
    @GetMapping("/sendActionCardMessage")
    @ApiOperation(value = "测试发送卡片消息",notes = "测试发送卡片消息",httpMethod = "GET")
    CommonResult sendActionCardMessage();
}
