/*
 * Request type nested under query; its Address field expands again, so city is listed under
 * address.
 */
package com.belvavia.plugin.example;

import com.belvavia.plugin.domain.anno.PluginParam;

public class OrderQuery {

    @PluginParam(value = "用户ID", clazz = Long.class)
    private Long userId;

    @PluginParam(value = "收货地址", clazz = Address.class)
    private Address address;
}
