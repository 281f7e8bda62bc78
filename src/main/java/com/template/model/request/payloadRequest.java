package com.template.model.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 数据上报载荷：仅作为 dataChangeRequest.payload 的类型使用，代码未读取其中任何字段。
 */
@ApiModel(value = "数据上报载荷对象", description = "")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class payloadRequest implements Serializable {

}
