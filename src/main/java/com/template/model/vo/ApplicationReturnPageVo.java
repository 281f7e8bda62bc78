/*
 * Holds one row of the campus return application history: alumnus name, campus id, arrival and
 * leaving times, stated reason and submission time. Lombok generates accessors, a builder and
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

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "返校申请记录", description = "")
public class ApplicationReturnPageVo {

    @ApiModelProperty(value = "数据ID")
    private Integer id;

    @ApiModelProperty(value = "校友名称")
    private String name;

    @ApiModelProperty(value = "校区ID")
    private Integer schoolId;

    /**
     * returnsTime and returneTime are kept as Strings, so no date parsing happens here.
     */
    @ApiModelProperty(value = "返校时间")
    private String returnsTime;

    @ApiModelProperty(value = "离校时间")
    private String returneTime;

    @ApiModelProperty(value = "返校事由")
    private String remark;

    @ApiModelProperty(value = "申请时间")
    private String createTime;
}
