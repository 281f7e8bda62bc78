/*
 * Request body for a return-to-campus application in which every field is required. Strings are
 * rejected when null, empty or whitespace-only, and the campus id is rejected only when null.
 * Lombok supplies chainable accessors, equals, hashCode and toString.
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

@ApiModel(value = "新增返校申请对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class insertReturnRequest implements Serializable {

    @ApiModelProperty("校友名称")
    @NotBlank(message = "校友名称不能为空")
    private String name;

    @ApiModelProperty("微校卡号")
    @NotBlank(message = "微校卡号不能为空")
    private String cardNumber;

    @ApiModelProperty("手机")
    @NotBlank(message = "手机不能为空")
    private String phone;

    @ApiModelProperty("校区ID")
    @NotNull(message = "校区ID不能为空")
    private Integer schoolId;

    /**
     * Both times are plain strings checked only for being non-blank, so no date format or order is
     * enforced.
     */
    @ApiModelProperty("返校时间")
    @NotBlank(message = "返校时间不能为空")
    private String returnsTime;

    @ApiModelProperty("离校时间")
    @NotBlank(message = "离校时间不能为空")
    private String returneTime;

    @ApiModelProperty("返校事由")
    @NotBlank(message = "返校事由不能为空")
    private String remark;

}
