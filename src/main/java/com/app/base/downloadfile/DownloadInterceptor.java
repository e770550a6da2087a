/*
 * intercept lets the request proceed unchanged and swaps the response body for a
 * DownloadResponseBody. Reading that body goes through a ForwardingSource that adds up the bytes
 * read and reports the percentage to the listener. The reports come on whatever thread reads the
 * body, and only when the whole percentage changes.
 */
package com.app.base.downloadfile;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps each response body so that reading it reports the download progress, in percent, to the
 * listener. Bodies of unknown length report nothing.
 */
public class DownloadInterceptor implements Interceptor {

    private final DownloadListener listener;

    public DownloadInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Every response gets wrapped, error responses included.
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new DownloadResponseBody(response.body(), listener))
                .build();
    }

    private static class DownloadResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final DownloadListener listener;
        /**
         * The source is created on first use and then kept. Repeated source() calls therefore
         * share one buffer and one running byte count, while a fresh wrapper would start counting
         * from zero again.
         */
        private BufferedSource bufferedSource;

        DownloadResponseBody(ResponseBody responseBody, DownloadListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(progressSource(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source progressSource(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;
                int lastProgress = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // At the end of the stream read returns -1, which is not added to the total.
                    long bytesRead = super.read(sink, byteCount);
                    if (bytesRead != -1) {
                        totalBytesRead += bytesRead;
                    }
                    // An unknown length (-1) or an empty body (0) produces no reports, which also
                    // avoids dividing by zero.
                    long length = contentLength();
                    if (listener != null && length > 0) {
                        // The multiplication comes before the division and is done in long, so
                        // partial reads are not truncated to 0. For 2,500 of 10,000 bytes, 250,000
                        // / 10,000 gives 25.
                        int progress = (int) (totalBytesRead * 100 / length);
                        // lastProgress starts at -1, so the first read always reports, even at 0
                        // percent. After that only changes are reported.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onProgress(progress);
                        }
                    }
                    return bytesRead;
                }
            };
        }
    }
}
