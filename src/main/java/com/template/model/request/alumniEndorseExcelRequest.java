/*
 * Data holder for alumni endorsement queries: a keyword, integer ids for college, period, major
 * and class, and activity start/end times kept as unparsed strings. Lombok supplies accessors,
 * equals, hashCode and toString, and chained setters return this.
 */
package com.template.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@ApiModel(value="新增Club对象", description="")
@Accessors(chain = true)
public class alumniEndorseExcelRequest implements Serializable {

    @ApiModelProperty(value = "关键字")
    private String keyword;

    @ApiModelProperty(value = "学院")
    private Integer collegeId;

    @ApiModelProperty(value = "学段")
    private Integer periodId;

    @ApiModelProperty(value = "专业")
    private Integer majorId;

    @ApiModelProperty(value = "班级")
    private Integer classId;

    @ApiModelProperty(value = "活动开始时间")
    private String startTime;

    @ApiModelProperty(value = "活动结束时间")
    private String endTime;

}
