package com.template.model.result;

import lombok.Data;

/**
 * 微校用户信息（字段名与微校返回的 JSON 一致，由 Gson 解析）。
 */
@Data
public class Wx_user {

    //卡号
    private String card_number;
    //姓名
    private String name;
    //手机号
    private String telephone;
    //身份类型
    private int identity_type;
    //学院名称
    private String college;
    //年级名称
    private String grade;
    //专业名称
    private String profession;
    //所在校区名称
    private String campus;
    //班级
    private String classStr;
}
