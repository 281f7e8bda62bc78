/*
 * Serializable holder for a single Integer muffling value, with no-argument and all-argument
 * constructors.
 */
package com.template.model.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class hmCommandResponse implements Serializable {
    private Integer muffling;
}
