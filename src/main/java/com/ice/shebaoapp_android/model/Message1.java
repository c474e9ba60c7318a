/*
 * Holds a lower-case state and a message as plain strings, with no validation; both are null until
 * set.
 */
package com.ice.shebaoapp_android.model;

/**
 * 只有状态和消息的通用结果。
 */
public class Message1 {

    private String state;
    private String message;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
