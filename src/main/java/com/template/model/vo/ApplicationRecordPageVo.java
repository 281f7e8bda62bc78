/*
 * Holds one row of a user's alma-mater endorsement application history: name, photo, listing
 * method, review status with the reviewer's opinion, and when and by whom it was submitted. Lombok
 * generates accessors, a builder and constructors; null fields are omitted from the JSON.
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
@ApiModel(value = "母校代言申请记录", description = "")
public class ApplicationRecordPageVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "照片")
    private String image;

    @ApiModelProperty(value = "上榜方式ID")
    private Integer preferredMethod;

    @ApiModelProperty(value = "上榜方式")
    private String preferredMethodName;

    @ApiModelProperty(value = "审核状态ID")
    private Integer isPass;

    @ApiModelProperty(value = "审核状态")
    private String passName;

    /**
     * The review opinion text; it is absent from the JSON while null.
     */
    @ApiModelProperty(value = "审批意见")
    private String passValue;

    @ApiModelProperty(value = "申请时间")
    private String createTime;

    @ApiModelProperty(value = "申请人ID")
    private String createUser;
}
