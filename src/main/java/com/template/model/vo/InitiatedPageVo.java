/*
 * Holds one application the user started, across modules: module id and name, organisation,
 * contact person and phone, start time, and approval status as code and label. Lombok generates
 * accessors, a builder and constructors; Jackson drops null fields.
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
@ApiModel(value = "我发起的申请", description = "")
public class InitiatedPageVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    /**
     * Module code; modelName carries its readable name.
     */
    @ApiModelProperty(value = "申请模块ID")
    private Integer modelId;

    @ApiModelProperty(value = "申请模块名称")
    private String modelName;

    @ApiModelProperty(value = "组织名称")
    private String orgName;

    @ApiModelProperty(value = "联系人")
    private String userName;

    @ApiModelProperty(value = "联系电话")
    private String phone;

    @ApiModelProperty(value = "发起时间")
    private String createTime;

    /**
     * Approval status code, paired with passName.
     */
    @ApiModelProperty(value = "审批状态ID")
    private Integer isPass;

    @ApiModelProperty(value = "审批状态")
    private String passName;
}
