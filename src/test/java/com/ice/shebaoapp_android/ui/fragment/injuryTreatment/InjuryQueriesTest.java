/*
 * Tests the injury hub's two queries and their errors. The recognition test waits for the
 * hurt-part field and then compares the five label and value pairs. The treatment test waits until
 * the list has groups, checks the month groups newest first, then expands the first group and
 * checks its seven detail pairs. Those details appear right after month(1), and the expected list
 * then ends at month(11).
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * 工伤保险: home page → 工伤保险 → 工伤认定信息 / 工伤待遇查询.
 */
public class InjuryQueriesTest extends JobTest {

    /**
     * PAGES order must match the order of the messages given to hubErrors.
     */
    private static final int HUB = R.id.social_tv_injury_insured;
    private static final int[] PAGES = {R.id.social_tv_injury_info, R.id.social_tv_injury_treatment};

    @Test
    public void recognitionRecordShowsTheInjury() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        final View page = open(start(MainActivity.class), HUB, R.id.social_tv_injury_info);
        // The hurt-part field is filled last among the checked fields, so it is used as the sign
        // that the page is ready.
        settleUntil(() -> ((TextView) page.findViewById(R.id.injury_hurt_part_content)).length() > 0);

        assertEquals(Arrays.asList("工伤认定信息", "单位名称", "宜昌三峡电力有限公司", "发生时间", "2025年11月12日",
                "伤残等级", "九级", "待遇类型", "工伤", "受伤部位", "左手"), texts(page));
    }

    @Test
    public void treatmentPaymentsAreGroupedByMonthNewestFirst() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        View page = open(start(MainActivity.class), HUB, R.id.social_tv_injury_treatment);
        final ExpandableListView list = (ExpandableListView) page.findViewById(R.id.injury_treat_exlistview);
        settleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0);

        // the payment of years ago is more than a year back
        assertEquals(Arrays.asList("工伤待遇查询", month(1), month(9), month(10), month(11), month(12)),
                texts(page));
        // Group 0 is month(1), the newest. Its detail rows push month(12) out of the expected
        // texts.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        settle();
        assertEquals(Arrays.asList("工伤待遇查询", month(1), "待遇名称", "工伤医疗费", "待遇类型", "工伤医疗待遇",
                "待遇性质", "一次性", "发放金额", "860.00元", "核算月份", month(1), "发放方式", "银行代发",
                "发放状态", "审核中", month(9), month(10), month(11)), texts(page));
    }

    @Test
    public void errorsToastAndLoggedOutOpensLogin() throws Exception {
        // 张伟 has no injury records in 襄阳
        hubErrors("420500", HUB, PAGES, Arrays.asList("未查询到工伤认定信息", "未查询到工伤待遇信息"));
    }
}
