package com.belvavia.plugin.domain.vo;

import java.util.List;

import lombok.Data;

/**
 * <pre>
 *     项目名称 : plugin-server
 *     模块名称 :  插件资源扫描结果
 * </pre>
 */
@Data
public class PluginResourceScanVo {

    // 资源数
    private Integer resourceCount;

    // 资源列表
    private List<PluginReourceVo> data;
}
