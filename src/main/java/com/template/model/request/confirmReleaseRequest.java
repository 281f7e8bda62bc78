/*
 * Names an activity by id and gives the list of image strings to publish for it.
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

import javax.validation.constraints.NotNull;

@ApiModel(value = "确认发布照片对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class confirmReleaseRequest implements Serializable {

    @ApiModelProperty("活动ID")
    @NotNull(message = "活动ID不能为空")
    private Integer id;

    @ApiModelProperty("照片")
    @NotNull(message = "照片不能为空")
    private List<String> images;

}
