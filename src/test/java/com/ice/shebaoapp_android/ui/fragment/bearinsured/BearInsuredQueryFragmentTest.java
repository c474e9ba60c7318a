package com.ice.shebaoapp_android.ui.fragment.bearinsured;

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
 * 生育待遇查询: home page → 生育保险 → 生育待遇查询.
 */
public class BearInsuredQueryFragmentTest extends JobTest {

    private static BearInsuredQueryFragment open(MainActivity main) throws Exception {
        main.findViewById(R.id.social_tv_bear_insured).performClick();
        main.findViewById(R.id.social_tv_bear_treatment).performClick();
        settle();
        return fragment(main, BearInsuredQueryFragment.class);
    }

    @Test
    public void listsThePaymentsByMonthNewestFirst() throws Exception {
        logIn("13907100002", "lina2026", "420100");
        MainActivity main = start(MainActivity.class);
        BearInsuredQueryFragment page = open(main);
        assertEquals(Arrays.asList("生育待遇查询", month(1), month(7), month(8)), texts(page.getView()));

        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.bear_insured_query_exlistview);
        list.performItemClick(list.getChildAt(1), 1, 1);
        settle();
        assertEquals(Arrays.asList("生育待遇查询", month(1), month(7),
                "待遇名称", "生育津贴", "发放方式", "单位代领", "发放状态", "已发放", "待遇金额", "21760.00元",
                month(8)), texts(page.getView()));
    }

    @Test
    public void errorsToastAndLoggedOutOpensLogin() throws Exception {
        SharedPrefUtil.putString("choosecityID", "420100");
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        MainActivity main = start(MainActivity.class);
        open(main);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // 张伟 has no maternity payments
        logIn("13807100001", "zhang123", "420100");
        main = start(MainActivity.class);
        open(main);
        assertEquals("未查询到生育待遇信息", toast());

        final MainActivity home = main;
        whileAnswering("{\"state\":\"null\",\"message\":\"\"}", () -> {
            fragment(home, BearInsuredQueryFragment.class).getView().findViewById(R.id.back_iv).performClick();
            home.findViewById(R.id.social_tv_bear_treatment).performClick();
            settle();
            assertEquals("服务器异常", toast());
        });

        server.stop();
        fragment(main, BearInsuredQueryFragment.class).getView().findViewById(R.id.back_iv).performClick();
        main.findViewById(R.id.social_tv_bear_treatment).performClick();
        settle();
        assertEquals("网络连接失败，请检查网络", toast());
    }
}
