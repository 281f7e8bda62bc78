/*
 * Input for uploading photos into an album category: a list of image strings plus the category id
 * and its name, all required.
 */
package com.template.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "上传照片对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class insertImageRequest implements Serializable {

    /**
     * Only null is rejected; an empty list or blank entries pass because there are no element
     * constraints.
     */
    @ApiModelProperty("照片")
    @NotNull(message = "照片不能为空")
    private List<String> images;

    @ApiModelProperty("相册分类ID")
    @NotNull(message = "相册分类ID不能为空")
    private Integer categoryId;

    @ApiModelProperty("相册分类名称")
    @NotBlank(message = "相册分类名称不能为空")
    private String categoryName;

}
