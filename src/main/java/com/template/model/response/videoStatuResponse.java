/*
 * Holds the status details of one video channel or device as plain mutable fields, set through
 * setters and read through getters, with value-based equals, hashCode and toString over all twelve
 * fields. Every field is a boxed or reference type, so an unset value stays null, and the
 * comparison methods treat two nulls as equal. equals and hashCode read the same fields, so two
 * instances that compare equal always produce the same hash. Changing a field after the object has
 * been placed in a hash set or map changes its hash. No constructor is declared, so only the
 * implicit no-argument one exists.
 */
package com.template.model.response;

/**
 * 微联平台视频通道状态详情响应参数
 */
public class videoStatuResponse {

    /**
     * The Integer fields are compared by value through Integer.equals, so a flag of 1 matches any
     * other instance holding 1, not only the same object.
     */
    private Integer isEncrypt;//是否加密	1是，0否
    /**
     * Code values are stored as received; nothing here checks that type falls in the listed range,
     * so any integer or null can be set, and that value takes part in equality.
     */
    private Integer type;//设备类型 1摄像头，2录播盒，3流媒体服务器,4中转服务器  如果是流媒体服务器和中继服务器 不返回设备通道设置
    private String deviceSn;//设备编号
    private Integer channelNo;//	视频通道编号
    private String deviceName;//设备名称
    private String iccId;//	摄像头iccid
    private String hwVer;//	硬件版本
    private String hwVerAlias;//	摄像头special
    private String swVer;//	软件版本
    private String cameraType;//摄像头来源 merai 为 merai，其它为 资方
    private Integer onlineStatus;//	摄像头状态 1在线 0离线
    /**
     * Kept as text with no parsing, so two times that mean the same instant but are written
     * differently compare unequal in equals.
     */
    private String createTime;

    public Integer getIsEncrypt() {
        return isEncrypt;
    }

    public Integer getType() {
        return type;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Integer getChannelNo() {
        return channelNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIccId() {
        return iccId;
    }

    public String getHwVer() {
        return hwVer;
    }

    public String getHwVerAlias() {
        return hwVerAlias;
    }

    public String getSwVer() {
        return swVer;
    }

    public String getCameraType() {
        return cameraType;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setIsEncrypt(Integer isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIccId(String iccId) {
        this.iccId = iccId;
    }

    public void setHwVer(String hwVer) {
        this.hwVer = hwVer;
    }

    public void setHwVerAlias(String hwVerAlias) {
        this.hwVerAlias = hwVerAlias;
    }

    public void setSwVer(String swVer) {
        this.swVer = swVer;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Compares field by field and returns false at the first mismatch; the numeric fields are
     * checked before the strings, which only affects how soon a difference is found, not the
     * result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof videoStatuResponse)) return false;
        final videoStatuResponse other = (videoStatuResponse) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to narrow the type can refuse equality in both directions and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$isEncrypt = this.getIsEncrypt();
        final Object other$isEncrypt = other.getIsEncrypt();
        // Null-safe test: null on both sides counts as a match, null on only one side is a
        // mismatch, and otherwise the value's own equals decides.
        if (this$isEncrypt == null ? other$isEncrypt != null : !this$isEncrypt.equals(other$isEncrypt)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$channelNo = this.getChannelNo();
        final Object other$channelNo = other.getChannelNo();
        if (this$channelNo == null ? other$channelNo != null : !this$channelNo.equals(other$channelNo)) return false;
        final Object this$onlineStatus = this.getOnlineStatus();
        final Object other$onlineStatus = other.getOnlineStatus();
        if (this$onlineStatus == null ? other$onlineStatus != null : !this$onlineStatus.equals(other$onlineStatus))
            return false;
        final Object this$deviceSn = this.getDeviceSn();
        final Object other$deviceSn = other.getDeviceSn();
        if (this$deviceSn == null ? other$deviceSn != null : !this$deviceSn.equals(other$deviceSn)) return false;
        final Object this$deviceName = this.getDeviceName();
        final Object other$deviceName = other.getDeviceName();
        if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName))
            return false;
        final Object this$iccId = this.getIccId();
        final Object other$iccId = other.getIccId();
        if (this$iccId == null ? other$iccId != null : !this$iccId.equals(other$iccId)) return false;
        final Object this$hwVer = this.getHwVer();
        final Object other$hwVer = other.getHwVer();
        if (this$hwVer == null ? other$hwVer != null : !this$hwVer.equals(other$hwVer)) return false;
        final Object this$hwVerAlias = this.getHwVerAlias();
        final Object other$hwVerAlias = other.getHwVerAlias();
        if (this$hwVerAlias == null ? other$hwVerAlias != null : !this$hwVerAlias.equals(other$hwVerAlias))
            return false;
        final Object this$swVer = this.getSwVer();
        final Object other$swVer = other.getSwVer();
        if (this$swVer == null ? other$swVer != null : !this$swVer.equals(other$swVer)) return false;
        final Object this$cameraType = this.getCameraType();
        final Object other$cameraType = other.getCameraType();
        if (this$cameraType == null ? other$cameraType != null : !this$cameraType.equals(other$cameraType))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        // Reached only when all twelve fields matched.
        return true;
    }

    /**
     * Accepts any instance of this class or of a subclass; a subclass that adds fields can
     * override this to reject instances of the base class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof videoStatuResponse;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result * 59 plus the field's hash, using 43 for a null
        // field; with isEncrypt and type both null, the first two steps give 1*59+43 = 102 and
        // 102*59+43 = 6061. Later steps can overflow int and wrap silently, which still yields a
        // usable hash.
        final int PRIME = 59;
        int result = 1;
        final Object $isEncrypt = this.getIsEncrypt();
        result = result * PRIME + ($isEncrypt == null ? 43 : $isEncrypt.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $channelNo = this.getChannelNo();
        result = result * PRIME + ($channelNo == null ? 43 : $channelNo.hashCode());
        final Object $onlineStatus = this.getOnlineStatus();
        result = result * PRIME + ($onlineStatus == null ? 43 : $onlineStatus.hashCode());
        final Object $deviceSn = this.getDeviceSn();
        result = result * PRIME + ($deviceSn == null ? 43 : $deviceSn.hashCode());
        final Object $deviceName = this.getDeviceName();
        result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
        final Object $iccId = this.getIccId();
        result = result * PRIME + ($iccId == null ? 43 : $iccId.hashCode());
        final Object $hwVer = this.getHwVer();
        result = result * PRIME + ($hwVer == null ? 43 : $hwVer.hashCode());
        final Object $hwVerAlias = this.getHwVerAlias();
        result = result * PRIME + ($hwVerAlias == null ? 43 : $hwVerAlias.hashCode());
        final Object $swVer = this.getSwVer();
        result = result * PRIME + ($swVer == null ? 43 : $swVer.hashCode());
        final Object $cameraType = this.getCameraType();
        result = result * PRIME + ($cameraType == null ? 43 : $cameraType.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds a one-line text of every field in declaration order; string concatenation prints
        // a null field as the word null instead of throwing.
        return "videoStatuResponse(isEncrypt=" + this.getIsEncrypt() + ", type=" + this.getType() + ", deviceSn=" + this.getDeviceSn() + ", channelNo=" + this.getChannelNo() + ", deviceName=" + this.getDeviceName() + ", iccId=" + this.getIccId() + ", hwVer=" + this.getHwVer() + ", hwVerAlias=" + this.getHwVerAlias() + ", swVer=" + this.getSwVer() + ", cameraType=" + this.getCameraType() + ", onlineStatus=" + this.getOnlineStatus() + ", createTime=" + this.getCreateTime() + ")";
    }
}
