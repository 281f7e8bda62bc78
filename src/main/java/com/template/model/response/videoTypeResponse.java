/*
 * Carries one event or alarm notice for a device: its serial number, the time it occurred as text,
 * and a message type. The values are set through setters or the three-argument constructor. equals
 * and hashCode cover the same three fields and treat nulls as equal values, and the class
 * implements Serializable.
 */
package com.template.model.response;

import java.io.Serializable;

/**
 * 微联平台视频播放类型响应参数
 */
public class videoTypeResponse implements Serializable {

    private String device_sn;   //	设备序列号string
    /**
     * Stored as text; in this fixed-width digit format, equal instants give equal strings and
     * string order matches time order.
     */
    private String occur_time;  //	事件或告警发生时间 格式 yyyyMMddHHmmss string
    private Integer msg_type;   //	消息类型 0标识事件，1标识告警 int


    public String getDevice_sn() {
        return device_sn;
    }

    public String getOccur_time() {
        return occur_time;
    }

    public Integer getMsg_type() {
        return msg_type;
    }
    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public void setOccur_time(String occur_time) {
        this.occur_time = occur_time;
    }

    public void setMsg_type(Integer msg_type) {
        this.msg_type = msg_type;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof videoTypeResponse)) return false;
        final videoTypeResponse other = (videoTypeResponse) o;
        // Lets a subclass that overrides canEqual refuse the match, which keeps equality
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$msg_type = this.getMsg_type();
        final Object other$msg_type = other.getMsg_type();
        if (this$msg_type == null ? other$msg_type != null : !this$msg_type.equals(other$msg_type)) return false;
        final Object this$device_sn = this.getDevice_sn();
        final Object other$device_sn = other.getDevice_sn();
        if (this$device_sn == null ? other$device_sn != null : !this$device_sn.equals(other$device_sn)) return false;
        final Object this$occur_time = this.getOccur_time();
        final Object other$occur_time = other.getOccur_time();
        if (this$occur_time == null ? other$occur_time != null : !this$occur_time.equals(other$occur_time))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof videoTypeResponse;
    }

    @Override
    public int hashCode() {
        // With all three fields null, the hash is ((1*59+43)*59+43)*59+43 = 357642; msg_type is
        // folded first, in the same order equals checks the fields.
        final int PRIME = 59;
        int result = 1;
        final Object $msg_type = this.getMsg_type();
        result = result * PRIME + ($msg_type == null ? 43 : $msg_type.hashCode());
        final Object $device_sn = this.getDevice_sn();
        result = result * PRIME + ($device_sn == null ? 43 : $device_sn.hashCode());
        final Object $occur_time = this.getOccur_time();
        result = result * PRIME + ($occur_time == null ? 43 : $occur_time.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "videoTypeResponse(device_sn=" + this.getDevice_sn() + ", occur_time=" + this.getOccur_time() + ", msg_type=" + this.getMsg_type() + ")";
    }

    /**
     * The no-argument constructor leaves every field null, for code that fills the object through
     * setters.
     */
    public videoTypeResponse() {
    }

    /**
     * Assigns the arguments as given, with no null or range checks.
     */
    public videoTypeResponse(final String device_sn, final String occur_time, final Integer msg_type) {
        this.device_sn = device_sn;
        this.occur_time = occur_time;
        this.msg_type = msg_type;
    }
}
