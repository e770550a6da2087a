package com.app.base.base;

/**
 * Reply envelope of the server: a code (above 0 means success, see ProgressObserver), a message
 * and the payload.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
