/*
 * An alumni showcase article: a title, a body, a news category and the featured alumnus, each
 * referenced by ID together with a copied name, mapped to one MyBatis-Plus row. Lombok provides
 * chained setters and a field-by-field equals.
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
 * <p>校友风采</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="校友风采对象", description="")
public class AlumniNews implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("标题")
    private String theme;

    @ApiModelProperty("内容")
    private String content;

    @ApiModelProperty("新闻分类ID")
    private Integer categoryId;

    @ApiModelProperty("新闻分类名称")
    private String categoryName;

    @ApiModelProperty("校友ID")
    private Integer userId;

    @ApiModelProperty("校友姓名")
    private String userName;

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
