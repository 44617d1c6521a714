package com.belvavia.plugin.example;

import com.belvavia.plugin.domain.anno.PluginParam;

public class OrderVo {

    @PluginParam(value = "订单号", clazz = String.class)
    private String orderNo;

    @PluginParam(value = "金额", clazz = Double.class)
    private Double amount;
}
