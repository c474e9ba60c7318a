/*
 * Opens a file from the app's assets as a stream, printing the IOException when the file cannot be
 * opened; the caller must close the stream.
 */
package com.ice.shebaoapp_android.uitls;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ResourceUtil {

    /**
     * 打开 assets 下的文件，失败返回 null
     */
    public static InputStream getAssert(Context context, String fileName) {
        try {
            return context.getAssets().open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
