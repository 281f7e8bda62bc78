/*
 * Holds one row of the review list for alma-mater endorsement applications: applicant identity and
 * contact, school placement, chosen listing method, profile text, and review outcome. Lombok
 * supplies accessors, a builder and constructors, and Jackson omits null fields when serialising.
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
@ApiModel(value = "母校代言审核分页数据", description = "")
public class AlumniEndorseApplyPageVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    @ApiModelProperty(value = "编号")
    private String dataNo;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "微卡号")
    private String cardNumber;

    @ApiModelProperty(value = "手机")
    private String phone;

    @ApiModelProperty(value = "学院")
    private String collegeName;

    @ApiModelProperty(value = "学段")
    private String periodName;

    @ApiModelProperty(value = "专业")
    private String majorName;

    @ApiModelProperty(value = "班级")
    private String className;

    /**
     * Numeric code for the listing method; preferredMethodName beside it carries the readable text
     * for the same choice.
     */
    @ApiModelProperty(value = "上榜方式ID")
    private Integer preferredMethod;

    @ApiModelProperty(value = "上榜方式")
    private String preferredMethodName;

    @ApiModelProperty(value = "人物简介")
    private String descript;

    /**
     * Review status code; passName next to it is the readable label for it.
     */
    @ApiModelProperty(value = "审核状态ID")
    private Integer isPass;

    @ApiModelProperty(value = "审核状态")
    private String passName;

    /**
     * Both times here are plain Strings, so whatever fills them decides their format and nothing
     * here parses them.
     */
    @ApiModelProperty(value = "审核时间")
    private String passTime;

    @ApiModelProperty(value = "创建时间")
    private String createTime;
}
