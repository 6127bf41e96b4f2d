package com.calderio.mixcode.base;

/**
 * 接口返回的统一结构：code / success / msg，数据在 obj 或 data 中
 */
public class BaseModel<T> {

    /**
     * Kept as a string: the subscribers compare it with "200", "0", "110" and so on.
     */
    private String code;
    private boolean success;
    private String msg;
    private T obj;
    /**
     * Some services (the version check among them) put their payload here instead of in obj.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getObj() {
        return obj;
    }

    public T getData() {
        return data;
    }
}
