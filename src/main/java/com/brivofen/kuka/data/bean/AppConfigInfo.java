package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * Response that carries only a status and a message.
 */
public class AppConfigInfo implements Serializable {
    private int status;
    private String message;

    /**
     * No success code is defined here; callers compare status themselves.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
