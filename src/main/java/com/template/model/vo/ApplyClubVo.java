/*
 * Holds one membership application to an alumni organisation: the organisation, the applicant with
 * their college, period, major and class, the reviewer, review status and times, and the applicant
 * id. Lombok generates accessors, a builder and constructors; null fields are omitted from the
 * JSON.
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
@ApiModel(value = "入会申请数据", description = "")
public class ApplyClubVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    /**
     * Here name is the organisation applied to; the applicant's own name is in applyName.
     */
    @ApiModelProperty(value = "申请组织")
    private String name;

    @ApiModelProperty(value = "申请人")
    private String applyName;

    @ApiModelProperty(value = "学院")
    private String collegeName;

    @ApiModelProperty(value = "学段")
    private String periodName;

    @ApiModelProperty(value = "专业")
    private String majorName;

    @ApiModelProperty(value = "班级")
    private String className;

    /**
     * The reviewer's name, distinct from applyName.
     */
    @ApiModelProperty(value = "审核人")
    private String applyUserName;

    @ApiModelProperty(value = "审核状态ID")
    private Integer isPass;

    @ApiModelProperty(value = "审核状态")
    private String passName;

    @ApiModelProperty(value = "审核时间")
    private String passTime;

    @ApiModelProperty(value = "创建时间")
    private String createTime;

    @ApiModelProperty(value = "申请人ID")
    private String createUser;
}
