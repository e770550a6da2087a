/*
 * Each public request method builds an OkHttp request and passes it to send. send adds the stored
 * token, optionally shows a loading dialog, and enqueues the call. The response is checked in
 * order: body read, HTTP status, JSON parse, then the code field. Every outcome goes to deliver,
 * which posts to the main thread, closes the dialog and calls the listener. The client and handler
 * are shared by all calls.
 */
package com.zalnoza.livebit.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalnoza.livebit.data.local.SharedPreferenceStorage;
import com.zalnoza.livebit.http.log.XLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the AppConfig requests with OkHttp. Every request carries the stored login token in the
 * ApiAuth header. The server answers {code, msg, data}; code Constant.CODESUCCESS calls onSuccess
 * with the data as JSON text (a string value is passed without its quotes), any other code or a
 * failed request calls onFailure with the message, and onFinsh follows either. All callbacks run
 * on the main thread.
 */
public class ApiClient {

    private static final String HEADER_TOKEN = "ApiAuth";

    /**
     * A single client serves every request, with 20 seconds each for connect, read and write; a
     * timeout reaches onFailure as an IOException.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * OkHttp runs Callback methods on its own worker threads, so deliver posts through this
     * main-looper handler before touching views or listeners.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Form POST.
     */
    public static void requestNetPost1(Context context, String url, String loadingMsg, HashMap params,
                                       MyResultListener listener) {
        send(context, new Request.Builder().url(url).post(formBody(params)), loadingMsg, listener);
    }

    /**
     * Form POST, for the String-keyed user lookup.
     */
    public static void requestNetPost2(Context context, String url, String loadingMsg, HashMap params,
                                       MyResultListener listener) {
        send(context, new Request.Builder().url(url).post(formBody(params)), loadingMsg, listener);
    }

    /**
     * Form POST for the face verification calls.
     */
    public static void requestNetPostRenlian(Context context, String url, String loadingMsg, HashMap params,
                                             MyResultListener listener) {
        send(context, new Request.Builder().url(url).post(formBody(params)), loadingMsg, listener);
    }

    /**
     * GET with the params as query parameters.
     */
    public static void requestNetGet(Context context, String url, String loadingMsg, HashMap params,
                                     MyResultListener listener) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, before any dialog is
        // shown or request sent.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Entries with null values are dropped, and others are turned into text with
                // String.valueOf. For example, {page=1, tag=null} gives ?page=1. HashMap order is
                // unspecified, so parameter order can vary.
                if (entry.getValue() != null) {
                    urlBuilder.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        send(context, new Request.Builder().url(urlBuilder.build()).get(), loadingMsg, listener);
    }

    /**
     * Multipart POST with each file path as a "file" part.
     */
    public static void requestNetFilePost(Context context, String url, String loadingMsg, List<String> files,
                                          MyResultListener listener) {
        // files must be non-null. Each path becomes a part named "file" carrying the file's own
        // name, sent as raw octet-stream bytes.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String path : files) {
            File file = new File(path);
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        send(context, new Request.Builder().url(url).post(body.build()), loadingMsg, listener);
    }

    /**
     * Asks the upload endpoint for its key; nobody waits for the answer, so it is only logged.
     */
    public static void getkey(Context context, String url) {
        // A null loadingMsg means no dialog is shown, and the form body is empty because params is
        // null.
        send(context, new Request.Builder().url(url).post(formBody(null)), null, new MyResultListener() {
            @Override
            public void onSuccess(String ret, String key) {
                XLog.e("getkey", ret);
            }

            @Override
            public void onFailure(String key) {
                XLog.e("getkey", key);
            }
        });
    }

    /**
     * A null map yields an empty form. As in the GET query, null values are skipped and keys and
     * values go through String.valueOf.
     */
    private static RequestBody formBody(HashMap params) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getValue() != null) {
                    body.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return body.build();
    }

    private static void send(Context context, Request.Builder builder, String loadingMsg,
                             final MyResultListener listener) {
        // The token is read from storage on every call, so a new login applies to the next
        // request. An empty or absent token sends no ApiAuth header.
        String token = new SharedPreferenceStorage(context).getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header(HEADER_TOKEN, token);
        }
        // A dialog needs an activity window; with the application context no loading view shows.
        Loading_view loading = null;
        // A dialog is shown only with a non-empty message and a live activity. An application
        // context, or an activity that is finishing, gets no loading view.
        if (!TextUtils.isEmpty(loadingMsg) && context instanceof Activity && !((Activity) context).isFinishing()) {
            loading = new Loading_view(context);
            loading.setOwnerActivity((Activity) context);
            loading.setMessage(loadingMsg);
            loading.show();
        }
        // The anonymous Callback needs an effectively final reference to the dialog, and loading
        // is reassigned above.
        final Loading_view shown = loading;
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XLog.e("ApiClient", call.request().url() + " " + e);
                // Connection errors and timeouts arrive here and reach the listener as a failure
                // with a fixed message; no data is delivered.
                deliver(shown, listener, false, null, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // string() reads and closes the body. A missing body becomes an empty string,
                    // and a read error is reported like a connection failure.
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    XLog.e("ApiClient", call.request().url() + " " + e);
                    deliver(shown, listener, false, null, "网络连接失败");
                    return;
                }
                // A non-2xx status fails with the code in the message, for example 500 gives
                // 请求失败(500), before any JSON is parsed.
                if (!response.isSuccessful()) {
                    deliver(shown, listener, false, null, "请求失败(" + response.code() + ")");
                    return;
                }
                JSONObject json;
                try {
                    json = JSON.parseObject(text);
                } catch (Exception e) {
                    json = null;
                }
                // A parse exception and a null parse result both end here as the same parse
                // failure.
                if (json == null) {
                    deliver(shown, listener, false, null, "数据解析失败");
                    return;
                }
                String msg = json.getString("msg");
                Object data = json.get("data");
                // A string data value is passed as is, for example "abc" gives abc. An object or
                // array is re-serialized, for example {"id":5} gives {"id":5}. A missing or null
                // data gives an empty string.
                String dataText = data == null ? "" : data instanceof String ? (String) data : JSON.toJSONString(data);
                // Success depends only on the body's code field, which is read as 0 when absent.
                // The msg text is also passed to onSuccess as its second argument.
                deliver(shown, listener, json.getIntValue("code") == Constant.CODESUCCESS, dataText,
                        msg == null ? "" : msg);
            }
        });
    }

    private static void deliver(final Loading_view loading, final MyResultListener listener, final boolean success,
                                final String data, final String msg) {
        // Closing the dialog and calling the listener run together on the main thread, so the
        // dialog is gone before the callbacks run.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loading != null) {
                    // If the owner activity has been destroyed, the run stops here and the
                    // listener gets no onSuccess, onFailure or onFinsh.
                    if (loading.getOwnerActivity().isDestroyed()) {
                        return;
                    }
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }
                // With a null listener the dialog is still dismissed, and then nothing else
                // happens.
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.onSuccess(data, msg);
                } else {
                    listener.onFailure(msg);
                }
                // onFinsh runs after either onSuccess or onFailure in the same posted task.
                listener.onFinsh();
            }
        });
    }
}
