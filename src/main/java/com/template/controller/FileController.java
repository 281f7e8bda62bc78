/*
 * Passes uploads and deletions to FileService, answering with the stored file's path or a failure
 * message.
 */
package com.template.controller;

import com.template.api.FileControllerAPI;
import com.template.model.result.CommonResult;
import com.template.services.FileService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class FileController implements FileControllerAPI {

    @Autowired
    private FileService fileService;

    /**
     * Answers the path the file is fetched by, e.g. /files/poster/&lt;uuid&gt;.jpg.
     */
    @Override
    public CommonResult uploadFile(MultipartFile multipartFile, String type) throws Exception {
        String path = fileService.uploadFile(multipartFile, type);
        // A null path from the service means nothing was stored.
        if (path == null) {
            return CommonResult.fail("上传失败");
        }
        return CommonResult.ok(path);
    }

    @Override
    public CommonResult deleteFile(String path) throws Exception {
        // false is read as the file not existing; other failures propagate as exceptions from the
        // service.
        if (!fileService.deleteFile(path)) {
            return CommonResult.fail("文件不存在，删除失败");
        }
        return CommonResult.ok("删除成功");
    }
}
