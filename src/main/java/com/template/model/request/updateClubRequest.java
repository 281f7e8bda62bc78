/*
 * Input for editing a club. Only the id and the admins list are constrained, and every other field
 * may be null, unlike insertClubRequest, where name and category are required.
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

@ApiModel(value = "编辑组织对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class updateClubRequest implements Serializable {

    @ApiModelProperty("组织ID")
    @NotNull(message = "组织ID不能为空")
    private Integer id;

    @ApiModelProperty("组织名称")
    private String name;

    @ApiModelProperty("所属分类ID")
    private Integer categoryId;

    @ApiModelProperty("所属分类名称")
    private String categoryName;

    @ApiModelProperty("组织简介")
    private String description;

    @ApiModelProperty("联系方式")
    private String contact;

    @ApiModelProperty("联系人")
    private String contacts;

    @ApiModelProperty("联系电话")
    private String phone;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("是否置顶  是：1 否：2")
    private Integer isTop;

    @ApiModelProperty("管理员")
    @NotNull(message = "管理员不能为空")
    private List<UserVo> admins;

}
