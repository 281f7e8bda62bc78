package com.template.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 活动-心得体会 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/auto/activity-report")
public class ActivityReportController{

}
