/*
 * Declares the file endpoints under /api/file for uploading a multipart file and deleting a stored
 * file by path. Both return CommonResult and may throw checked exceptions.
 */
package com.template.api;

import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description: File Interface Class
 */
@Api(value = "文件", tags = {"FileControllerAPI"})
@RequestMapping("/api/file")
public interface FileControllerAPI {

    // The multipart part must be named file and is required, while type is optional and null when
    // absent.
    @PostMapping("/uploadFile")
    @ApiOperation(value = "文件上传", notes = "文件上传", httpMethod = "POST")
    CommonResult uploadFile(
            @RequestParam(value = "file") MultipartFile multipartFile, String type) throws Exception;

    @PostMapping("/deleteFile")
    @ApiOperation(value = "删除文件", notes = "删除文件", httpMethod = "POST")
    CommonResult deleteFile(String path) throws Exception;

}
