/*
 * Keeps the running Application in a static field so code without its own Context can reach one.
 */
package com.ice.shebaoapp_android;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口，提供全局的 Application Context。
 */
public class SheBaoApp extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    /**
     * Returns null if called before onCreate has stored the instance.
     */
    public static Context getContext() {
        return mContext;
    }
}
