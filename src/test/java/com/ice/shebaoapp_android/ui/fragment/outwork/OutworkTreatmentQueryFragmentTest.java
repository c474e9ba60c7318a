package com.ice.shebaoapp_android.ui.fragment.outwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;

import java.util.Arrays;

/**
 * 失业待遇查询: home page → 失业保险 → 失业待遇查询.
 */
public class OutworkTreatmentQueryFragmentTest extends JobTest {

    private static OutworkTreatmentQueryFragment open(MainActivity main) throws Exception {
        main.findViewById(R.id.social_tv_outwork_insured).performClick();
        main.findViewById(R.id.social_tv_outwork_treatment).performClick();
        settle();
        return fragment(main, OutworkTreatmentQueryFragment.class);
    }

    @Test
    public void listsThePaymentsByMonthNewestFirst() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        MainActivity main = start(MainActivity.class);
        OutworkTreatmentQueryFragment page = open(main);
        assertEquals(Arrays.asList("失业待遇查询", "2026年11月", "2026年10月", "2026年9月", "2026年8月", "2026年7月",
                "2026年6月", "2026年5月", "2026年4月", "2026年3月", "2019年7月"), texts(page.getView()));

        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.outwork_treat_query_exlistview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle();
        assertEquals(Arrays.asList("失业待遇查询", "2026年11月",
                "待遇类型", "失业保险金", "领取方式", "银行代发", "应报月份", "12",
                "起始时间", "2026年11月", "实报月份", "9", "金额", "1580.00元", "2026年10月"),
                texts(page.getView()).subList(0, 15));
    }

    @Test
    public void errorsToastAndLoggedOutOpensLogin() throws Exception {
        SharedPrefUtil.putString("choosecityID", "420500");
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        MainActivity main = start(MainActivity.class);
        open(main);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // 张伟 has no unemployment payments
        logIn("13807100001", "zhang123", "420100");
        main = start(MainActivity.class);
        open(main);
        assertEquals("未查询到失业待遇信息", toast());

        final MainActivity home = main;
        whileAnswering("{\"state\":\"null\",\"message\":\"\"}", () -> {
            fragment(home, OutworkTreatmentQueryFragment.class).getView().findViewById(R.id.back_iv).performClick();
            home.findViewById(R.id.social_tv_outwork_treatment).performClick();
            settle();
            assertEquals("服务异常", toast());
        });

        server.stop();
        fragment(main, OutworkTreatmentQueryFragment.class).getView().findViewById(R.id.back_iv).performClick();
        main.findViewById(R.id.social_tv_outwork_treatment).performClick();
        settle();
        assertEquals("网络连接失败，请检查网络", toast());
    }
}
