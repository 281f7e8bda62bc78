/*
 * Input for editing an activity: its id, owning organization, theme and detail, activity and
 * registration time windows, address with coordinates, participation notes, capacity, scope,
 * contact and the photo-upload flag. Every field except poster is required when validated.
 */
package com.template.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "编辑活动对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class updateActivityRequest implements Serializable {

    @ApiModelProperty("活动ID")
    @NotNull(message = "活动ID不能为空")
    private Integer id;

    @ApiModelProperty("所属组织ID")
    @NotNull(message = "所属组织ID不能为空")
    private Integer orgId;

    @ApiModelProperty("所属组织名称")
    @NotBlank(message = "所属组织名称不能为空")
    private String orgName;

    @ApiModelProperty("活动主题")
    @NotBlank(message = "活动主题不能为空")
    private String theme;

    @ApiModelProperty("活动详情")
    @NotBlank(message = "活动详情不能为空")
    private String themeDetail;

    /**
     * Times are strings checked only for non-blankness. No format is enforced here, and nothing
     * checks that the start comes before the end.
     */
    @ApiModelProperty("活动开始时间")
    @NotBlank(message = "活动开始时间不能为空")
    private String startTime;

    @ApiModelProperty("活动结束时间")
    @NotBlank(message = "活动结束时间不能为空")
    private String endTime;

    @ApiModelProperty("活动海报")
    private String poster;

    @ApiModelProperty("活动地址")
    @NotBlank(message = "活动地址不能为空")
    private String address;

    @ApiModelProperty("经度")
    @NotNull(message = "经度不能为空")
    private Double lng;

    @ApiModelProperty("维度")
    @NotNull(message = "维度不能为空")
    private Double lat;

    @ApiModelProperty("参与说明")
    @NotBlank(message = "参与说明不能为空")
    private String describes;

    @ApiModelProperty("报名开始时间")
    @NotBlank(message = "报名开始时间不能为空")
    private String signsTime;

    @ApiModelProperty("报名结束时间")
    @NotBlank(message = "报名结束时间不能为空")
    private String signeTime;

    /**
     * Only non-null is checked, so zero or negative counts are not rejected here.
     */
    @ApiModelProperty("报名总人数")
    @NotNull(message = "报名总人数不能为空")
    private Integer totalNumber;

    /**
     * The label gives 1 for organization members only and 2 for everyone.
     */
    @ApiModelProperty("报名范围   组织成员：1  全部：2")
    @NotNull(message = "报名范围不能为空")
    private Integer scope;

    @ApiModelProperty("咨询方式 如果未填代入活动发起人电话")
    @NotBlank(message = "咨询方式不能为空")
    private String phone;

    /**
     * The label gives 1 to allow photo upload and 2 to disallow it.
     */
    @ApiModelProperty("是否可上传照片 是：1 否：2")
    @NotNull(message = "活动相册是否开启不能为空")
    private Integer isImage;

}
