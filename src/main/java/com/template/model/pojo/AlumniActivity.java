/*
 * Describes one alumni activity: its schedule, sign-up window, place with coordinates, capacity,
 * audience scope and an approval record, mapped by MyBatis-Plus to one table row. Five further
 * fields are marked as non-columns and are filled for responses only: the sign-up and check-in
 * user lists, the album pictures, and the current user's sign-up and check-in flags. Those values
 * are lost on a round trip through the database. Because Lombok's equals also compares them, two
 * copies of the same row can compare unequal once one copy has them set.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.template.model.vo.UserVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>校友活动</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="校友活动对象", description="")
public class AlumniActivity implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("所属组织ID")
    private Integer orgId;

    @ApiModelProperty("所属组织名称")
    private String orgName;

    @ApiModelProperty("活动主题")
    private String theme;

    @ApiModelProperty("活动详情")
    private String themeDetail;

    @ApiModelProperty("活动开始时间")
    private Date startTime;

    @ApiModelProperty("活动结束时间")
    private Date endTime;

    @ApiModelProperty("活动海报")
    private String poster;

    @ApiModelProperty("活动地址")
    private String address;

    @ApiModelProperty("经度")
    private Double lng;

    @ApiModelProperty("纬度")
    private Double lat;

    @ApiModelProperty("参与说明")
    private String describes;

    @ApiModelProperty("报名开始时间")
    private Date signsTime;

    @ApiModelProperty("报名结束时间")
    private Date signeTime;

    @ApiModelProperty("活动人数")
    private Integer totalNumber;

    @ApiModelProperty("活动范围：1 全部 2 组织成员")
    private Integer scope;

    @ApiModelProperty("联系电话")
    private String phone;

    @ApiModelProperty("是否发布相册：1 是 2 否")
    private Integer isImage;

    @ApiModelProperty("审批人ID（逗号分隔）")
    private String applyUser;

    @ApiModelProperty("审批人姓名（逗号分隔）")
    private String applyUserAdmin;

    @ApiModelProperty("审批状态：1 待审批 2 通过 3 驳回 4 重新发起")
    private Integer isPass;

    @ApiModelProperty("审批时间")
    private Date passTime;

    @ApiModelProperty("审批意见")
    private String passValue;

    @ApiModelProperty("报名人员")
    @TableField(exist = false)
    private List<UserVo> reportDatas;

    @ApiModelProperty("签到人员")
    @TableField(exist = false)
    private List<UserVo> signinDatas;

    @ApiModelProperty("活动相册图片")
    @TableField(exist = false)
    private List<String> images;

    @ApiModelProperty("当前用户是否已报名：1 是 2 否")
    @TableField(exist = false)
    private Integer isReport;

    @ApiModelProperty("当前用户是否已签到：1 是 2 否")
    @TableField(exist = false)
    private Integer isSign;

    @ApiModelProperty("创建时间")
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    @ApiModelProperty("更新时间")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date updateTime;

    @ApiModelProperty("创建人ID")
    @TableField(fill = FieldFill.INSERT)
    private String createUser;

    @ApiModelProperty("更新人ID")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private String updateUser;

    @ApiModelProperty("删除标记：0 未删除")
    @TableField(fill = FieldFill.INSERT)
    private Integer deleted;
}
