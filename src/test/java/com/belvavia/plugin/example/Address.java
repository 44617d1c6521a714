/*
 * Nested request type whose one annotated field appears under the address key.
 */
package com.belvavia.plugin.example;

import com.belvavia.plugin.domain.anno.PluginParam;

public class Address {

    @PluginParam(value = "城市", clazz = String.class)
    private String city;
}
