package com.belvavia.plugin.domain.cs;

/**
 * <pre>
 *     项目名称 : plugin-server
 *     模块名称 :  响应信息
 * </pre>
 */
public final class RespMsg {

    /**
     * 操作成功
     */
    public static final String SUCCESS_MSG = "操作成功";
    /**
     * 操作失败
     */
    public static final String FAIL_MSG = "操作失败";

    /**
     * 系统异常
     */
    public static final String EXCEPTION_MSG = "系统异常";

    /**
     * token信息无效
     */
    public static final String TOKEN_INVALID = "请登录后重试!";

}
