/*
 * Holds one album entry for the mobile side: uploader, photos in joined and list form, category,
 * the uploader's college, period, major and class, a combined school line, and upload time. Lombok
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

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "移动端校友相册数据", description = "")
public class ImageMobilePageVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    @ApiModelProperty(value = "上传人")
    private String name;

    @ApiModelProperty(value = "照片（逗号拼接）")
    private String image;

    @ApiModelProperty(value = "照片列表")
    private List<String> images;

    @ApiModelProperty(value = "相册分类")
    private String categoryName;

    @ApiModelProperty(value = "学院")
    private String collegeName;

    @ApiModelProperty(value = "学段")
    private String periodName;

    @ApiModelProperty(value = "专业")
    private String majorName;

    @ApiModelProperty(value = "班级")
    private String className;

    /**
     * One String covering college, period, major and class together, alongside the four separate
     * fields.
     */
    @ApiModelProperty(value = "学院/学段/专业/班级")
    private String schoolInfo;

    @ApiModelProperty(value = "上传时间")
    private String createTime;
}
