/*
 * Element type of OrderVo.items; its field is listed under the items key.
 */
package com.belvavia.plugin.example;

import com.belvavia.plugin.domain.anno.PluginParam;

public class OrderItem {

    @PluginParam(value = "商品名称", clazz = String.class)
    private String goodsName;
}
