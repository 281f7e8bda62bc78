/*
 * Holds one message of fifteen fields, among them a nested payloadRequest, as a mutable bean that
 * Jackson can fill through its setters. The upper-case JSON keys IMEI and IMSI are bound to the
 * lower-case fields imei and imsi by @JsonProperty. equals and hashCode are written out over the
 * same fifteen fields, so two instances with identical values, including an equal payload, compare
 * equal and hash alike. toString prints every field, so the whole message can be logged in one
 * line.
 */
package com.template.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class dataChangeRequest {
    /**
     * Every field is a reference type, so a value absent from the input stays null rather than
     * becoming 0. equals, hashCode and toString all handle that null without throwing.
     */
    private String tenantId;
    private String productId;
    private String deviceId;
    private String messageType;

    /**
     * Binds the JSON key IMEI, in upper case, to this field. With default Jackson settings the key
     * would otherwise have to be spelled imei, and an upper-case key would not reach the field.
     */
    @JsonProperty("IMEI")
    private String imei;

    /**
     * Same binding as above for the key IMSI.
     */
    @JsonProperty("IMSI")
    private String imsi;

    private String deviceType;
    private String topic;
    private Long assocAssetId;
    private Long timestamp;
    /**
     * upPacketSN and upDataSN are independent values. equals compares each on its own, so two
     * messages that differ only in one of them are unequal.
     */
    private Integer upPacketSN;
    private Integer upDataSN;
    private Integer serviceId;
    private String protocol;
    /**
     * Nested object. equals, hashCode and toString here call payloadRequest's own methods, so
     * their results for this field depend on how that type implements them.
     */
    private payloadRequest payload;

    public String getTenantId() {
        return tenantId;
    }

    public String getProductId() {
        return productId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getTopic() {
        return topic;
    }

    public Long getAssocAssetId() {
        return assocAssetId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getUpPacketSN() {
        return upPacketSN;
    }

    public Integer getUpDataSN() {
        return upDataSN;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public String getProtocol() {
        return protocol;
    }

    public payloadRequest getPayload() {
        return payload;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setProductId(final String productId) {
        this.productId = productId;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMessageType(final String messageType) {
        this.messageType = messageType;
    }

    /**
     * The annotation is repeated on the setter so that the method Jackson calls when reading also
     * answers to IMEI, matching the field.
     */
    @JsonProperty("IMEI")
    public void setImei(final String imei) {
        this.imei = imei;
    }

    @JsonProperty("IMSI")
    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public void setTopic(final String topic) {
        this.topic = topic;
    }

    public void setAssocAssetId(final Long assocAssetId) {
        this.assocAssetId = assocAssetId;
    }

    public void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpPacketSN(final Integer upPacketSN) {
        this.upPacketSN = upPacketSN;
    }

    public void setUpDataSN(final Integer upDataSN) {
        this.upDataSN = upDataSN;
    }

    public void setServiceId(final Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setProtocol(final String protocol) {
        this.protocol = protocol;
    }

    public void setPayload(final payloadRequest payload) {
        this.payload = payload;
    }

    /**
     * Returns false at the first field that differs. Two nulls count as equal, and a null against
     * a value does not. The order (numbers first, then strings, then payload) only decides which
     * field ends the check early, never the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof dataChangeRequest)) {
            return false;
        } else {
            dataChangeRequest other = (dataChangeRequest) o;
            // Asks the other object as well, so a subclass that overrides canEqual to refuse this
            // type keeps equals symmetric in both directions.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Labelled block: a match breaks out past the return false at its end, and any
                // mismatch falls through to it. For example, 7L against 7L breaks out, while null
                // against 7L reaches return false.
                assocAssetIdCheck:
                {
                    Object this$assocAssetId = getAssocAssetId();
                    Object other$assocAssetId = other.getAssocAssetId();
                    if (this$assocAssetId == null) {
                        if (other$assocAssetId == null) {
                            break assocAssetIdCheck;
                        }
                    } else if (this$assocAssetId.equals(other$assocAssetId)) {
                        break assocAssetIdCheck;
                    }

                    // Reached only when the two assocAssetId values differ or exactly one of them
                    // is null.
                    return false;
                }

                // Same null-aware test as the labelled blocks, written with negated conditions
                // instead of a label. Both forms give the same answer for every pair of values.
                Object this$timestamp = getTimestamp();
                Object other$timestamp = other.getTimestamp();
                if (this$timestamp == null) {
                    if (other$timestamp != null) {
                        return false;
                    }
                } else if (!this$timestamp.equals(other$timestamp)) {
                    return false;
                }

                upPacketSNCheck:
                {
                    Object this$upPacketSN = getUpPacketSN();
                    Object other$upPacketSN = other.getUpPacketSN();
                    if (this$upPacketSN == null) {
                        if (other$upPacketSN == null) {
                            break upPacketSNCheck;
                        }
                    } else if (this$upPacketSN.equals(other$upPacketSN)) {
                        break upPacketSNCheck;
                    }

                    return false;
                }

                Object this$upDataSN = getUpDataSN();
                Object other$upDataSN = other.getUpDataSN();
                if (this$upDataSN == null) {
                    if (other$upDataSN != null) {
                        return false;
                    }
                } else if (!this$upDataSN.equals(other$upDataSN)) {
                    return false;
                }

                serviceIdCheck:
                {
                    Object this$serviceId = getServiceId();
                    Object other$serviceId = other.getServiceId();
                    if (this$serviceId == null) {
                        if (other$serviceId == null) {
                            break serviceIdCheck;
                        }
                    } else if (this$serviceId.equals(other$serviceId)) {
                        break serviceIdCheck;
                    }

                    return false;
                }

                tenantIdCheck:
                {
                    Object this$tenantId = getTenantId();
                    Object other$tenantId = other.getTenantId();
                    if (this$tenantId == null) {
                        if (other$tenantId == null) {
                            break tenantIdCheck;
                        }
                    } else if (this$tenantId.equals(other$tenantId)) {
                        break tenantIdCheck;
                    }

                    return false;
                }

                Object this$productId = getProductId();
                Object other$productId = other.getProductId();
                if (this$productId == null) {
                    if (other$productId != null) {
                        return false;
                    }
                } else if (!this$productId.equals(other$productId)) {
                    return false;
                }

                Object this$deviceId = getDeviceId();
                Object other$deviceId = other.getDeviceId();
                if (this$deviceId == null) {
                    if (other$deviceId != null) {
                        return false;
                    }
                } else if (!this$deviceId.equals(other$deviceId)) {
                    return false;
                }

                messageTypeCheck:
                {
                    Object this$messageType = getMessageType();
                    Object other$messageType = other.getMessageType();
                    if (this$messageType == null) {
                        if (other$messageType == null) {
                            break messageTypeCheck;
                        }
                    } else if (this$messageType.equals(other$messageType)) {
                        break messageTypeCheck;
                    }

                    return false;
                }

                Object this$imei = getImei();
                Object other$imei = other.getImei();
                if (this$imei == null) {
                    if (other$imei != null) {
                        return false;
                    }
                } else if (!this$imei.equals(other$imei)) {
                    return false;
                }

                Object this$imsi = getImsi();
                Object other$imsi = other.getImsi();
                if (this$imsi == null) {
                    if (other$imsi != null) {
                        return false;
                    }
                } else if (!this$imsi.equals(other$imsi)) {
                    return false;
                }

                Object this$deviceType = getDeviceType();
                Object other$deviceType = other.getDeviceType();
                if (this$deviceType == null) {
                    if (other$deviceType != null) {
                        return false;
                    }
                } else if (!this$deviceType.equals(other$deviceType)) {
                    return false;
                }

                Object this$topic = getTopic();
                Object other$topic = other.getTopic();
                if (this$topic == null) {
                    if (other$topic != null) {
                        return false;
                    }
                } else if (!this$topic.equals(other$topic)) {
                    return false;
                }

                protocolCheck:
                {
                    Object this$protocol = getProtocol();
                    Object other$protocol = other.getProtocol();
                    if (this$protocol == null) {
                        if (other$protocol == null) {
                            break protocolCheck;
                        }
                    } else if (this$protocol.equals(other$protocol)) {
                        break protocolCheck;
                    }

                    return false;
                }

                // The last field checked. Only a non-null payload on this side calls
                // payloadRequest.equals; a null here matches only a null there.
                Object this$payload = getPayload();
                Object other$payload = other.getPayload();
                if (this$payload == null) {
                    if (other$payload != null) {
                        return false;
                    }
                } else if (!this$payload.equals(other$payload)) {
                    return false;
                }

                // Reached only after all fifteen checks have passed.
                return true;
            }
        }
    }

    /**
     * Lets a subclass narrow equality. This class accepts any dataChangeRequest, including
     * subclasses that do not override canEqual.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof dataChangeRequest;
    }

    /**
     * Folds the same fifteen fields in the same order as equals, so equal objects always get the
     * same hash. int overflow simply wraps, and a null field adds 43 in place of a hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $assocAssetId = getAssocAssetId();
        // Example: assocAssetId 5L hashes to 5, giving 1 * 59 + 5 = 64. If timestamp is then null,
        // the next step gives 64 * 59 + 43 = 3819.
        result = result * PRIME + ($assocAssetId == null ? 43 : $assocAssetId.hashCode());
        Object $timestamp = getTimestamp();
        result = result * PRIME + ($timestamp == null ? 43 : $timestamp.hashCode());
        Object $upPacketSN = getUpPacketSN();
        result = result * PRIME + ($upPacketSN == null ? 43 : $upPacketSN.hashCode());
        Object $upDataSN = getUpDataSN();
        result = result * PRIME + ($upDataSN == null ? 43 : $upDataSN.hashCode());
        Object $serviceId = getServiceId();
        result = result * PRIME + ($serviceId == null ? 43 : $serviceId.hashCode());
        Object $tenantId = getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $productId = getProductId();
        result = result * PRIME + ($productId == null ? 43 : $productId.hashCode());
        Object $deviceId = getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $messageType = getMessageType();
        result = result * PRIME + ($messageType == null ? 43 : $messageType.hashCode());
        Object $imei = getImei();
        result = result * PRIME + ($imei == null ? 43 : $imei.hashCode());
        Object $imsi = getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        Object $deviceType = getDeviceType();
        result = result * PRIME + ($deviceType == null ? 43 : $deviceType.hashCode());
        Object $topic = getTopic();
        result = result * PRIME + ($topic == null ? 43 : $topic.hashCode());
        Object $protocol = getProtocol();
        result = result * PRIME + ($protocol == null ? 43 : $protocol.hashCode());
        Object $payload = getPayload();
        // The payload's contribution comes from payloadRequest.hashCode, which must agree with its
        // equals for the hash above to stay consistent.
        result = result * PRIME + ($payload == null ? 43 : $payload.hashCode());
        return result;
    }

    /**
     * Lists fields in declaration order rather than in the equals order. A null field prints as
     * null, and payload is rendered by payloadRequest.toString.
     */
    public String toString() {
        return "dataChangeRequest(tenantId=" + getTenantId() + ", productId=" + getProductId() + ", deviceId=" + getDeviceId() + ", messageType=" + getMessageType() + ", imei=" + getImei() + ", imsi=" + getImsi() + ", deviceType=" + getDeviceType() + ", topic=" + getTopic() + ", assocAssetId=" + getAssocAssetId() + ", timestamp=" + getTimestamp() + ", upPacketSN=" + getUpPacketSN() + ", upDataSN=" + getUpDataSN() + ", serviceId=" + getServiceId() + ", protocol=" + getProtocol() + ", payload=" + getPayload() + ")";
    }
}
