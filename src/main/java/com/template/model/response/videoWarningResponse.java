/*
 * Carries one alarm or event pushed for a device: a snapshot image address, an alarm type code, a
 * device serial number, a millisecond timestamp and a nested extension object. Values come in
 * through setters or the five-argument constructor and are read back through getters. equals,
 * hashCode and toString all reach into the nested extend object. Their results therefore depend on
 * that class's own equals, hashCode and toString as well as on the four plain fields.
 */
package com.template.model.response;

import java.io.Serializable;

/**
 * 微联平台视频告警、事件响应参数
 */
public class videoWarningResponse implements Serializable {

    private String alarm_img;       // : 事件截图OSS地址	string
    /**
     * The code is kept as a raw Integer; nothing here maps it to a meaning or rejects codes
     * outside the listed ones.
     */
    private Integer alarm_type;      // : 10，7：设备下线，8：设备上线，3：外接告警触发，1：区域入侵，66：异常噪音，67：婴儿啼哭，5：触发布防，6：异常哭声	int
    private String device_sn;       // : 预留，可忽略	string
    /**
     * Boxed Long, so an absent timestamp stays null; Long.equals compares by value, and equals
     * checks this field second.
     */
    private Long timestamp;         // 毫秒级时间戳 long
    private videoExtendResponse extend;       // 扩展信息

    public String getAlarm_img() {
        return alarm_img;
    }

    public Integer getAlarm_type() {
        return alarm_type;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public videoExtendResponse getExtend() {
        return extend;
    }

    public void setAlarm_img(String alarm_img) {
        this.alarm_img = alarm_img;
    }

    public void setAlarm_type(Integer alarm_type) {
        this.alarm_type = alarm_type;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setExtend(videoExtendResponse extend) {
        this.extend = extend;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof videoWarningResponse)) return false;
        final videoWarningResponse other = (videoWarningResponse) o;
        // Uses the other object's canEqual, so a subclass that narrows canEqual rejects the
        // comparison from either side.
        if (!other.canEqual(this)) return false;
        final Object this$alarm_type = this.getAlarm_type();
        final Object other$alarm_type = other.getAlarm_type();
        if (this$alarm_type == null ? other$alarm_type != null : !this$alarm_type.equals(other$alarm_type))
            return false;
        final Object this$timestamp = this.getTimestamp();
        final Object other$timestamp = other.getTimestamp();
        if (this$timestamp == null ? other$timestamp != null : !this$timestamp.equals(other$timestamp)) return false;
        final Object this$alarm_img = this.getAlarm_img();
        final Object other$alarm_img = other.getAlarm_img();
        if (this$alarm_img == null ? other$alarm_img != null : !this$alarm_img.equals(other$alarm_img)) return false;
        final Object this$device_sn = this.getDevice_sn();
        final Object other$device_sn = other.getDevice_sn();
        if (this$device_sn == null ? other$device_sn != null : !this$device_sn.equals(other$device_sn)) return false;
        final Object this$extend = this.getExtend();
        final Object other$extend = other.getExtend();
        // extend is compared through its own equals; when both sides are null they match without
        // that method being called.
        if (this$extend == null ? other$extend != null : !this$extend.equals(other$extend)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof videoWarningResponse;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $alarm_type = this.getAlarm_type();
        // Each field adds result*59 plus its hash, or 43 when the field is null; with only
        // alarm_type = 1 set, Integer's hash is 1, so the first step gives 1*59+1 = 60 before
        // timestamp is folded in.
        result = result * PRIME + ($alarm_type == null ? 43 : $alarm_type.hashCode());
        final Object $timestamp = this.getTimestamp();
        result = result * PRIME + ($timestamp == null ? 43 : $timestamp.hashCode());
        final Object $alarm_img = this.getAlarm_img();
        result = result * PRIME + ($alarm_img == null ? 43 : $alarm_img.hashCode());
        final Object $device_sn = this.getDevice_sn();
        result = result * PRIME + ($device_sn == null ? 43 : $device_sn.hashCode());
        final Object $extend = this.getExtend();
        result = result * PRIME + ($extend == null ? 43 : $extend.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // extend is printed through string concatenation, which calls its toString or writes null
        // when it is absent.
        return "videoWarningResponse(alarm_img=" + this.getAlarm_img() + ", alarm_type=" + this.getAlarm_type() + ", device_sn=" + this.getDevice_sn() + ", timestamp=" + this.getTimestamp() + ", extend=" + this.getExtend() + ")";
    }

    public videoWarningResponse() {
    }

    public videoWarningResponse(final String alarm_img, final Integer alarm_type, final String device_sn, final Long timestamp, final videoExtendResponse extend) {
        this.alarm_img = alarm_img;
        this.alarm_type = alarm_type;
        this.device_sn = device_sn;
        this.timestamp = timestamp;
        this.extend = extend;
    }
}
