/*
 * Marks a field to list as a nested parameter; an unset clazz stays Object, which the scan treats
 * as a leaf and never expands.
 */
package com.belvavia.plugin.domain.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD
)
public @interface PluginParam {

    // 参数名称
    String value() default "";

    // 参数描述
    String description() default "";

    // 参数数据类型
    Class<?> clazz() default Object.class;
}
