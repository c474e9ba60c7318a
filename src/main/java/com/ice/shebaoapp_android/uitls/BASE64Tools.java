/*
 * Converts between UTF-8 strings and the Base64 form set by FLAGS. encryptURL encodes, decrypt
 * decodes, and convertList runs decrypt by reflection over the String fields of each row in a
 * list.
 */
package com.ice.shebaoapp_android.uitls;

import android.util.Base64;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.List;

/**
 * 与服务器之间的编码：UTF-8 文本的 URL 安全 Base64（- 和 _ 代替 + 和 /），不换行。
 */
public class BASE64Tools {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    /**
     * 编码一个 URL 路径参数，null 当作 "" 处理，结果不会是 null
     */
    public static String encryptURL(String str) {
        if (str == null) {
            str = "";
        }
        // Padding is kept: "ab" encodes to YWI=.
        return Base64.encodeToString(str.getBytes(UTF_8), FLAGS);
    }

    /**
     * 解码服务器返回的文本，null 当作 "" 处理；不是合法 Base64 时抛 IllegalArgumentException
     */
    public static String decrypt(String str) {
        if (str == null) {
            return "";
        }
        // Bytes that are not valid UTF-8 become replacement characters instead of causing an
        // error.
        return new String(Base64.decode(str, FLAGS), UTF_8);
    }

    /**
     * 就地解码列表中每一行的所有 String 字段，返回同一个列表。
     * null 字段保持 null，非 String 字段不动，不是合法 Base64 的文本保持原样。
     */
    public static <T> List<T> convertList(List<T> list) {
        for (T row : list) {
            if (row == null) {
                continue;
            }
            // Only fields declared by the row's own class are visited, so inherited String fields
            // stay encoded.
            for (Field field : row.getClass().getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static fields are shared by all rows and would be decoded once per row, so they
                // are skipped, along with final ones.
                if (field.getType() != String.class || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    String value = (String) field.get(row);
                    if (value != null) {
                        // Running convertList a second time on the same list decodes the text
                        // again.
                        field.set(row, decrypt(value));
                    }
                } catch (IllegalArgumentException e) {
                    // 不是 Base64，保持原样
                } catch (IllegalAccessException e) {
                    // The exception is rethrown unchecked, which stops the loop with some rows
                    // already decoded.
                    throw new RuntimeException(e);
                }
            }
        }
        return list;
    }
}
