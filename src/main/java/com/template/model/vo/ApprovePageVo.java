/*
 * Carries one row of an approval listing for JSON responses. Lombok generates accessors, a builder
 * and both constructors, and fields left null are dropped from the serialized output.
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
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "设备", description = "")
public class ApprovePageVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    @ApiModelProperty(value = "审批模块ID")
    private Integer modelId;

    @ApiModelProperty(value = "审批模块名称")
    private String modelName;

    @ApiModelProperty(value = "组织名称")
    private String orgName;

    @ApiModelProperty(value = "联系人")
    private String userName;

    @ApiModelProperty(value = "联系电话")
    private String phone;

    @ApiModelProperty(value = "活动标题")
    private String theme;

    @ApiModelProperty(value = "学院")
    private String collegeName;

    /**
     * Kept as a String, so the start time must be formatted before it is set.
     */
    @ApiModelProperty(value = "发起时间")
    private String createTime;

    /**
     * Numeric approval state, with passName holding its display text; the class does not keep the
     * two in step.
     */
    @ApiModelProperty(value = "审批状态ID")
    private Integer isPass;

    @ApiModelProperty(value = "审批状态")
    private String passName;
}
