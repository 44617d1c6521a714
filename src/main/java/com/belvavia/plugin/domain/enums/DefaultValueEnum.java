package com.belvavia.plugin.domain.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * <pre>
 *     项目名称 : plugin-server
 *     模块名称 :  是否枚举（参数类型：是-请求，否-返回）
 * </pre>
 */
@Getter
@AllArgsConstructor
public enum DefaultValueEnum {

    /**
     * 是
     */
    YES(1),

    /**
     * 否
     */
    NO(0);

    /**
     * Compared with the detail type field, where 1 means request and 0 response.
     */
    private final Integer value;
}
