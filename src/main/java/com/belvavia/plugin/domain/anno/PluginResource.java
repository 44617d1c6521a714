/*
 * Marks a method as a resource. Req entries match method parameters by position, and the default
 * single Void-typed req is skipped, so methods without parameters need no req.
 */
package com.belvavia.plugin.domain.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD
)
public @interface PluginResource {

    // 资源标题
    String value() default "";

    // 资源描述
    String description() default "";

    // 请求详情
    PluginResourceReq [] req() default @PluginResourceReq;

    // 返回详情
    PluginResourceResp resp() default @PluginResourceResp;

}
