/*
 * Input for editing one benefit entry by id. The equity name, cover image and content must be
 * non-blank, and the pin flag is optional.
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
import javax.validation.constraints.NotNull;

@ApiModel(value = "编辑心链对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class updateHeartRequest implements Serializable {

    @ApiModelProperty("数据ID")
    @NotNull(message = "数据ID不能为空")
    private Integer id;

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
     * The label gives 1 for pinned and 2 for not pinned. There is no constraint, so null or other
     * values pass.
     */
    @ApiModelProperty("是否置顶  是：1 否：2")
    private Integer isTop;

}
