/*
 * Aggregate response holding total, deal and nodeal counts plus a list of per-month entries.
 */
package com.template.model.response;

import java.util.List;

import lombok.Data;

@Data
public class deviceDetailResponse {

    private Integer total;

    private Integer deal;

    private Integer nodeal;

    private List<MonthDeviceDetailResponseVo> monthData;
}
