package com.app.base.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * Turns the errors of a request into a code and a message the screens can show.
 */
public class ExceptionHandle {

    /**
     * A server reply whose code is not a success; code and message are the server's.
     */
    public static class ServerException extends ResponeThrowable {
        public ServerException(Throwable throwable, int code) {
            super(throwable, code);
        }
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * Error codes of the failures that have no server code.
     */
    public static class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }

    /**
     * A ServerException comes back as it is. Any other error, or the cause that a ResponeThrowable
     * wraps, is classified (http, parse, network, certificate, timeout, unknown).
     */
    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof ServerException) {
            return (ResponeThrowable) e;
        }
        Throwable cause = e;
        if (e instanceof ResponeThrowable && e.getCause() != null) {
            cause = e.getCause();
        }
        ResponeThrowable ex;
        if (cause instanceof HttpException) {
            ex = new ResponeThrowable(cause, ERROR.HTTP_ERROR);
            ex.message = "网络错误";
        } else if (cause instanceof JsonParseException || cause instanceof JSONException
                || cause instanceof ParseException) {
            ex = new ResponeThrowable(cause, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (cause instanceof ConnectException || cause instanceof UnknownHostException) {
            ex = new ResponeThrowable(cause, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
        } else if (cause instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(cause, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (cause instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(cause, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else {
            ex = new ResponeThrowable(cause, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}
