/*
 * Reads the app's own version info and handles self-update. downApk streams an APK from a URL into
 * the cache directory while driving a ProgressDialog, and installApk passes the returned File to
 * the system installer, so downApk runs first on a worker thread. Both version getters go through
 * getPackageInfo and fall back to "" when the lookup fails.
 */
package com.ice.shebaoapp_android.uitls;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.ice.shebaoapp_android.SheBaoApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SystemUtil {

    /**
     * 当前版本名，取不到时返回 ""
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * 当前版本号（字符串），取不到时返回 ""
     */
    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up this app's own package with flags 0, so only the basic fields such as
            // versionName and versionCode are filled in.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 下载 apk 到应用的缓存目录，并更新进度条（不关闭进度条）。在子线程调用。
     */
    public static File downApk(String url, ProgressDialog pd) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(20000);
        // The bar's maximum is the body length in bytes from the Content-Length header, and
        // progress counts bytes in the same unit. For example, after two full 8192-byte reads of a
        // 3145728-byte file the bar shows 16384 of 3145728.
        pd.setMax(conn.getContentLength());
        // The name is fixed, so each download truncates and overwrites the previous update.apk.
        File file = new File(SheBaoApp.getContext().getCacheDir(), "update.apk");
        InputStream is = conn.getInputStream();
        FileOutputStream fos = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            int total = 0;
            // read returns -1 only at the end of the stream. Each pass writes just the len bytes
            // actually read, which can be fewer than 8192.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                pd.setProgress(total);
            }
        } finally {
            fos.close();
            is.close();
            conn.disconnect();
        }
        return file;
    }

    /**
     * 打开系统安装界面安装 apk。Android 7.0 以上通过 FileProvider（authority 为 包名 + ".fileprovider"）共享文件。
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required when the context is not an Activity, for example the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
