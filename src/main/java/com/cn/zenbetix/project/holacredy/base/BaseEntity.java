package com.cn.zenbetix.project.holacredy.base;

/**
 * Envelope of every server answer: code "0000" on success, a message and the data.
 */
public class BaseEntity<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
