/*
 * Wraps the list of UserVo admins to assign to a module.
 */
package com.template.model.request;

import com.template.model.vo.UserVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "设置模块管理员对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class setAdminRequest implements Serializable {

    @ApiModelProperty("管理员")
    @NotNull(message = "管理员不能为空")
    private List<UserVo> admins;

}
