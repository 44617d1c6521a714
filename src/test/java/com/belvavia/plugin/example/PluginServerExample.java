/*
 * Runs scanResource from the command line and prints the result as pretty-printed JSON; it needs
 * both arguments.
 */
package com.belvavia.plugin.example;

import com.alibaba.fastjson.JSON;

/**
 * 插件服务方：扫描插件资源并以JSON输出
 * 参数：扫描的包名 插件ID
 */
public class PluginServerExample {

    public static void main(String[] args) {
        System.out.println(JSON.toJSONString(new OrderPlugin().scanResource(args[0], args[1]), true));
    }
}
