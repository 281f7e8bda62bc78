/*
 * Maps URLs under URL_PREFIX onto the upload directory, so each stored file is served by its path
 * below it.
 */
package com.template.config;

import java.nio.file.Paths;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 上传文件的存放目录（file.path），其中的文件由 /files/** 读取，不需令牌。
 */
@Configuration
@ConfigurationProperties(prefix = "file")
@Data
public class FileConfig implements WebMvcConfigurer {

    public static final String URL_PREFIX = "/files/";

    // 文件存放目录
    private String path;

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // The path is made absolute against the working directory and ends in "/", so
        // /files/poster/x.jpg reads path/poster/x.jpg; without the slash the location isn't
        // treated as a directory.
        registry.addResourceHandler(URL_PREFIX + "**")
                .addResourceLocations("file:" + Paths.get(path).toAbsolutePath().normalize() + "/");
    }
}
