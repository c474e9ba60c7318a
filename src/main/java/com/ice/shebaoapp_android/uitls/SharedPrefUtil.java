/*
 * Reads and writes boolean and string settings in one private preferences file, opened through the
 * application context. Each call fetches the preferences again, so no instance is kept here.
 */
package com.ice.shebaoapp_android.uitls;

import android.content.Context;
import android.content.SharedPreferences;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.config.Const;

/**
 * 应用配置，保存在 Const.CONFIG_NAME 这个 SharedPreferences 文件里。
 */
public class SharedPrefUtil {

    private static SharedPreferences getPreferences() {
        return SheBaoApp.getContext().getSharedPreferences(Const.CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
