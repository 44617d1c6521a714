/*
 * Sample plugin registered under order-plugin. It exposes one annotated resource whose request and
 * response classes are expanded field by field into parameter rows.
 */
package com.belvavia.plugin.example;

import com.belvavia.plugin.api.ScanResourceApi;
import com.belvavia.plugin.domain.anno.PluginApi;
import com.belvavia.plugin.domain.anno.PluginResource;
import com.belvavia.plugin.domain.anno.PluginResourceReq;
import com.belvavia.plugin.domain.anno.PluginResourceResp;

/**
 * 示例插件：插件方按注解描述资源
 */
@PluginApi(value = "订单插件", pluginId = "order-plugin")
public class OrderPlugin implements ScanResourceApi {

    /**
     * The second req entry's value and description become the name and description of the query
     * row, and OrderVo supplies the response rows.
     */
    @PluginResource(value = "查询订单", description = "按订单号查询订单",
            req = {@PluginResourceReq(value = "订单号", clazz = String.class),
                    @PluginResourceReq(value = "查询条件", description = "附加条件", clazz = OrderQuery.class)},
            resp = @PluginResourceResp(value = "订单", description = "订单详情", clazz = OrderVo.class))
    public OrderVo getOrder(String orderNo, OrderQuery query) {
        return new OrderVo();
    }
}
