/*
 * Holds one activity photo review row: id, theme, uploader, the photos both as one comma-joined
 * string and as a list, the audit status code and its label, and the upload time.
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
@ApiModel(value = "活动照片审核数据", description = "")
public class ActivityImageApplyVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    @ApiModelProperty(value = "活动主题")
    private String theme;

    @ApiModelProperty(value = "上传人")
    private String userName;

    /**
     * Holds the same photos as images but as one comma-joined string. The two are separate fields,
     * and nothing here keeps them in sync.
     */
    @ApiModelProperty(value = "照片（逗号拼接）")
    private String image;

    @ApiModelProperty(value = "照片列表")
    private List<String> images;

    @ApiModelProperty(value = "审核状态ID")
    private Integer isPass;

    @ApiModelProperty(value = "审核状态")
    private String passName;

    @ApiModelProperty(value = "上传时间")
    private String createTime;
}
