/*
 * Holds the autoObserver and imsi pair as a mutable bean with hand-written accessors, equals,
 * hashCode and toString over those two fields.
 */
package com.template.model.request;

import lombok.Data;

@Data
public class hmUpdateOtherRequest {
    private Integer autoObserver;
    private String imsi;

    public Integer getAutoObserver() {
        return autoObserver;
    }

    public String getImsi() {
        return imsi;
    }

    public void setAutoObserver(final Integer autoObserver) {
        this.autoObserver = autoObserver;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    /**
     * autoObserver is checked first; a mismatch there returns false before imsi is read. A null
     * matches only a null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof hmUpdateOtherRequest)) {
            return false;
        } else {
            hmUpdateOtherRequest other = (hmUpdateOtherRequest) o;
            // The reverse canEqual call keeps equals symmetric for subclasses that narrow
            // equality.
            if (!other.canEqual(this)) {
                return false;
            } else {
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

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof hmUpdateOtherRequest;
    }

    /**
     * Example: autoObserver 1 with imsi null gives 1 * 59 + 1 = 60, then 60 * 59 + 43 = 3583.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $autoObserver = getAutoObserver();
        result = result * PRIME + ($autoObserver == null ? 43 : $autoObserver.hashCode());
        Object $imsi = getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        return result;
    }

    /**
     * A null field prints as null.
     */
    public String toString() {
        return "hmUpdateOtherRequest(autoObserver=" + getAutoObserver() + ", imsi=" + getImsi() + ")";
    }
}
