/*
 * Holds one monthly count entry, pairing a month number with a total, built through Lombok's
 * builder or either constructor.
 */
package com.template.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Null fields are left out of the JSON, so an entry built with only month set emits no totalAmount
 * key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@Builder
@ApiModel(value = "设备明细", description = "")
@NoArgsConstructor
public class MonthDeviceDetailResponseVo {

    @ApiModelProperty(value = "月份")
    private Integer month;

    @ApiModelProperty(value = "次数")
    private Integer totalAmount;
}
