package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * Common response wrapper: status 200 means success, message carries the server's text.
 */
public class UserOrderInfo<T> implements Serializable {
    private int status;
    private String message;
    /**
     * Null when the JSON lacks data, so check status before reading it.
     */
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
