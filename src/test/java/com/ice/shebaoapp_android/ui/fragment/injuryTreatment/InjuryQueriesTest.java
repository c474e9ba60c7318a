package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivityTest;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 工伤保险: home page → 工伤保险 → 工伤认定信息 / 工伤待遇查询.
 */
public class InjuryQueriesTest extends JobTest {

    private static final int[] PAGES = {R.id.social_tv_injury_info, R.id.social_tv_injury_treatment};

    private static View open(MainActivity main, int page) throws Exception {
        main.findViewById(R.id.social_tv_injury_insured).performClick();
        main.findViewById(page).performClick();
        settle();
        return MainActivityTest.page(main).getView();
    }

    @Test
    public void recognitionRecordShowsTheInjury() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        final View page = open(start(MainActivity.class), R.id.social_tv_injury_info);
        settleUntil(() -> ((TextView) page.findViewById(R.id.injury_hurt_part_content)).length() > 0);

        assertEquals(Arrays.asList("工伤认定信息", "单位名称", "宜昌三峡电力有限公司", "发生时间", "2025年11月12日",
                "伤残等级", "九级", "待遇类型", "工伤", "受伤部位", "左手"), texts(page));
    }

    @Test
    public void treatmentPaymentsAreGroupedByMonthNewestFirst() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        View page = open(start(MainActivity.class), R.id.social_tv_injury_treatment);
        final ExpandableListView list = (ExpandableListView) page.findViewById(R.id.injury_treat_exlistview);
        settleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0);

        // the payment of years ago is more than a year back
        assertEquals(Arrays.asList("工伤待遇查询", month(1), month(9), month(10), month(11), month(12)),
                texts(page));
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        settle();
        assertEquals(Arrays.asList("工伤待遇查询", month(1), "待遇名称", "工伤医疗费", "待遇类型", "工伤医疗待遇",
                "待遇性质", "一次性", "发放金额", "860.00元", "核算月份", month(1), "发放方式", "银行代发",
                "发放状态", "审核中", month(9), month(10), month(11)), texts(page));
    }

    /** Opens each page from the injury hub and goes back; the toast each one showed. */
    private static List<String> toasts(MainActivity main) throws Exception {
        main.findViewById(R.id.social_tv_injury_insured).performClick();
        List<String> shown = new ArrayList<>();
        for (int page : PAGES) {
            ShadowToast.reset();
            tapForToast(main.findViewById(page));
            shown.add(toast());
            MainActivityTest.page(main).getView().findViewById(R.id.back_iv).performClick();
        }
        MainActivityTest.page(main).getView().findViewById(R.id.back_iv).performClick();
        return shown;
    }

    @Test
    public void errorsToastAndLoggedOutOpensLogin() throws Exception {
        SharedPrefUtil.putString("choosecityID", "420500");
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        MainActivity main = start(MainActivity.class);
        for (int page : PAGES) {
            open(main, page);
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());
            main.onBackPressed();
            main.onBackPressed();
        }

        // 张伟 has no injury records in 襄阳
        logIn("13807100001", "zhang123", "420600");
        final MainActivity home = start(MainActivity.class);
        assertEquals(Arrays.asList("未查询到工伤认定信息", "未查询到工伤待遇信息"), toasts(home));

        whileAnswering("{\"state\":\"null\",\"message\":\"\"}",
                () -> assertEquals(Arrays.asList("服务器异常", "服务器异常"), toasts(home)));

        server.stop();
        assertEquals(Arrays.asList("网络连接失败，请检查网络", "网络连接失败，请检查网络"), toasts(home));
    }
}
