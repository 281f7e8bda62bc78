/*
 * Input for creating an alumni news entry. Theme, content, category id and category name are
 * required, while the publisher id and name are optional.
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

@ApiModel(value = "新增校友风采对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class insertAlumniNewsRequest implements Serializable {

    @ApiModelProperty("主题")
    @NotBlank(message = "主题不能为空")
    private String theme;

    @ApiModelProperty("内容")
    @NotBlank(message = "内容不能为空")
    private String content;

    @ApiModelProperty("分类ID")
    @NotNull(message = "分类ID不能为空")
    private Integer categoryId;

    /**
     * The category name travels alongside the id, and nothing here checks that the two refer to
     * the same category.
     */
    @ApiModelProperty("分类名称")
    @NotBlank(message = "分类名称不能为空")
    private String categoryName;

    /**
     * The publisher fields carry no constraint and may be null.
     */
    @ApiModelProperty("发布人ID")
    private Integer userId;

    @ApiModelProperty("发布人")
    private String userName;

}
