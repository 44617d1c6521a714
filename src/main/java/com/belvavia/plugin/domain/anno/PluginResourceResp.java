/*
 * Describes a method's return value; the default clazz Object is treated as a leaf, so nothing is
 * expanded.
 */
package com.belvavia.plugin.domain.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginResourceResp {

    // 返回-参数名称
    String value() default "";

    // 返回-参数描述
    String description() default "";

    // 返回-参数类型
    Class<?> clazz() default Object.class;
}
