/*
 * Tests the maternity payment query, reached through the hub's entry. It expects three month
 * groups. Expanding the second group, month(7), inserts its four label and value pairs before
 * month(8). The error test uses the shared pageErrors helper with the not-found and server-error
 * texts, then checks the network-failure toast.
 */
package com.ice.shebaoapp_android.ui.fragment.bearinsured;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * 生育待遇查询: home page → 生育保险 → 生育待遇查询.
 */
public class BearInsuredQueryFragmentTest extends JobTest {

    @Test
    public void listsThePaymentsByMonthNewestFirst() throws Exception {
        logIn("13907100002", "lina2026", "420100");
        MainActivity main = start(MainActivity.class);
        View page = open(main, R.id.social_tv_bear_insured, R.id.social_tv_bear_treatment);
        assertEquals(Arrays.asList("生育待遇查询", month(1), month(7), month(8)), texts(page));

        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.bear_insured_query_exlistview);
        // Flat position 1 is the month(7) group, so its details appear between month(7) and
        // month(8).
        list.performItemClick(list.getChildAt(1), 1, 1);
        settle();
        assertEquals(Arrays.asList("生育待遇查询", month(1), month(7),
                "待遇名称", "生育津贴", "发放方式", "单位代领", "发放状态", "已发放", "待遇金额", "21760.00元",
                month(8)), texts(page));
    }

    @Test
    public void errorsToastAndLoggedOutOpensLogin() throws Exception {
        // 张伟 has no maternity payments
        pageErrors("420100", BearInsuredQueryFragment.class, "未查询到生育待遇信息", "服务器异常",
                R.id.social_tv_bear_insured, R.id.social_tv_bear_treatment);
        // After pageErrors runs, the last toast must be the network-failure text.
        assertEquals("网络连接失败，请检查网络", toast());
    }
}
