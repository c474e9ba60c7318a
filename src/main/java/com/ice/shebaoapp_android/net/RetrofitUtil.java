/*
 * Builds one Retrofit instance on first use and caches it. The instance is wired to the OkHttp
 * client from OkHttp3Utils, to Gson parsing and to RxJava Observables, and it backs the RxService
 * implementations handed out here.
 */
package com.ice.shebaoapp_android.net;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    /**
     * Read once when the class loads, so setting the property later has no effect. Retrofit
     * rejects a base URL that does not end in '/'. RxService paths have no leading slash, so
     * users/login/a/b resolves to <base>users/login/a/b and keeps the /server/ segment.
     */
    public static final String baseUrl = System.getProperty("shebao.baseUrl", "http://203.0.113.10:8008/server/");

    private static Retrofit mRetrofit;

    private static OkHttpClient mOkHttpClient;

    /**
     * 拿到Retrofit对象，最顶层的封装
     *
     * @return Retrofit
     */

    public static Retrofit getRetrofit() {
        // The first call creates the client and the Retrofit instance; later calls reuse both.
        if (null == mRetrofit) {

            if (mOkHttpClient == null) {
                mOkHttpClient = OkHttp3Utils.getOkHttpClient();
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl) // 设置基础的Url地址，每个方法中的@Get里面拼接上这里，就是完整的地址
                    .addConverterFactory(GsonConverterFactory.create())// 这里设置将response解析成什么类型，我们这里是Gson
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) // 这里设置返回的数据是rx映射
                    .client(mOkHttpClient);// 这里是的前面设置的okhttp管理器

            mRetrofit = builder.build();
        }
        return mRetrofit;
    }

    /**
     * 获取封装好的rxService，直接调用
     *
     * @return RxService
     */

    public static RxService getRxService() {
        // The returned service's Observables send no request until subscribed, and each
        // subscription makes its own HTTP call.
        return getRetrofit().create(RxService.class);
    }
}
