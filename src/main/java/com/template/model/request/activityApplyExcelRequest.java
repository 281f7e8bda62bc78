package com.template.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 活动申请列表excel的请求对象
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "新增Club对象", description = "")
public class activityApplyExcelRequest  implements Serializable {
    //组织名称
    @ApiModelProperty("组织名称")
    private String  orgName;

    //发起人
    @ApiModelProperty("发起人")
    private String  userName;

    //活动主题
    @ApiModelProperty("活动主题")
    private String  theme;

    //学院
    @ApiModelProperty("学院")
    private Integer  collegeId;

    //学段
    @ApiModelProperty("学段")
    private Integer  periodId;

    //专业
    @ApiModelProperty("专业")
    private Integer  majorId;

    //班级
    @ApiModelProperty("班级")
    private Integer  classId;

    //审核状态
    @ApiModelProperty("审核状态")
    private Integer isPass;

    //创建开始时间
    @ApiModelProperty("创建开始时间")
    private  String createStartTime;

    //创建结束时间
    @ApiModelProperty("创建结束时间")
    private  String createEndTime;

    //活动开始时间
    @ApiModelProperty("活动开始时间")
    private  String startTime;

    //活动结束时间
    @ApiModelProperty("活动结束时间")
    private  String endTime;

    //报名开始时间
    @ApiModelProperty("报名开始时间")
    private  String signsTime;

    //报名结束时间
    @ApiModelProperty("报名结束时间")
    private  String signeTime;

}
