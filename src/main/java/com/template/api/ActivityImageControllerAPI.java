/*
 * Declares the /api/activityImage base path and Swagger tag, with no operations.
 */
package com.template.api;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/activityImage")
@Api(tags = "ActivityImageController", value = "活动照片管理员")
public interface ActivityImageControllerAPI {

}
