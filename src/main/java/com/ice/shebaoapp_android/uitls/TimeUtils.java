/*
 * Shifts date strings back by one year or one month in three fixed formats for paging query
 * periods, and formats the current time. Every public shifter passes its format and -1 on YEAR or
 * MONTH to addTime, which parses strictly and formats the result back in the same pattern.
 */
package com.ice.shebaoapp_android.uitls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 查询时间段。后缀对应格式: Six = DATE_FORMAT_MONTH (yyyyMM)，Eight = FORMATTER (yyyyMMdd)，
 * Tween = FORMATTERTWEEN (yyyy-MM-dd)。
 * getYearX(结束时间) 得到一年前的开始时间；getNextMonthX(开始时间) 得到下一页（更早一页）的结束时间，
 * 即开始时间的前一个月，两页之间不重叠。
 * 所有方法都返回非 null 的字符串，无法解析的输入原样返回。
 */
public class TimeUtils {

    public static final String DATE_FORMAT_MONTH = "yyyyMM";
    public static final String FORMATTER = "yyyyMMdd";
    public static final String FORMATTERTWEEN = "yyyy-MM-dd";

    public static String getCurrentTimeInString(String format) {
        // A new formatter is built on each call because SimpleDateFormat keeps parse state and
        // must not be shared across threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    public static String getYearSix(String time) {
        return addTime(time, DATE_FORMAT_MONTH, Calendar.YEAR, -1);
    }

    public static String getNextMonthSix(String time) {
        return addTime(time, DATE_FORMAT_MONTH, Calendar.MONTH, -1);
    }

    public static String getYearEight(String time) {
        return addTime(time, FORMATTER, Calendar.YEAR, -1);
    }

    public static String getNextMonthEight(String time) {
        return addTime(time, FORMATTER, Calendar.MONTH, -1);
    }

    public static String getYearTween(String time) {
        return addTime(time, FORMATTERTWEEN, Calendar.YEAR, -1);
    }

    public static String getNextMonthTween(String time) {
        return addTime(time, FORMATTERTWEEN, Calendar.MONTH, -1);
    }

    /**
     * Parses time in format, adds amount to field, and formats the result. For example,
     * getYearSix("202403") gives "202303" and getNextMonthTween("2024-01-15") gives "2023-12-15".
     */
    private static String addTime(String time, String format, int field, int amount) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        // Strict parsing rejects out-of-range values such as month 13 in "20241301" instead of
        // rolling them into the next year.
        sdf.setLenient(false);
        try {
            // parse(String) ignores trailing text. Without this check, "20240315" in the yyyyMM
            // format would be read as 202403.
            if (time.length() != format.length()) {
                return time;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(time));
            // Moving back a month keeps the day but clamps it to the shorter month, so "20240331"
            // becomes "20240229".
            calendar.add(field, amount);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            return time;
        }
    }
}
