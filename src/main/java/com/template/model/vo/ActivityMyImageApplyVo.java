/*
 * Holds one photo application row for a listing: id, activity theme, audit status code, creation
 * time as a string and applicant id.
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
@ApiModel(value = "活动照片申请", description = "")
public class ActivityMyImageApplyVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    @ApiModelProperty(value = "活动主题")
    private String theme;

    @ApiModelProperty(value = "审核状态ID")
    private Integer isPass;

    @ApiModelProperty(value = "创建时间")
    private String createTime;

    /**
     * A String id, matching the createUser type in the entity classes.
     */
    @ApiModelProperty(value = "申请人ID")
    private String createUser;
}
