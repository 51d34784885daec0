/*
 * Holds the server endpoint addresses as string constants, each built by appending an API path to
 * BASE_URL.
 */
package com.zalvatra.lsdsj.utils.http;

public class UrlUtils {

    /**
     * These endpoints are compile-time constants, so the full strings are inlined into code that
     * uses them, and that code must be recompiled when BASE_URL changes.
     */
    public static final String BASE_URL = "https://api.app.example"; //生产地址


    //H5
    public static final String GetH5Status = BASE_URL + "/api/h5/status";

    public static final String GetMyData =  BASE_URL + "/api/my/my/data"; //我的数据

    public static final String GetUserSign =  BASE_URL + "/api/money/user/sign"; // 签到
    public static final String GetWithdrawal =  BASE_URL + "/api/my/user/withdrawal"; // 提现
    public static final String GetFeedbackInsert =  BASE_URL + "/api/my/feedback/insert"; // 意见上传

    public static final String GetWithdrawalList =  BASE_URL + "/api/my/withdrawal/list"; //提现记录

    public static final String GetMonyInfo =  BASE_URL + "/api/money/earn/money/info"; // 赚钱的数据

    public static final String GetWithdrawalConfig =  BASE_URL + "/api/my/withdrawal/config"; // 提现配置

    public static final String GetPromotionData =  BASE_URL + "/api/invite/promotion/data"; // 邀请


    public static final String EnvelopeInfo =  BASE_URL + "/api/red/envelope/info"; // 红包信息

}
