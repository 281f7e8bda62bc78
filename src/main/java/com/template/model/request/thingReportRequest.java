/*
 * Lombok-generated accessors carry a device report's identifiers, timing, event type and nested
 * eventContent as one JSON-bound request body.
 */
package com.template.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class thingReportRequest {

    private String tenantId;
    private String productId;
    private String deviceId;
    private String messageType;
    /**
     * Maps the upper-case JSON keys IMEI and IMSI onto these lower-case fields.
     */
    @JsonProperty("IMEI")
    private String imei;
    @JsonProperty("IMSI")
    private String imsi;
    private String deviceSn;
    private Long timestamp;
    private Integer eventType;

    private eventContentRequest eventContent;

    private Integer serviceId;
    private String protocol;

}
