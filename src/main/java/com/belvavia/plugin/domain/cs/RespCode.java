package com.belvavia.plugin.domain.cs;

import javax.validation.Payload;

/**
 * <pre>
 *     项目名称 : plugin-server
 *     模块名称 :  响应码
 * </pre>
 */
public class RespCode  implements Payload {

    /**
     * 请求无效
     */
    public static final Integer INVALID = 10003;

    /**
     * 操作失败
     */
    public static final Integer FAIL = 0;


    /**
     * 未捕获异常
     */
    public static final Integer EXCEPTION = 2;

    /**
     * 参数无效
     */
    public static final Integer INVALID_PARAM = 10006;

    /**
     * token无效
     */
    public static final Integer TOKEN_VALID = 401;


    /**
     * 操作成功
     */
    public static final Integer SUCCESS = 200;

    /**
     * 服务器错误
     */
    public static final Integer ERROR = 500;
}
