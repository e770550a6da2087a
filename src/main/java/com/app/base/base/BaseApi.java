/*
 * Builds Retrofit instances for a given base URL, creating a new instance on every call.
 * getSimpleRetrofit uses the default client, while getRetrofit adds an OkHttp client with
 * timeouts, a custom SSL setup, a 100 MB disk cache, cache-control rewriting, an auth header and
 * header logging. Both register the scalars converter before Gson, so String bodies are read as
 * plain text and other types go to Gson. AppContext.context must be set before getRetrofit or any
 * request, because the cache directory, the connectivity check and the stored token all read it.
 */
package com.app.base.base;

import android.text.TextUtils;

import com.app.base.utils.NetWorkUtil;
import com.app.base.utils.SharedPreferencesUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * retrofit 配置
 */
public class BaseApi {

    /**
     * Values are in milliseconds, matching TimeUnit.MILLISECONDS below.
     */
    private static final int READ_TIME_OUT = 20 * 1000; //读取超时 20s
    private static final int WRITE_TIME_OUT = 20 * 1000; //写入超时 20s
    private static final int CONNECT_TIME_OUT = 20 * 1000; //连接超时 20s
    //缓存时间 172800==2天
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;

    //重写请求头的拦截器
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String cacheControlStr = request.cacheControl().toString();
            // When offline, a request with no cache directives gets FORCE_NETWORK and a request
            // with directives gets FORCE_CACHE. The emptiness test relies on CacheControl.toString
            // returning an empty string when no directive is set.
            if (!NetWorkUtil.isNetConnected(AppContext.context)) {
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControlStr) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                        .build();

            }
            Response originalResponse = chain.proceed(request);
            if (NetWorkUtil.isNetConnected(AppContext.context)) {
                //有网的时候读接口上的@Headers里的配置
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", cacheControlStr)
                        .build();

            } else {
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .build();

            }
        }
    };

    /**
     * Uses no custom client, so none of the interceptors, the cache or the timeouts apply.
     */
    public Retrofit getSimpleRetrofit(String host) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(ScalarsConverterFactory.create()) // 解析方法
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Builds a new client and Cache object on every call. HEADERS level logs the request and
     * response lines and headers, but not the bodies.
     */
    public Retrofit getRetrofit(String host) {
        //log调整
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        //请求的方式
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // 不在日志中输出令牌
        loggingInterceptor.redactHeader("ApiAuth");

        //设置 请求的缓存的大小跟位置
        final File cacheFile = new File(AppContext.context.getCacheDir(), "cache");
        // Sized at 100 MB; OkHttp evicts the least recently used entries once this size is
        // exceeded.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100); //100Mb
        Interceptor tokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The token is read from preferences on every request, so a newly saved token
                // applies without rebuilding the client; a missing or empty value falls back to
                // the default string.
                String token = SharedPreferencesUtils.getStringValue(AppContext.context, "pref_token", "YOUR_API_TOKEN");
                if (TextUtils.isEmpty(token)) {
                    token = "YOUR_API_TOKEN";
                }
                Request modifiedOriginalChain = chain.request().newBuilder()
                        .addHeader("ApiAuth", token)
                        .build();
                return chain.proceed(modifiedOriginalChain);
            }
        };


        //配置https SSL
        SSLSocketClient sslSocketClient = new SSLSocketClient();
        // The cache interceptor runs twice per request: as an application interceptor before the
        // cache, and as a network interceptor on the server's response, where its Cache-Control
        // rewrite decides what gets stored. The token interceptor comes before logging, so the
        // logged headers include ApiAuth in redacted form.
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .sslSocketFactory(sslSocketClient.getSSLSocketFactory(), sslSocketClient.getX509TrustManager())
                .hostnameVerifier(sslSocketClient.getHostnameVerifier())
                .addInterceptor(mRewriteCacheControlInterceptor)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(loggingInterceptor) // 打印请求日志
                .cache(cache).build();
        return new Retrofit.Builder()
                .client(okhttpClient)
                .baseUrl(host)
                .addConverterFactory(ScalarsConverterFactory.create()) // 解析方法
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

}
