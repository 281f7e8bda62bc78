/*
 * Names a category by id and gives its new name; a null id or a blank name fails validation.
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

@ApiModel(value = "编辑分类对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class updateCategoryRequest implements Serializable {

    @ApiModelProperty("分类ID")
    @NotNull(message = "分类ID不能为空")
    private Integer id;

    @ApiModelProperty("分类名称")
    @NotBlank(message = "分类名称不能为空")
    private String name;

}
