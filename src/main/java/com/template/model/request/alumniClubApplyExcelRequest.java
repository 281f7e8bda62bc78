/*
 * Carries the filter values for exporting club membership applications: club and applicant names,
 * an audit status, the college, period, major and class ids, and a creation time range given as
 * strings.
 */
package com.template.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@ApiModel(value = "导出入会审核对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class alumniClubApplyExcelRequest implements Serializable {

    @ApiModelProperty("组织名称")
    private String name;

    @ApiModelProperty("申请人")
    private String userName;

    @ApiModelProperty("审核状态")
    private Integer isPass;

    @ApiModelProperty("学院")
    private Integer collegeId;

    @ApiModelProperty("学段")
    private Integer periodId;

    @ApiModelProperty("专业")
    private Integer majorId;

    @ApiModelProperty("班级")
    private Integer classId;

    /**
     * Kept as a raw string with no constraint, so any format, an empty value or null is accepted
     * as is.
     */
    @ApiModelProperty("创建开始时间")
    private String startTime;

    @ApiModelProperty("创建结束时间")
    private String endTime;

}
