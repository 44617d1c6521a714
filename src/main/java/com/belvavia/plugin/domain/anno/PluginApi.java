/*
 * Marks a class for the resource scan; it is kept at runtime for reflection, and its required
 * pluginId must equal the requested ID exactly.
 */
package com.belvavia.plugin.domain.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE
)
public @interface PluginApi {

    // 资源标题
    String value() default "";

    // 资源描述
    String description() default "";

    // 插件ID
    String pluginId() ;
}
