/*
 * Represents an alumni organisation, mapped to one MyBatis-Plus row: listing data such as the pin
 * flag and category, contact details, and its administrators. The administrators are stored as
 * text, as comma-separated IDs and names. The non-column admins list holds user objects for
 * responses and is never saved. The category name is kept in the row beside its ID, so the class
 * does not look it up from the category table.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.template.model.vo.UserVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>校友组织</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="校友组织对象", description="")
public class AlumniClub implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("组织名称")
    private String name;

    @ApiModelProperty("是否置顶：1 置顶 2 不置顶")
    private Integer isTop;

    @ApiModelProperty("分类ID（0 无分类）")
    private Integer categoryId;

    @ApiModelProperty("分类名称")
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

    @ApiModelProperty("管理员ID（逗号分隔）")
    private String admin;

    @ApiModelProperty("管理员姓名（逗号分隔）")
    private String adminName;

    @ApiModelProperty("管理员列表")
    @TableField(exist = false)
    private List<UserVo> admins;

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
