/*
 * Holds filter values for exporting alumni clubs: organization name, creator name, category id and
 * a creation time range.
 */
package com.template.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@ApiModel(value = "导出校友组织对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class alumniClubExcelRequest implements Serializable {

    /**
     * No field has a validation constraint, so any combination of fields passes binding, including
     * all null.
     */
    @ApiModelProperty("组织名称")
    private String name;

    @ApiModelProperty("创建人")
    private String userName;

    @ApiModelProperty("所属分类ID")
    private Integer categoryId;

    @ApiModelProperty("创建开始时间")
    private String startTime;

    @ApiModelProperty("创建结束时间")
    private String endTime;

}
