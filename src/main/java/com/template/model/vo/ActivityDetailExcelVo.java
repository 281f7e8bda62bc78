/*
 * Holds one participant row for an activity detail export: theme, participant name, college,
 * period, major and class names, and registration and sign-in times. It is built with the Lombok
 * builder or setters, and null fields are left out of JSON output.
 */
package com.template.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "活动明细导出数据", description = "")
public class ActivityDetailExcelVo {

    @ApiModelProperty(value = "活动主题")
    private String theme;

    @ApiModelProperty(value = "参加人")
    private String name;

    @ApiModelProperty(value = "学院")
    private String collegeName;

    @ApiModelProperty(value = "学段")
    private String periodName;

    @ApiModelProperty(value = "专业")
    private String majorName;

    @ApiModelProperty(value = "班级")
    private String className;

    @ApiModelProperty(value = "报名时间")
    private Date reportTime;

    /**
     * When null, this field is dropped from JSON output because of NON_NULL.
     */
    @ApiModelProperty(value = "签到时间")
    private Date signinTime;
}
