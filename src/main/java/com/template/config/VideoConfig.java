/*
 * Binds properties under the video prefix into a Spring bean with Lombok accessors: strings named
 * for add, delete, update, get and info device operations, plus an app key and secret.
 */
package com.template.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "video")
@Data
public class VideoConfig {

    private String addDevice;

    private String deleteDevice;

    private String updateDevice;

    private String getDevice;

    private String infoDevice;

    private String appKey;

    private String secret;

}
