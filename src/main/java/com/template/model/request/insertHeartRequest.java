/*
 * Request body for creating an equity entry, described for Swagger and checked with Bean
 * Validation; Lombok supplies chainable accessors, equals, hashCode and toString.
 */
package com.template.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "新增Club对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class insertHeartRequest implements Serializable {

    @ApiModelProperty("权益名称")
    @NotBlank(message = "权益名称不能为空")
    private String equityName;

    @ApiModelProperty("封面图")
    @NotBlank(message = "封面图不能为空")
    private String coverImage;

    @ApiModelProperty("权益内容")
    @NotBlank(message = "权益内容不能为空")
    private String content;

    /**
     * Unconstrained, so it may be null and any integer passes.
     */
    @ApiModelProperty("是否置顶  是：1 否：2")
    private Integer isTop;

}
