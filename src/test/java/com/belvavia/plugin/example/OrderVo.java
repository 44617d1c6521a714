/*
 * Response type shown under vo; items expands through its OrderItem element type, so goodsName is
 * listed under items.
 */
package com.belvavia.plugin.example;

import com.belvavia.plugin.domain.anno.PluginParam;

import java.util.List;

public class OrderVo {

    @PluginParam(value = "订单号", clazz = String.class)
    private String orderNo;

    @PluginParam(value = "金额", clazz = Double.class)
    private Double amount;

    @PluginParam(value = "订单明细", clazz = List.class)
    private List<OrderItem> items;
}
