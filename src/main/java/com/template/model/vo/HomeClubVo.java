/*
 * Holds the organisation shown on the home page: its details, founding time and the user's join
 * status, with per-category organisation counts nested as OtherClubVo entries. Lombok generates
 * accessors, a builder and constructors; null fields are omitted from the JSON.
 */
package com.template.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "首页组织", description = "")
public class HomeClubVo {

    @ApiModelProperty(value = "组织ID")
    private Integer id;

    @ApiModelProperty(value = "组织名称")
    private String name;

    @ApiModelProperty(value = "组织简介")
    private String description;

    @ApiModelProperty(value = "联系方式")
    private String contact;

    @ApiModelProperty(value = "联系人")
    private String contacts;

    @ApiModelProperty(value = "联系电话")
    private String phone;

    @ApiModelProperty(value = "邮箱")
    private String email;

    @ApiModelProperty(value = "地址")
    private String address;

    /**
     * The founding time is kept as a String, so no formatting happens here.
     */
    @ApiModelProperty(value = "成立时间")
    private String createTime;

    @ApiModelProperty(value = "加入状态 已加入：1 未加入：2 申请中：3")
    private Integer isJoin;

    /**
     * Each OtherClubVo gives a category id, name and organisation count.
     */
    @ApiModelProperty(value = "各分类组织统计")
    private List<OtherClubVo> otherClub;
}
