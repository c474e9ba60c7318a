/*
 * Holds only an upper-case STATE string, with one getter and one setter.
 */
package com.ice.shebaoapp_android.model;

/**
 * 绑卡和注册校验的结果，状态字段是大写的 STATE。
 */
public class Message {

    private String STATE;

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }
}
