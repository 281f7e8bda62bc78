/*
 * Holds login result data: user id, name, card number, phone and token, with no token lifetime,
 * unlike LoginVO. Lombok generates accessors, a builder and constructors; null fields are left out
 * of the JSON.
 */
package com.template.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "微校登录返回数据", description = "")
public class wxLoginVo {

    @ApiModelProperty(value = "用户ID")
    private Integer userId;

    @ApiModelProperty(value = "用户名称")
    private String userName;

    @ApiModelProperty(value = "微卡号")
    private String cardNumber;

    /**
     * Named userPhone here, whereas LoginVO calls its phone field phone.
     */
    @ApiModelProperty(value = "手机")
    private String userPhone;

    @ApiModelProperty(value = "令牌")
    private String token;
}
