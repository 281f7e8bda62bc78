/*
 * Pairs a result code string with a detail value of any type.
 */
package com.template.model.request;

import lombok.Data;

@Data
public class cmdDetailRequest {
    private String resultCode;

    private Object resultDetail;
}
