/*
 * Receives DownloadClient results: the written File or an error message, both delivered on the
 * main thread, plus a progress value.
 */
package com.app.base.downloadfile;

import java.io.File;

public interface DownloadListener {

    /**
     * 下载成功
     */
    void onFinish(final  File value);

    /**
     * @param progress 下载进度
     */
    void onProgress(int progress);

    /**
     * 下载异常
     */
    void onFailed(String messages);
}
