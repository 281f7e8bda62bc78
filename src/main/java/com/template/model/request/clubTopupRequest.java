/*
 * Identifies one record by id and gives the pin flag to set on it; both must be non-null when
 * validated.
 */
package com.template.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(value = "置顶对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class clubTopupRequest implements Serializable {

    @ApiModelProperty("数据ID")
    @NotNull(message = "数据ID不能为空")
    private Integer id;

    @ApiModelProperty("是否置顶  是：1 否：2")
    @NotNull(message = "是否置顶不能为空")
    private Integer isTop;

}
