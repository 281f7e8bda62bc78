/*
 * Carries one activity record (organisation, theme, schedule, location, sign-up rules, contact) as
 * a Lombok bean whose null fields Jackson leaves out of the JSON.
 */
package com.template.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "设备", description = "")
@JsonInclude(JsonInclude.Include.NON_NULL)//空的字段不返回
public class ReloadActivityVo {

    @ApiModelProperty("所属组织ID")
    private Integer orgId;

    @ApiModelProperty("所属组织名称")
    private String orgName;

    @ApiModelProperty("活动主题")
    private String theme;

    @ApiModelProperty("活动详情")
    private String themeDetail;

    /**
     * Times are stored as plain strings, and nothing here checks or parses their format.
     */
    @ApiModelProperty("活动开始时间")
    private String startTime;

    @ApiModelProperty("活动结束时间")
    private String endTime;

    @ApiModelProperty("活动海报")
    private String poster;

    @ApiModelProperty("活动地址")
    private String address;

    /**
     * The boxed Double types let coordinates be absent, and NON_NULL then drops them from the
     * output.
     */
    @ApiModelProperty("经度")
    private Double lng;

    @ApiModelProperty("维度")
    private Double lat;

    @ApiModelProperty("参与说明")
    private String describes;

    @ApiModelProperty("报名开始时间")
    private String signsTime;

    @ApiModelProperty("报名结束时间")
    private String signeTime;

    @ApiModelProperty("报名总人数")
    private Integer totalNumber;

    /**
     * The codes 1 and 2 are not checked here, so any other Integer passes through.
     */
    @ApiModelProperty("报名范围   组织成员：1  全部：2")
    private Integer scope;

    /**
     * The fallback to the organiser's phone is not applied by this class, which only stores the
     * value.
     */
    @ApiModelProperty("咨询方式 如果未填代入活动发起人电话")
    private String phone;

    /**
     * Uses 1 for yes and 2 for no, not a boolean.
     */
    @ApiModelProperty("是否可上传照片 是：1 否：2")
    private Integer isImage;

}
