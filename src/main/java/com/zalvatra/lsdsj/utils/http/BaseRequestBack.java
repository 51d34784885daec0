/*
 * Turns HttpClient's raw callback into typed success and failure callbacks that run on a
 * main-thread handler. The HTTP thread calls onResponse, which stores the result type and text,
 * parses a successful body with jsonToMode on that same thread, and then posts runnable. Runnable
 * picks the matching abstract callback. The handler is LibApp's when it has one, otherwise a new
 * one on the main looper.
 */
package com.zalvatra.lsdsj.utils.http;

import android.os.Handler;
import android.os.Looper;

import com.zalvatra.lsdsj.utils.LibApp;

/**
 * 网络请求回调的基类
 *
 * @param <T>
 */
public abstract class BaseRequestBack<T> implements HttpClient.RequestBack {
    private Handler handler;
    private int retType; // 返回来的状态
    private String retStr; // 返回来的字符串
    private T t; // 返回来实体类
    private Object object;

    //设置对象
    public BaseRequestBack<T> setObject(Object obj) {
        this.object = obj;
        return this;
    }

    public Object getObject() {
        return object;
    }

    public BaseRequestBack() {
        Handler appHandler = LibApp.getHandler();
        if (appHandler == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            this.handler = appHandler;
        }
    }

    @Override
    public void onResponse(int type, String retStr) throws Exception {
        this.retType = type;
        this.retStr = retStr;
        if (type == HttpClient.HttpOnResponse) {
            // If jsonToMode throws, the exception leaves onResponse before anything is posted.
            // HttpClient catches it and reports a failure, which reaches onResponseFail as "网络异常".
            t = jsonToMode(retStr);
        }
        // Runnable reads the fields written above only after this post runs. One instance
        // therefore serves one request at a time, since a second response arriving first would
        // overwrite them.
        handler.post(runnable);
    }

    public void onResponseCance(String retStr) {
    }

    /**
     * 成功返回的字符串解析成类， 此方法会在子线程中回调
     */
    public abstract T jsonToMode(String retStr);

    /**
     * 成功返回实体类
     */
    public abstract void onResponseSucc(T t);

    /**
     * 失败返回的错误信息
     */
    public abstract void onResponseFail(String retStr);

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (retType == HttpClient.HttpOnResponse) {
                try {
                    onResponseSucc(t);
                } catch (Exception e) {
                    // An exception from the success callback becomes a failure with a null
                    // message, so onResponseFail must accept null.
                    onResponseFail(null);
                }
            } else if (retType == HttpClient.HttpOnFailure) {
                onResponseFail(retStr);
            } else if (retType == HttpClient.HttpOnCanceled) {
                onResponseCance(retStr);
            }

        }
    };

}
