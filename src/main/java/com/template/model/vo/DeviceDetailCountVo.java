/*
 * Holds alarm counts for device detail, set through Lombok's builder or constructors; counts left
 * null are omitted from JSON.
 */
package com.template.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "设备明细", description = "")
public class DeviceDetailCountVo {

    @ApiModelProperty(value = "累计告警")
    private Integer total;

    @ApiModelProperty(value = "已处理")
    private Integer deal;

    /**
     * Not computed from total and deal here, so the caller sets each count.
     */
    @ApiModelProperty(value = "未处理")
    private Integer nodeal;

}
