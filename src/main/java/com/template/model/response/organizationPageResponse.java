/*
 * Holds one organization node: its id, its name, and parent_id, which points at the parent node.
 */
package com.template.model.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 微校开放平台组织架构响应参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class organizationPageResponse implements Serializable {

    private Integer id;          // 组织ID
    private String name;         // 组织名称
    private Integer parent_id;   // 上级组织ID
}
