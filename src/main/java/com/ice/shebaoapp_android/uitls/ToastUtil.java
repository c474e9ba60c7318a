/*
 * Shows short toasts and maps network-request failures to readable user messages, using the
 * application context so callers need no Activity.
 */
package com.ice.shebaoapp_android.uitls;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.ice.shebaoapp_android.SheBaoApp;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 把网络请求的异常转换成用户能看懂的提示
     */
    public static void ToastException(Throwable e) {
        String msg;
        // Timeout is tested first. Refused connections and failed DNS lookups share one message,
        // and an HTTP error shows its status code; for example, a 500 shows "服务器异常(500)". Any
        // other Throwable gets the generic message.
        if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            msg = "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析错误";
        } else {
            msg = "请求失败，请稍后重试";
        }
        showToast(SheBaoApp.getContext(), msg);
    }
}
