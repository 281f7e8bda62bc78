/*
 * Carries the three password strings for a change-password call. @NotBlank on each field rejects
 * null, empty or whitespace-only input when the object is validated.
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

@ApiModel(value = "修改密码对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class changePasswordRequest implements Serializable {

    @ApiModelProperty("原密码")
    @NotBlank(message = "原密码不能为空")
    private String oldPassword;

    @ApiModelProperty("新密码")
    @NotBlank(message = "新密码不能为空")
    private String newPassword;

    /**
     * Only presence is checked here; nothing in this class compares it with newPassword.
     */
    @ApiModelProperty("确认密码")
    @NotBlank(message = "确认密码不能为空")
    private String confirmPassword;

}
