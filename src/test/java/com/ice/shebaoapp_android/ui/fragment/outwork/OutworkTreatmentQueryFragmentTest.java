/*
 * Drives the unemployment benefit page through MainActivity against the test back end. It checks
 * the month headings, the details that one month expands to, and the error toasts. One test logs
 * in, opens the page through two home-page entries and reads the visible texts. The other hands
 * pageErrors the page class, its two messages and the same two entries.
 */
package com.ice.shebaoapp_android.ui.fragment.outwork;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * 失业待遇查询: home page → 失业保险 → 失业待遇查询.
 */
public class OutworkTreatmentQueryFragmentTest extends JobTest {

    @Test
    public void listsThePaymentsByMonthNewestFirst() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        MainActivity main = start(MainActivity.class);
        View page = open(main, R.id.social_tv_outwork_insured, R.id.social_tv_outwork_treatment);
        // Months are listed newest first, and only months that have a record appear, so the list
        // jumps from 2026年3月 straight to 2019年7月.
        assertEquals(Arrays.asList("失业待遇查询", "2026年11月", "2026年10月", "2026年9月", "2026年8月", "2026年7月",
                "2026年6月", "2026年5月", "2026年4月", "2026年3月", "2019年7月"), texts(page));

        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.outwork_treat_query_exlistview);
        // Clicking the first group expands it, and settle is called before reading so the
        // expansion is on screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle();
        // subList(0, 15) covers the heading, the open month, its six label–value pairs (12 texts)
        // and the next month: 1 + 1 + 12 + 1 = 15. The rest of the list is left unchecked.
        assertEquals(Arrays.asList("失业待遇查询", "2026年11月",
                "待遇类型", "失业保险金", "领取方式", "银行代发", "应报月份", "12",
                "起始时间", "2026年11月", "实报月份", "9", "金额", "1580.00元", "2026年10月"),
                texts(page).subList(0, 15));
    }

    @Test
    public void errorsToastAndLoggedOutOpensLogin() throws Exception {
        // 张伟 has no unemployment payments
        pageErrors("420500", OutworkTreatmentQueryFragment.class, "未查询到失业待遇信息", "服务异常",
                R.id.social_tv_outwork_insured, R.id.social_tv_outwork_treatment);
        // After the error cases have run, the last toast left is the network-failure text.
        assertEquals("网络连接失败，请检查网络", toast());
    }
}
