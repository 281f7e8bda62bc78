/*
 * Holds four optional settings in a mutable bean with hand-written accessors. equals and hashCode
 * cover all four fields in one fixed order, so they always agree with each other. This class
 * carries the same autoObserver and imsi as hmUpdateOtherRequest, plus pskValue and pskType, but
 * instances of the two classes never compare equal because each equals tests instanceof its own
 * class.
 */
package com.template.model.request;

import lombok.Data;

@Data
public class hmOtherRequest {
    /**
     * The one Integer field; the rest are Strings, and all of them may be null.
     */
    private Integer autoObserver;
    private String imsi;
    private String pskValue;
    private String pskType;

    public Integer getAutoObserver() {
        return autoObserver;
    }

    public String getImsi() {
        return imsi;
    }

    public String getPskValue() {
        return pskValue;
    }

    public String getPskType() {
        return pskType;
    }

    public void setAutoObserver(final Integer autoObserver) {
        this.autoObserver = autoObserver;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setPskValue(final String pskValue) {
        this.pskValue = pskValue;
    }

    public void setPskType(final String pskType) {
        this.pskType = pskType;
    }

    /**
     * Checks autoObserver, imsi, pskValue, then pskType, and returns false at the first mismatch.
     * Two nulls match each other, and a null never matches a value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof hmOtherRequest)) {
            return false;
        } else {
            hmOtherRequest other = (hmOtherRequest) o;
            // The reverse canEqual call keeps equals symmetric if a subclass narrows equality.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // A matching pair breaks out of the labelled block; anything else falls through to
                // return false.
                autoObserverCheck:
                {
                    Object this$autoObserver = getAutoObserver();
                    Object other$autoObserver = other.getAutoObserver();
                    if (this$autoObserver == null) {
                        if (other$autoObserver == null) {
                            break autoObserverCheck;
                        }
                    } else if (this$autoObserver.equals(other$autoObserver)) {
                        break autoObserverCheck;
                    }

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

                pskValueCheck:
                {
                    Object this$pskValue = getPskValue();
                    Object other$pskValue = other.getPskValue();
                    if (this$pskValue == null) {
                        if (other$pskValue == null) {
                            break pskValueCheck;
                        }
                    } else if (this$pskValue.equals(other$pskValue)) {
                        break pskValueCheck;
                    }

                    return false;
                }

                // pskType is compared last, so it only decides the result when the other three
                // fields already match.
                Object this$pskType = getPskType();
                Object other$pskType = other.getPskType();
                if (this$pskType == null) {
                    if (other$pskType != null) {
                        return false;
                    }
                } else if (!this$pskType.equals(other$pskType)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Accepts any hmOtherRequest, subclasses included, unless a subclass overrides this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof hmOtherRequest;
    }

    /**
     * Same fields as equals, each folded as result * 59 + hash, null counting as 43; with all
     * fields null the result is ((1*59+43)*59+43)*59+43 ... giving 102, then 6061 after the second
     * field.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $autoObserver = getAutoObserver();
        result = result * PRIME + ($autoObserver == null ? 43 : $autoObserver.hashCode());
        Object $imsi = getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        Object $pskValue = getPskValue();
        result = result * PRIME + ($pskValue == null ? 43 : $pskValue.hashCode());
        Object $pskType = getPskType();
        result = result * PRIME + ($pskType == null ? 43 : $pskType.hashCode());
        // Continuing the all-null case, the third field gives 357642 and the fourth gives 357642 *
        // 59 + 43 = 21100921.
        return result;
    }

    /**
     * Prints all four fields with their stored values; a null prints as null.
     */
    public String toString() {
        return "hmOtherRequest(autoObserver=" + getAutoObserver() + ", imsi=" + getImsi() + ", pskValue=" + getPskValue() + ", pskType=" + getPskType() + ")";
    }
}
