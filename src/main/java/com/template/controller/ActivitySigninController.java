package com.template.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 活动-签到表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/auto/activity-signin")
public class ActivitySigninController{

}
