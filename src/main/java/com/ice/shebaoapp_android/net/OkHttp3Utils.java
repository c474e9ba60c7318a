/*
 * Lazily builds one shared OkHttpClient with fixed connect, read and write timeouts, then hands
 * that same instance to every caller.
 */
package com.ice.shebaoapp_android.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttp3Utils {

    private static OkHttpClient mOkHttpClient;

    /**
     * 获取OkHttpClient，只设置超时时间
     */
    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            // Built only once, so later calls reuse this client along with its connection pool and
            // threads.
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return mOkHttpClient;
    }
}
