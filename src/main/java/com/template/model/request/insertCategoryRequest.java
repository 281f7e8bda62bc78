/*
 * Carries the single name for a new category; @NotBlank rejects null, empty or whitespace-only
 * names during validation.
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

@ApiModel(value = "新增分类对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class insertCategoryRequest implements Serializable {

    /**
     * Duplicate names are not checked at this level.
     */
    @ApiModelProperty("分类名称")
    @NotBlank(message = "分类名称不能为空")
    private String name;

}
