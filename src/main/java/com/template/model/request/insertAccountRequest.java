/*
 * Input for creating an admin account. Name, account and password must be non-blank, phone is
 * optional, and a role id is required.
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

@ApiModel(value = "新增账号对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class insertAccountRequest implements Serializable {

    @ApiModelProperty("姓名")
    @NotBlank(message = "姓名不能为空")
    private String name;

    @ApiModelProperty("账号")
    @NotBlank(message = "账号不能为空")
    private String account;

    @ApiModelProperty("密码")
    @NotBlank(message = "密码不能为空")
    private String password;

    @ApiModelProperty("手机")
    private String phone;

    /**
     * The label lists 1 for super admin and 2 for ordinary admin. Validation checks only that the
     * value is non-null, so other integers are accepted here.
     */
    @ApiModelProperty("角色ID 超级管理员：1 普通管理员：2")
    @NotNull(message = "角色不能为空")
    private Integer roleId;

}
