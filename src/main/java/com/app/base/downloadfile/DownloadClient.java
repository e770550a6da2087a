/*
 * Downloads a file over HTTP to a given path and reports the result to a DownloadListener. The
 * constructor builds one OkHttpClient, with a DownloadInterceptor holding the same listener, and a
 * Retrofit instance bound to baseUrl with the RxJava2 call adapter. download asks ApiService for
 * the response body, and writeFile copies it to disk on an io thread. The File or the error
 * message is then delivered to the listener on the Android main thread.
 */
package com.app.base.downloadfile;

import com.app.base.api.ApiService;
import com.app.base.base.SSLSocketClient;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * 文件下载
 */
public class DownloadClient {

    private static final String TAG = DownloadClient.class.getSimpleName();

    /**
     * Connect timeout in seconds; only the connect timeout is set, so read and write timeouts keep
     * OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    private Retrofit retrofit;
    private DownloadListener listener;

    /**
     * Retrofit rejects a baseUrl that is not a valid HTTP URL, and one whose path does not end in
     * "/", by throwing IllegalArgumentException.
     */
    public DownloadClient(String baseUrl, DownloadListener listener) {
        this.listener = listener;
        // OkHttpClient  声明一个OkHttpClient对象，它的build方法里需要传入一个拦截器进去
        DownloadInterceptor interceptor = new DownloadInterceptor(listener);

        // The socket factory, trust manager and hostname verifier below all come from this one
        // SSLSocketClient object.
        SSLSocketClient sSLSocketFactory = new SSLSocketClient();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .sslSocketFactory(sSLSocketFactory.getSSLSocketFactory(), sSLSocketFactory.getX509TrustManager())    // 设置证书
                .hostnameVerifier(sSLSocketFactory.getHostnameVerifier())
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)    // 失败重连
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Each call creates a new ApiService proxy and subscribes at once; the Disposable is not kept,
     * so a started download cannot be cancelled through this class.
     */
    public void download(String url, final String filePath) {
        retrofit.create(ApiService.class).downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(final ResponseBody responseBody) throws Exception {
                        return writeFile(responseBody.byteStream(), filePath);//返回到下一管道
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File value) {
                        listener.onFinish(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For a write failure the message is the wrapper's text, e.g.
                        // "IOException", not the cause's message.
                        listener.onFailed(e.getMessage());
                    }
                });
    }

    /**
     * Replaces the file at filePath with the stream's bytes, copied in 1024-byte chunks. The
     * parent directory must already exist, otherwise FileOutputStream throws
     * FileNotFoundException, which is rethrown as a RuntimeException. The thread then sleeps one
     * second before returning; an interrupt only prints the trace and the file is still returned.
     */
    private File writeFile(InputStream inputString, String filePath) {
        File file = new File(filePath);
        // The result of delete is ignored; opening FileOutputStream without append truncates the
        // file anyway.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            byte[] b = new byte[1024];
            int len;
            while ((len = inputString.read(b)) != -1) {
                os.write(b, 0, len);
            }
            // These closes run only on success; finally closes both streams again, and a second
            // close has no effect.
            inputString.close();
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            throw new RuntimeException("FileNotFoundException", e);
        } catch (IOException e) {
            throw new RuntimeException("IOException", e);
        } finally {
            closeQuietly(inputString);
            closeQuietly(os);
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Null is skipped because os stays null when the FileOutputStream constructor throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
