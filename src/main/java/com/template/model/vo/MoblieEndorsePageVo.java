/*
 * Holds one alma-mater endorsement card for the mobile side: id, name, photo and profile text,
 * without the contact or review fields of the admin views. Lombok generates accessors, a builder
 * and constructors; null fields are omitted.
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
@ApiModel(value = "移动端母校代言数据", description = "")
public class MoblieEndorsePageVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "照片")
    private String image;

    @ApiModelProperty(value = "人物简介")
    private String descript;
}
