/*
 * Checks TimeUtils date windows in the three formats the queries use: yyyyMM, yyyyMMdd and
 * yyyy-MM-dd.
 */
package com.ice.shebaoapp_android.uitls;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The query windows: a year back from the end, and the month before the start for the next page.
 */
public class TimeUtilsTest {

    @Test
    public void windowsKeepTheirFormat() {
        assertEquals("201512", TimeUtils.getYearSix("201612"));
        // Only the year and month are pinned here, and the day part is left unchecked.
        assertEquals("201602", TimeUtils.getYearEight("20170228").substring(0, 6));
        assertEquals("2015-12-17", TimeUtils.getYearTween("2016-12-17"));
        assertEquals(6, TimeUtils.getYearSix(TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_MONTH)).length());
    }

    @Test
    public void nextPageEndsTheMonthBefore() {
        assertEquals("201512", TimeUtils.getNextMonthSix("201601"));
        // 20160229 moved back a month gives 20160129, keeping the day.
        assertEquals("20160129", TimeUtils.getNextMonthEight("20160229"));
        assertEquals("2016-02-29", TimeUtils.getNextMonthTween("2016-03-29"));
    }

    @Test
    public void badInputNeverGivesNull() {
        assertEquals("", TimeUtils.getYearSix(null));
        // Input too short to parse comes back unchanged instead of null or an exception.
        assertEquals("2016", TimeUtils.getNextMonthSix("2016"));
    }
}
