/*
 * Holds one node of the organisation structure tree, linking up through parentId and down through
 * a nested children list of the same type. Lombok generates accessors, a builder and constructors.
 */
package com.template.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "组织架构树", description = "")
public class DepartmentTreeVo {

    @ApiModelProperty(value = "组织ID")
    private Integer id;

    @ApiModelProperty(value = "组织名称")
    private String name;

    @ApiModelProperty(value = "上级组织ID")
    private Integer parentId;

    /**
     * Recursive list; left null on a leaf it is omitted from the JSON, while an empty list is
     * still sent.
     */
    @ApiModelProperty(value = "下级组织")
    private List<DepartmentTreeVo> children;
}
