package com.belvavia.plugin.domain.cs;

/**
 * <pre>
 *     项目名称 : plugin-server
 *     模块名称 :  wlos异常常量
 * </pre>
 *
 */
public interface WlosExceptionConstants {

    /**
     * 请求体错误消息
     */
    String REQUEST_BODY = "requestBodyMessage";

    /**
     * 开发环境
     */
    String ENV_DEV = "dev";

    /**
     * 钉钉机器人url
     */
    String DING_URL = "https://chatbot.example/api/v1/chatbot/YOUR_CHATBOT_TOKEN/send";

    /**
     * 飞书机器人url
     */
    String FEISHU_URL = "https://open.feishu.cn/open-apis/bot/v2/hook/YOUR_FEISHU_HOOK_TOKEN";

    /**
     * 飞书机器人url-dev
     */
    String FEISHU_URL_DEV = "https://open.feishu.cn/open-apis/bot/v2/hook/YOUR_FEISHU_HOOK_TOKEN_DEV";

    /**
     * 飞书机器人url-prd
     */
    String FEISHU_URL_PRD = "https://open.feishu.cn/open-apis/bot/v2/hook/YOUR_FEISHU_HOOK_TOKEN_PRD";

    /**
     * 飞书机器人url-mmp
     */
    String FEISHU_URL_MMP = "https://open.feishu.cn/open-apis/bot/v2/hook/YOUR_FEISHU_HOOK_TOKEN_MMP";

}
