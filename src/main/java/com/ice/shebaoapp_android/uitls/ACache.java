/*
 * Keeps one instance per cache folder in a static map, so every get with the same name under the
 * same cache directory returns the same object. Each value is a file in that folder, named by the
 * decimal hashCode of its key. Serializable objects are written with Java serialization and
 * bitmaps as PNG. Reads return null for a missing file; write errors are only printed.
 */
package com.ice.shebaoapp_android.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单的文件缓存：每个 key 一个文件，放在应用缓存目录下以缓存名命名的文件夹里。
 */
public class ACache {

    private static Map<String, ACache> mInstanceMap = new HashMap<>();
    private File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    public static synchronized ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        ACache cache = mInstanceMap.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            mInstanceMap.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File getFile(String key) {
        // The folder is checked on every access, because files under the cache directory can be
        // removed after the instance was created.
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        // Keys with equal hashCode share a file, and the later write replaces the earlier one; for
        // example, "Aa" and "BB" both hash to 2112.
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(getFile(key)));
            oos.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(oos);
        }
    }

    /**
     * 读取对象，没有缓存或读取失败返回 null
     */
    public Object getAsObject(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(ois);
        }
    }

    /**
     * 保存图片，bitmap 为 null 时删除该 key 的缓存
     */
    public void put(String key, Bitmap value) {
        File file = getFile(key);
        if (value == null) {
            // The file is shared with put(key, Serializable), so null here also removes an object
            // stored under the same key.
            file.delete();
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            value.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(fos);
        }
    }

    /**
     * 读取图片，没有缓存返回 null
     */
    public Bitmap getAsBitmap(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        // decodeFile gives null for a file that is not an image, such as one written by put(key,
        // Serializable).
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
