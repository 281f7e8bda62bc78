/*
 * Input for adding an endorsement: card number, name, image and personal description, each of
 * which must be non-blank when validated.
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

@ApiModel(value = "新增母校代言对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class insertEndorseRequest implements Serializable {

    @ApiModelProperty("微卡号")
    @NotBlank(message = "微卡号不能为空")
    private String cardNumber;

    @ApiModelProperty("姓名")
    @NotBlank(message = "姓名不能为空")
    private String name;

    /**
     * A single string, unlike the list-based image requests. Only non-blankness is checked, not
     * its form.
     */
    @ApiModelProperty("照片")
    @NotBlank(message = "照片不能为空")
    private String image;

    @ApiModelProperty("个人简介")
    @NotBlank(message = "个人简介不能为空")
    private String descript;

}
