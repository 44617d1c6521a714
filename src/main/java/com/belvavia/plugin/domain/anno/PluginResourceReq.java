/*
 * Describes one request parameter inside PluginResource; the Void default for clazz makes the scan
 * skip the entry.
 */
package com.belvavia.plugin.domain.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginResourceReq {

    // 请求-参数名称
    String value() default "";

    // 请求-参数描述
    String description() default "";

    // 请求-参数类型
    Class<?> clazz() default Void.class;

}
