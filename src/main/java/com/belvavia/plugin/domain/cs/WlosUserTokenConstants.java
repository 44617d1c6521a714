/*
 * Groups string constants for bearer tokens: the Authorization header name and the Bearer prefix,
 * plus key names and flag values used alongside them.
 */
package com.belvavia.plugin.domain.cs;

/**
 * <pre>
 *     项目名称 : plugin-server
 *     模块名称 :  用户令牌常量
 * </pre>
 */
public class WlosUserTokenConstants {

    /**
     * Token Authentication Header
     */
    public static final String AUTHENTICATION = "Authorization";

    /**
     * Token Begin Flag
     */
    public static final String PREFIX = "Bearer ";

    public static final String JWT_FLAG = "flag";

    public static final String JWT_ERROR_MSG = "errorMsg";

    public static final String FIRST_LOGIN_FLAG = "firstLoginFlag";

    public static final String ID_TOKEN = "id_token";

    public static final String CATEGORY = "CATEGORY";

    public static final String CATEGORY_MOBILE = "MOBILE";

    public static final String CATEGORY_PC = "PC";

    /**
     * The valid and invalid markers are the strings "1" and "0", not numbers, so they must be
     * compared as text.
     */
    public static final String JWT_VALID = "1";

    public static final String JWT_INVALID = "0";

    public static final String GATEWAY_TOKEN_HEADER = "token";


}
