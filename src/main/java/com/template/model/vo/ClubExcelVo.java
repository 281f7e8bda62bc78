/*
 * Holds one alumni organisation row for export: name, category, member count, administrator,
 * creator and creation time. Lombok generates accessors, a builder and constructors; null fields
 * are skipped in the JSON.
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
@ApiModel(value = "校友组织导出数据", description = "")
public class ClubExcelVo {

    @ApiModelProperty(value = "组织名称")
    private String name;

    @ApiModelProperty(value = "所属分类")
    private String categoryName;

    @ApiModelProperty(value = "人数")
    private Integer number;

    @ApiModelProperty(value = "管理员")
    private String adminName;

    /**
     * createUser is a String and createTime plain text, so both go out exactly as given.
     */
    @ApiModelProperty(value = "创建人")
    private String createUser;

    @ApiModelProperty(value = "创建时间")
    private String createTime;
}
