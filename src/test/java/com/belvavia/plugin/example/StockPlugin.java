/*
 * Plugin in the same package under stock-plugin; the tests expect it to be found by annotation
 * alone, though it does not implement ScanResourceApi.
 */
package com.belvavia.plugin.example;

import com.belvavia.plugin.domain.anno.PluginApi;
import com.belvavia.plugin.domain.anno.PluginResource;

/**
 * 同包下另一插件，扫描order-plugin时不应出现
 */
@PluginApi(value = "库存插件", pluginId = "stock-plugin")
public class StockPlugin {

    @PluginResource(value = "查询库存")
    public Integer stock() {
        return 0;
    }
}
