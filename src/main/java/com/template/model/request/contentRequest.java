/*
 * Wraps a paramsRequest with a service identifier string; Lombok generates accessors.
 */
package com.template.model.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class contentRequest implements Serializable {
    private paramsRequest params;
    private String serviceIdentifier;
}
