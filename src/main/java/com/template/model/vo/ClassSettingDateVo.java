package com.template.model.vo;

import lombok.Data;

/**
 * 课程设置-日期
 */
@Data
public class ClassSettingDateVo {
    // 星期数
    private Integer week;
    // 星期
    private String weekStr;
    // 日期
    private String dateStr;
}
