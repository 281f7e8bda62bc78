package com.template.services;

import org.springframework.web.multipart.MultipartFile;

/**
 * Stores uploaded files under the folder set as file.path and deletes them by the path they are
 * fetched by.
 */
public interface FileService {
    /**
     * 保存文件，返回读取路径；type 不在存放目录内时返回 null
     * @param multipartFile
     * @param type
     * @return
     */
    String uploadFile(MultipartFile multipartFile, String type) throws Exception;

    /**
     * 根据读取路径删除文件
     * @param path
     * @return
     */
    boolean deleteFile(String path) throws Exception;
}
