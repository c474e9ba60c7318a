/*
 * isIDCard chooses a check by length and returns false at the first failed test; isDate does the
 * birth-date part for both lengths.
 */
package com.ice.shebaoapp_android.uitls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号校验：18 位（末位校验码，可为 x 或 X）或旧的 15 位。不会抛异常，也不提示。
 */
public class IDCardUtil {

    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.length() == 18) {
            if (!idCard.matches("\\d{17}[0-9xX]")) {
                return false;
            }
            // Indices 6 to 13 hold the yyyyMMdd birth date.
            if (!isDate(idCard.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * WEIGHT[i];
            }
            // The weighted sum mod 11 picks the expected check character. A sum of 45 gives 1, so
            // the last character must be 0; a sum of 167 gives 2, which needs X or x.
            return CHECK_CODE[sum % 11] == Character.toUpperCase(idCard.charAt(17));
        } else if (idCard.length() == 15) {
            // The 15-digit form has no check character, and its two-digit year is read as 19yy.
            return idCard.matches("\\d{15}") && isDate("19" + idCard.substring(6, 12));
        }
        return false;
    }

    /**
     * yyyyMMdd 是否为 1900 年以后、不晚于今天的真实日期
     */
    private static boolean isDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them over into
        // March.
        sdf.setLenient(false);
        try {
            Date birthday = sdf.parse(date);
            return !birthday.before(sdf.parse("19000101")) && !birthday.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
