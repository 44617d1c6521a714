package com.belvavia.plugin.domain.vo;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * <pre>
 *     项目名称 : plugin-server
 *     模块名称 :  插件资源
 * </pre>
 */
@Data
@Builder
public class PluginReourceVo {

    // 类名
    private String className;

    // 方法名
    private String methodName;

    // 资源标题
    private String name;

    // 资源描述
    private String description;

    // 请求及返回参数详情
    private List<PluginReourceDetailVo> pluginReourceDetail;
}
