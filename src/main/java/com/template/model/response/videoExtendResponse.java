/*
 * Serializable holder grouping three String arrays and four Integer values, with Lombok accessors
 * and constructors taking either no fields or all seven in declared order.
 */
package com.template.model.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class videoExtendResponse implements Serializable {

    private String[] alias;
    private Integer conf;
    private String[] count;
    private Integer event;
    private String[] label;
    private Integer time;
    private Integer time_thr;
}
