/*
 * A submitted alumni album, made of picture addresses in one comma-separated string, an album
 * category held by ID and copied name, and an approval record. Each row goes through MyBatis-Plus
 * as it is. Unlike the activity album class, it has no non-column list of split addresses.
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
 * <p>校友相册</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="校友相册对象", description="")
public class AlumniImage implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("相册图片（逗号分隔的地址）")
    private String image;

    @ApiModelProperty("相册分类ID")
    private Integer categoryId;

    @ApiModelProperty("相册分类名称")
    private String categoryName;

    @ApiModelProperty("审批人ID（逗号分隔）")
    private String applyUser;

    @ApiModelProperty("审批人姓名（逗号分隔）")
    private String applyUserName;

    @ApiModelProperty("审批状态：1 待审批 2 通过 3 驳回")
    private Integer isPass;

    @ApiModelProperty("审批时间")
    private Date passTime;

    @ApiModelProperty("审批意见")
    private String passValue;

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
