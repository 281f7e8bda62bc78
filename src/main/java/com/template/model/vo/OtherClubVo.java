/*
 * Holds one organisation category with its count, nested in HomeClubVo.otherClub. Lombok generates
 * accessors, a builder and constructors; null fields are omitted from the JSON.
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
@ApiModel(value = "分类组织统计", description = "")
public class OtherClubVo {

    @ApiModelProperty(value = "分类ID")
    private Integer id;

    @ApiModelProperty(value = "分类名称")
    private String name;

    /**
     * The number of organisations in this category.
     */
    @ApiModelProperty(value = "组织数量")
    private Integer number;
}
