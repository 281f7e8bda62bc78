/*
 * Serializable holder for one nullable integer; Lombok generates its accessors and equality.
 */
package com.template.model.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class paramsRequest implements Serializable {
    private Integer muffling;
}
