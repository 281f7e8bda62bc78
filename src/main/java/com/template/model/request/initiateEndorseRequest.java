/*
 * Holds three request values for a bean validator: an Integer that must not be null, and two
 * strings that must each contain non-whitespace text. Setters return this, so values can be set in
 * a single chained expression. equals and hashCode compare the same three fields in the same
 * order. The Swagger annotations only describe the model in generated API documentation; they do
 * not affect binding or validation.
 */
package com.template.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each setter return this instead of void; the explicit setters below
 * follow the same form.
 */
@Accessors(
        chain = true
)
@ApiModel(
        value = "新增母校代言对象",
        description = ""
)
@Data
public class initiateEndorseRequest implements Serializable {
    @ApiModelProperty("推荐方式")
    @NotNull(
            message = "推荐方式不能为空"
    )
    private Integer preferredMethod;
    @ApiModelProperty("照片")
    @NotBlank(
            message = "照片不能为空"
    )
    private String image;
    @ApiModelProperty("个人简介")
    @NotBlank(
            message = "个人简介不能为空"
    )
    private String descript;

    public Integer getPreferredMethod() {
        return preferredMethod;
    }

    public String getImage() {
        return image;
    }

    public String getDescript() {
        return descript;
    }

    /**
     * Returns the same instance, so calls can be chained.
     */
    public initiateEndorseRequest setPreferredMethod(final Integer preferredMethod) {
        this.preferredMethod = preferredMethod;
        return this;
    }

    public initiateEndorseRequest setImage(final String image) {
        this.image = image;
        return this;
    }

    public initiateEndorseRequest setDescript(final String descript) {
        this.descript = descript;
        return this;
    }

    /**
     * Prints the fields in declaration order; a null prints as null.
     */
    public String toString() {
        return "initiateEndorseRequest(preferredMethod=" + this.getPreferredMethod() + ", image=" + this.getImage() + ", descript=" + this.getDescript() + ")";
    }

    /**
     * Compares preferredMethod, then image, then descript, and returns false at the first
     * mismatch. Two nulls are treated as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof initiateEndorseRequest)) {
            return false;
        } else {
            initiateEndorseRequest other = (initiateEndorseRequest) o;
            // Asking the other side as well keeps equals symmetric when a subclass narrows
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                preferredMethodCheck:
                {
                    Object this$preferredMethod = this.getPreferredMethod();
                    Object other$preferredMethod = other.getPreferredMethod();
                    if (this$preferredMethod == null) {
                        if (other$preferredMethod == null) {
                            break preferredMethodCheck;
                        }
                    } else if (this$preferredMethod.equals(other$preferredMethod)) {
                        break preferredMethodCheck;
                    }

                    return false;
                }

                Object this$image = this.getImage();
                Object other$image = other.getImage();
                if (this$image == null) {
                    if (other$image != null) {
                        return false;
                    }
                } else if (!this$image.equals(other$image)) {
                    return false;
                }

                Object this$descript = this.getDescript();
                Object other$descript = other.getDescript();
                if (this$descript == null) {
                    if (other$descript != null) {
                        return false;
                    }
                } else if (!this$descript.equals(other$descript)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof initiateEndorseRequest;
    }

    /**
     * Uses the same three fields as equals. Example: preferredMethod 2 with both strings null
     * gives 61, then 61 * 59 + 43 = 3642, then 3642 * 59 + 43 = 214921.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $preferredMethod = this.getPreferredMethod();
        result = result * PRIME + ($preferredMethod == null ? 43 : $preferredMethod.hashCode());
        Object $image = this.getImage();
        result = result * PRIME + ($image == null ? 43 : $image.hashCode());
        Object $descript = this.getDescript();
        result = result * PRIME + ($descript == null ? 43 : $descript.hashCode());
        return result;
    }

    /**
     * The only constructor. Every field starts as null until a setter fills it, so a fresh
     * instance fails all three validation checks.
     */
    public initiateEndorseRequest() {
    }
}
