/*
 * Plain data holder for alumni activity query fields: organization, initiator and theme text;
 * integer ids for college, period, major and class; a statuId; and start/end pairs for creation,
 * activity and sign-up times. Lombok generates getters, setters, equals, hashCode and toString,
 * and chained accessors make each setter return this, so several fields can be set in one
 * expression.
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
public class alumniActivityExcelRequest implements Serializable {

    @ApiModelProperty(value = "组织名称")
    private String orgName;

    @ApiModelProperty(value = "发起人")
    private String userName;

    @ApiModelProperty(value = "活动主题")
    private String theme;

    @ApiModelProperty(value = "学院")
    private Integer collegeId;

    @ApiModelProperty(value = "学段")
    private Integer periodId;

    @ApiModelProperty(value = "专业")
    private Integer majorId;

    @ApiModelProperty(value = "班级")
    private Integer classId;


    @ApiModelProperty(value = "状态")
    private Integer statuId;



    /**
     * All time bounds are plain strings that are never parsed or checked here, so callers must
     * agree on one format.
     */
    @ApiModelProperty(value = "创建开始时间")
    private String createStartTime;

    @ApiModelProperty(value = "创建结束时间")
    private String createEndTime;


    @ApiModelProperty(value = "活动开始时间")
    private String startTime;

    @ApiModelProperty(value = "活动结束时间")
    private String endTime;

    @ApiModelProperty(value = "报名开始时间")
    private String signsTime;

    @ApiModelProperty(value = "报名结束时间")
    private String signeTime;

}
