package com.template.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 验证码 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/auto/sys-captcha")
public class SysCaptchaController {

}
