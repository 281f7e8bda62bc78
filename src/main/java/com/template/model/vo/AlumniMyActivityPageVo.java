/*
 * Holds one entry in the current user's list of activities they started, with the organisation,
 * theme, review status and creation time. Lombok generates accessors, a builder and constructors;
 * Jackson drops null fields.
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
@ApiModel(value = "我发起的活动", description = "")
public class AlumniMyActivityPageVo {

    @ApiModelProperty(value = "活动ID")
    private Integer id;

    @ApiModelProperty(value = "所属组织")
    private String orgName;

    @ApiModelProperty(value = "活动主题")
    private String theme;

    @ApiModelProperty(value = "审核状态ID")
    private Integer isPass;

    @ApiModelProperty(value = "审核状态")
    private String passName;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    /**
     * The applicant id is a String here, unlike the Integer id of the record itself.
     */
    @ApiModelProperty(value = "申请人ID")
    private String createUser;
}
