package com.belvavia.plugin.domain.vo;

import lombok.Builder;
import lombok.Data;

/**
 * <pre>
 *     项目名称 : plugin-server
 *     模块名称 :  插件资源参数详情
 * </pre>
 */
@Data
@Builder
public class PluginReourceDetailVo {

    // 参数名称
    private String paramName;

    // 参数key
    private String paramKey;

    // 参数描述
    private String description;

    // 参数数据类型
    private String paramType;

    // 参数类型：1-请求，0-返回
    private Integer type;

    // 上级参数key，根参数为gen
    private String parentParamKey;
}
