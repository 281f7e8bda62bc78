/*
 * Plain request holder; Lombok generates accessors, equals, hashCode and toString over all fields.
 */
package com.template.model.request;

import lombok.Data;

@Data
public class offlineRequest {
    private String tenantId;
    private String productId;
    private String deviceId;
    private String messageType;
    /**
     * Boxed types stay null when unset.
     */
    private Integer eventType;
    private Long timestamp;
    private String protocol;
    private String iccid;
    private String imei;
    private String ipv4Address;
    private String ipv6Address;
}
