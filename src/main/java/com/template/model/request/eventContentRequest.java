/*
 * Holds an event's readings as nullable Integer fields. Lombok's @Data generates every getter,
 * setter, equals, hashCode and toString, because the class writes none itself.
 */
package com.template.model.request;

import lombok.Data;

@Data
public class eventContentRequest {
    /**
     * 发射功率
     */
    private Integer tx_Power;
    /**
     * 防拆信号
     */
    private Integer tamper_alarm;
    /**
     * 信噪比
     */
    private Integer snr;
    /**
     * 信号功率
     */
    private Integer signalPower;
    /**
     * 小区id
     */
    private Integer cell_ID;
    /**
     * 电池
     */
    private Integer battery_value;
    /**
     * Boxed like the others, so a missing value stays null rather than 0.
     */
    private Integer error;
    /**
     * 烟感量
     */
    private Integer smoke_value;
    /**
     * 烟感状态
     */
    private Integer smoke_state;
    /**
     * 温度量
     */
    private Integer temp;
    /**
     * 温度状态
     */
    private Integer tempState;
    /**
     * 数据校验
     */
    private Integer check;
}
