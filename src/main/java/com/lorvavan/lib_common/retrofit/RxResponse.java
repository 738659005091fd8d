/*
 * Plain holder of one server reply, filled through its setters and read back through its getters.
 */
package com.lorvavan.lib_common.retrofit;

/**
 * A server answer with typed data: {"code": 0, "message": "...", "data": {...}}. Code 0 is success.
 */
public class RxResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Any nonzero code counts as failure, and data is not checked, so a success may still carry
     * null data.
     */
    public boolean isSuccessful() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "RxResponse{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
