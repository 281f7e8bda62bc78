/*
 * Carries one row of a paged activity listing: who started it, their college, period, major and
 * class, the owning organisation, the activity and sign-up windows, head counts, and status codes.
 * Lombok generates accessors, equals/hashCode, toString, a builder and both constructors, and
 * Jackson leaves out any field that is null, so unset fields vanish from the JSON.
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
@ApiModel(value = "活动分页数据", description = "")
public class AlumniActivityPageVo {

    @ApiModelProperty(value = "活动ID")
    private Integer id;

    @ApiModelProperty(value = "发起人")
    private String name;

    @ApiModelProperty(value = "学院")
    private String collegeName;

    @ApiModelProperty(value = "学段")
    private String periodName;

    @ApiModelProperty(value = "专业")
    private String majorName;

    @ApiModelProperty(value = "班级")
    private String className;

    @ApiModelProperty(value = "所属组织")
    private String orgName;

    @ApiModelProperty(value = "活动主题")
    private String theme;

    @ApiModelProperty(value = "活动开始时间")
    private Date startTime;

    @ApiModelProperty(value = "活动结束时间")
    private Date endTime;

    @ApiModelProperty(value = "报名开始时间")
    private Date signsTime;

    @ApiModelProperty(value = "报名结束时间")
    private Date signeTime;

    @ApiModelProperty(value = "已报名人数")
    private Integer reportNumber;

    @ApiModelProperty(value = "已签到人数")
    private Integer signinNumber;

    /**
     * An Integer code rather than a boolean: 1 means signed up, 2 means not signed up.
     */
    @ApiModelProperty(value = "是否已报名 已报名：1 未报名：2")
    private Integer isReport;

    /**
     * Holds an Integer code, not text: 1 not started, 2 under way, 3 ended.
     */
    @ApiModelProperty(value = "活动状态 未开始：1 进行中：2 已结束：3")
    private Integer activityStatuName;

    /**
     * Also a code: 1 sign-up not started, 2 open, 3 closed.
     */
    @ApiModelProperty(value = "报名状态 未开始：1 进行中：2 已截至：3")
    private Integer reportStatuName;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
