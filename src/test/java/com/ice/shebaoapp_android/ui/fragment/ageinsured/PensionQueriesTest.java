/*
 * Tests the pension hub's two queries and one amount format. The payment test waits until the
 * expandable list has groups. It checks thirteen month groups in order, then expands group 5 and
 * checks its detail rows, which now sit between month(5) and month(6). The account test waits for
 * the total field before comparing the ten label and value pairs. The error test passes HUB and
 * PAGES, with messages in the same order as PAGES, to the shared hubErrors helper.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.uitls.Util;

import org.junit.Test;

import java.util.Arrays;

/**
 * 养老保险: home page → 养老保险 → 养老缴费查询 / 养老账户查询.
 */
public class PensionQueriesTest extends JobTest {

    /**
     * PAGES must keep the same order as the messages passed to hubErrors below.
     */
    private static final int HUB = R.id.social_tv_aged_insured;
    private static final int[] PAGES = {R.id.social_tv_oldage_payment, R.id.social_tv_oldage_account};

    @Test
    public void paymentHistoryIsGroupedByMonthNewestFirstAndAMonthOpensItsPayment() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        View page = open(start(MainActivity.class), HUB, R.id.social_tv_oldage_payment);
        final ExpandableListView list = (ExpandableListView) page.findViewById(R.id.oldage_payment_exlistview);
        // The list is read only after at least one group exists; a count read earlier would be 0.
        settleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0);

        // the months of the last year, the same month a year ago to this month
        assertEquals(13, list.getExpandableListAdapter().getGroupCount());
        assertEquals(Arrays.asList("养老缴费查询", month(0), month(1), month(2), month(3), month(4),
                month(5), month(6), month(7), month(8), month(9), month(10), month(11)), texts(page));

        // Position 5 is the sixth month group. Its detail texts follow month(5), and the expected
        // list stops at month(7).
        list.performItemClick(list.getChildAt(5), 5, list.getItemIdAtPosition(5));
        settle();
        assertEquals(Arrays.asList("养老缴费查询", month(0), month(1), month(2), month(3), month(4),
                month(5), "单位名称", "武汉长江软件有限公司", "养老金总额", "3351.25元", "补发总额", "566.70元",
                "扣发总额", "0元", "一次性待遇", "暂无数据", month(6), month(7)), texts(page));
    }

    @Test
    public void accountShowsItsTenFigures() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        final View page = open(start(MainActivity.class), HUB, R.id.social_tv_oldage_account);
        // A non-empty total field is the sign that all ten figures have been filled in.
        settleUntil(() -> ((TextView) page.findViewById(R.id.account_tv_total_content)).length() > 0);

        assertEquals(Arrays.asList("养老账户查询", "建账日期", "1992年1月", "账户类型", "企业职工基本养老保险",
                "账户状态", "正常（已退休）", "单位划入累计", "86420.50元", "个人缴费累计", "58312.40元",
                "划入利息", "12035.66元", "缴费利息", "1520.30元", "划入余额", "0元", "缴费余额", "42615.38元",
                "账户总额", "42615.38元"), texts(page));
    }

    @Test
    public void amountsOfSixFiguresKeepTheirCents() {
        // A six-digit integer part with cents must come back unchanged as 154321.60.
        assertEquals("154321.60", Util.formatDouble("154321.60"));
    }

    @Test
    public void errorsToastAndLoggedOutOpensLogin() throws Exception {
        // 张伟 has no pension records in 襄阳
        hubErrors("420100", HUB, PAGES, Arrays.asList("未查询到养老待遇信息", "未查询到养老账户信息"));
    }
}
