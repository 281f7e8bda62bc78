/*
 * Holds one entry in the list of activities the user takes part in: organisation, theme, start and
 * end times, and status as both a code and a label. Lombok generates accessors, a builder and
 * constructors; null fields are dropped from the JSON.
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

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "我参与的活动", description = "")
public class AlumniMyJoinActivityPageVo {

    @ApiModelProperty(value = "活动ID")
    private Integer id;

    @ApiModelProperty(value = "所属组织")
    private String orgName;

    @ApiModelProperty(value = "活动主题")
    private String theme;

    @ApiModelProperty(value = "活动开始时间")
    private Date startTime;

    @ApiModelProperty(value = "活动结束时间")
    private Date endTime;

    /**
     * Numeric status code; statuName holds its label.
     */
    @ApiModelProperty(value = "活动状态ID")
    private Integer statuId;

    @ApiModelProperty(value = "活动状态")
    private String statuName;
}
