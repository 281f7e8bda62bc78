/*
 * An alumni user record that serves both as a login account and as an alumni profile, told apart
 * by typeId. It holds a role code, credentials and a placement in the organisation tree. Each
 * level of that placement is held as an ID plus a copied name, so the row keeps the names it was
 * saved with. As with the other entities, the audit columns come from MyBatis-Plus fill, and
 * callers set the remaining fields through Lombok's chained setters.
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
 * <p>校友用户</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="校友用户对象", description="")
public class AlumniUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("微校卡号")
    private String cardNumber;

    @ApiModelProperty("手机")
    private String phone;

    @ApiModelProperty("登录账号")
    private String account;

    @ApiModelProperty("登录密码（加密）")
    private String password;

    @ApiModelProperty("账号创建时间")
    private Date createAccountTime;

    @ApiModelProperty("账号类型：1 账号 2 用户")
    private Integer typeId;

    @ApiModelProperty("角色：0 普通用户 1 超级管理员 2 管理员")
    private Integer roleId;

    @ApiModelProperty("所属组织ID")
    private Integer orgId;

    @ApiModelProperty("所属组织名称")
    private String orgName;

    @ApiModelProperty("院系ID")
    private Integer collegeId;

    @ApiModelProperty("院系名称")
    private String collegeName;

    @ApiModelProperty("届别ID")
    private Integer periodId;

    @ApiModelProperty("届别名称")
    private String periodName;

    @ApiModelProperty("专业ID")
    private Integer majorId;

    @ApiModelProperty("专业名称")
    private String majorName;

    @ApiModelProperty("班级ID")
    private Integer classId;

    @ApiModelProperty("班级名称")
    private String className;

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
