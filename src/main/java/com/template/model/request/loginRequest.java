/*
 * Holds the account and password for an account login; both must be non-blank. Lombok supplies
 * accessors and chained setters.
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

@ApiModel(value = "账号登录对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class loginRequest implements Serializable {

    @ApiModelProperty("账号")
    @NotBlank(message = "账号不能为空")
    private String account;

    /**
     * Passed through as plain text; only non-blankness is checked here.
     */
    @ApiModelProperty("密码")
    @NotBlank(message = "密码不能为空")
    private String password;

}
