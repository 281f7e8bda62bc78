/*
 * A request to join an organisation, mapped by MyBatis-Plus. It names the target organisation both
 * by ID and by a copied name, lists its approvers as comma-separated text, and keeps the approval
 * state and remark. The class has no dedicated applicant field; only the audit columns record who
 * created the row.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>加入组织申请</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="加入组织申请对象", description="")
public class AlumniClubApply implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("组织名称")
    private String name;

    @ApiModelProperty("组织ID")
    private Integer clubId;

    @ApiModelProperty("审批人ID（逗号分隔）")
    private String applyUser;

    @ApiModelProperty("审批人姓名（逗号分隔）")
    private String applyUserName;

    @ApiModelProperty("审批状态：1 待审批 2 通过 3 驳回")
    private Integer isPass;

    @ApiModelProperty("审批意见")
    private String passValue;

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
