/*
 * Holds one photo set in the current user's own uploads: photos in joined and list form, category,
 * review status code, upload time and uploader id. Lombok generates accessors, a builder and
 * constructors; Jackson skips null fields.
 */
package com.template.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "我上传的照片", description = "")
public class ImageMyPageVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    @ApiModelProperty(value = "照片（逗号拼接）")
    private String image;

    @ApiModelProperty(value = "照片列表")
    private List<String> images;

    @ApiModelProperty(value = "相册分类")
    private String categoryName;

    @ApiModelProperty(value = "审核状态ID")
    private Integer isPass;

    /**
     * A Date here, whereas the other album views carry upload time as a String.
     */
    @ApiModelProperty(value = "上传时间")
    private Date createTime;

    @ApiModelProperty(value = "申请人ID")
    private String createUser;
}
