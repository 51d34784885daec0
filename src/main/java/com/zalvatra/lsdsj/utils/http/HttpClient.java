/*
 * Wraps OkHttp to send one request per httpRequest call and report the outcome to a RequestBack as
 * a type code (HttpOnResponse, HttpOnFailure, HttpOnCanceled) plus a string. All instances share
 * one OkHttpClient, its Dispatcher and a four-thread executor, all created lazily. Each instance
 * holds its own parameters, headers, request type, callback and current call. Callers chain
 * setParam, addParam, setHeaders and setHttpType, then call httpRequest. The type decides whether
 * parameters go into the query string, a JSON body, a url-encoded form or a multipart form, and
 * stop cancels the call in flight.
 */
package com.zalvatra.lsdsj.utils.http;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zalvatra.lsdsj.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpClient {

    public static class HttpType {
        /**
         * GET puts the parameters in the URL, POST sends a url-encoded form, POST_Form sends a
         * multipart form that can carry files, and JSON sends a JSON object body. The last three
         * all use the POST method.
         */
        public static final int GET = 0, POST = 1, POST_Form = 2, JSON = 3;
    }

    /**
     * Read only once, as the connect timeout in seconds, when the shared client is first built;
     * changing it later has no effect.
     */
    public static int Timeout = 600; // 网络超时
    public static ExecutorService executorService;
    /**
     * The client's resolver reads this on every lookup, so it can be set or cleared at any time.
     * When it is null, the system resolver is used.
     */
    public static Dns dns;

    private int httpType = HttpType.GET;

    public static ExecutorService getExecutorService() {
        if (executorService == null) {
            // ScheduledThreadPoolExecutor keeps a fixed pool of 4 threads with an unbounded queue,
            // so at most four calls run at once and the rest wait.
            executorService = new ScheduledThreadPoolExecutor(4); // 同时发送4个网络请求
        }
        return executorService;
    }

    private static Dispatcher dispatcher;

    public static Dispatcher getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new Dispatcher(getExecutorService());
        }
        return dispatcher;
    }

    private static OkHttpClient okHttpClient;

    /**
     * The check is repeated under the class lock so that concurrent constructors build only one
     * client. The constructor and getOkHttpClient both come through here.
     */
    private static void initHttpClient() {
        if (okHttpClient == null) {
            synchronized (HttpClient.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(Timeout, TimeUnit.SECONDS)
                            .dispatcher(getDispatcher())
                            .dns(hostname -> (dns != null ? dns : Dns.SYSTEM).lookup(hostname))
                            .build();
                }
            }
        }
    }

    public static OkHttpClient getOkHttpClient() {
        initHttpClient();
        return okHttpClient;
    }


    private RequestBack requestBack;
    private Map<String, Object> param;
    private Map<String, String> headers;

    public HttpClient() {
        initHttpClient();
    }

    // 发送http请求并设置回调
    public void httpRequest(String url, RequestBack requestBack) {
        // An empty or null URL returns silently and the callback is never invoked, so the caller
        // gets no result at all.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.requestBack = requestBack;

        Request.Builder builder = new Request.Builder();
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }
        String type = "POST";

        RequestBody body = null;
        // This entry means param is never empty below, so every size check passes.
        if (param == null) param = new HashMap<>();
        // Every request, of any type, carries a "token" parameter with the literal value "token".
        // An earlier "token" entry from setParam or addParam is replaced.
        param.put("token","token");
        if (httpType == HttpType.JSON) {
            type = "POST";
            JSONObject jsonObject = param != null ? new JSONObject(param) : new JSONObject();
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        } else if (httpType == HttpType.GET) {
            // GET keeps body null, because OkHttp rejects a request body on GET.
            type = "GET";
            if (param != null && param.size() > 0) {
                // 设置url参数
                StringBuffer sb = new StringBuffer();
                sb.append(url);
                // An existing query string is extended with '&' instead of starting a second '?'.
                if (url.contains("?")) {
                    sb.append('&');
                } else {
                    sb.append('?');
                }
                for (String key : param.keySet()) {
                    // Keys are appended as-is and values URL-encoded, and a trailing '&' is left.
                    // For example, "/a" with {x=1} becomes "/a?x=1&token=token&", with the pairs
                    // in HashMap order.
                    sb.append(key).append("=").append(Uri.encode(String.valueOf(param.get(key)))).append('&');
                }
                url = sb.toString();
            }

        } else if (httpType == HttpType.POST) {
            type = "POST";
            if (param != null && param.size() > 0) {
                FormBody.Builder multipartBuilder = new FormBody.Builder();
                for (String key : param.keySet()) {
                    if (TextUtils.isEmpty(key))
                        continue;

                    // A key ending in "[]" sends a List as repeated fields, so "ids[]" mapped to
                    // [1, 2] becomes ids[]=1 and ids[]=2. A non-list value is sent once.
                    if (key.endsWith("[]")) {
                        Object o = param.get(key);
                        if (o instanceof List) {
                            List list = (List) o;
                            for (int i = 0; i < list.size(); i++) {
                                multipartBuilder.add(key, list.get(i).toString());
                            }
                        } else {
                            multipartBuilder.add(key, o.toString());
                        }
                    } else {
                        multipartBuilder.add(key, param.get(key).toString());
                    }
                }
                body = multipartBuilder.build();

            }

        } else if (httpType == HttpType.POST_Form) {
            // 需要上传文件，或者很长的字符串，GET 和 POST 都不合适，就用这个方式上传
            type = "POST";
            if (param != null && param.size() > 0) {
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                multipartBuilder.setType(MultipartBody.FORM);
                for (String key : param.keySet()) {
                    Object obj = param.get(key);
                    if (obj instanceof File) {
                        File file = (File) obj;
                        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                        multipartBuilder.addFormDataPart(key, file.getName(), imageBody);
                    } else {
                        multipartBuilder.addFormDataPart(key, obj.toString());
                    }
                }

                body = multipartBuilder.build();
            }
        }
        // OkHttp's method() requires a body for POST and forbids one for GET, and the branches
        // above meet both rules.
        Request request = builder.url(url).method(type, body).build();
        // currentCall is kept so that stop() can cancel the request. Both callbacks clear it.
        currentCall = okHttpClient.newCall(request);
        // enqueue returns at once; the result arrives later through callback on a dispatcher
        // thread, not on the caller's thread.
        currentCall.enqueue(callback);
        Log.i("httptag", "httpRequest: "+url);
    }

    private Call currentCall;
    private Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            HttpClient.this.currentCall = null;
            // A call cancelled by stop fails with an IOException whose message is "Canceled" or
            // "Socket closed", and only those two messages count as a cancel. A null exception, as
            // passed from onResponse below, counts as a plain failure.
            if (e != null && ("Socket closed".equals(e.getMessage()) || "Canceled".equals(e.getMessage()))) {
                Logger.v("---网络请求---", "------请求取消-----");
                if (requestBack != null) {
                    try {
                        // Exceptions thrown by the RequestBack are caught and dropped here, so
                        // they never reach OkHttp's dispatcher thread.
                        requestBack.onResponse(HttpOnCanceled, "请求取消");
                    } catch (Exception ignored) {
                    }
                }
            } else {
                if (requestBack != null) {
                    try {
                        requestBack.onResponse(HttpOnFailure, "网络异常");
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            HttpClient.this.currentCall = null;
            if (response.isSuccessful()) {
                // string() reads the whole body into memory and closes the response.
                String body = response.body().string();
                if (requestBack != null) {
                    try {
                        requestBack.onResponse(HttpOnResponse, body);
                    } catch (Exception e) {
                        // If the RequestBack throws while handling a success, such as a parse
                        // error in BaseRequestBack.jsonToMode, the same request is then reported
                        // again as a failure.
                        onFailure(null, null);
                    }
                }
            } else {
                // A status outside 200 to 299 is handled like a network error: the code is logged,
                // the body is discarded and HttpOnFailure is sent.
                Logger.out("---response.code---" + response.code());
                response.close();
                onFailure(null, null);
            }
        }


    };

    /**
     * Merges into parameters that are already set, so a key present in both keeps the new map's
     * value.
     */
    public HttpClient setParam(Map<String, Object> param) {
        if (this.param == null) {
            // Copied, so that the token added on sending leaves the caller's map alone.
            this.param = new HashMap<>(param);
        } else {
            this.param.putAll(param);
        }
        return this;
    }

    public HttpClient addParam(String key, Object object) {
        // Empty keys and null values are ignored, so this method never stores a null value.
        if (!TextUtils.isEmpty(key) && object != null) {
            if (param == null) {
                param = new HashMap<>();
            }
            param.put(key, object);
        }
        return this;
    }

    public HttpClient setHeaders(Map<String, String> headers) {
        // The map is kept by reference, and its entries become headers when httpRequest runs.
        this.headers = headers;
        return this;
    }


    public static final int HttpOnResponse = 1;
    public static final int HttpOnFailure = 2;
    public static final int HttpOnCanceled = 3;


    public interface RequestBack {
        void onResponse(int type, String t) throws Exception;
    }

    public HttpClient setHttpType(int type) {
        this.httpType = type;
        return this;
    }

    public boolean isStop;

    public void stop() {
        // When no call is in flight, including after one has finished, only the flag changes.
        if (currentCall != null) {
            currentCall.cancel();
        }
        isStop = true;
    }
}
