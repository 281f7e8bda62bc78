/*
 * Maps one stored captcha row for MyBatis-Plus: a code looked up by a UUID with an expiry time,
 * plus audit and soft-delete columns. Lombok generates the accessors, chained setters return the
 * object, and equality uses only the fields declared here.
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
 * <p>验证码</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="验证码对象", description="")
public class SysCaptcha implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Left null before insert; the database's auto-increment value is copied back into the object
     * by MyBatis-Plus.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("UUID")
    private String uuid;

    @ApiModelProperty("验证码")
    private String code;

    @ApiModelProperty("过期时间")
    private Date expireTime;

    /**
     * Callers do not set this: MyBatis-Plus automatic fill supplies it on insert, and it refills
     * the INSERT_UPDATE columns below on every update.
     */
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
