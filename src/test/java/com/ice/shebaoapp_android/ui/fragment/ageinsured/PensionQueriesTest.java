package com.ice.shebaoapp_android.ui.fragment.ageinsured;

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
 * 养老保险: home page → 养老保险 → 养老缴费查询 / 养老账户查询.
 */
public class PensionQueriesTest extends JobTest {

    private static final int[] PAGES = {R.id.social_tv_oldage_payment, R.id.social_tv_oldage_account};

    private static View open(MainActivity main, int page) throws Exception {
        main.findViewById(R.id.social_tv_aged_insured).performClick();
        main.findViewById(page).performClick();
        settle();
        return MainActivityTest.page(main).getView();
    }

    @Test
    public void paymentHistoryIsGroupedByMonthNewestFirstAndAMonthOpensItsPayment() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        View page = open(start(MainActivity.class), R.id.social_tv_oldage_payment);
        final ExpandableListView list = (ExpandableListView) page.findViewById(R.id.oldage_payment_exlistview);
        settleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0);

        // the months of the last year, the same month a year ago to this month
        assertEquals(13, list.getExpandableListAdapter().getGroupCount());
        assertEquals(Arrays.asList("养老缴费查询", month(0), month(1), month(2), month(3), month(4),
                month(5), month(6), month(7), month(8), month(9), month(10), month(11)), texts(page));

        list.performItemClick(list.getChildAt(5), 5, list.getItemIdAtPosition(5));
        settle();
        assertEquals(Arrays.asList("养老缴费查询", month(0), month(1), month(2), month(3), month(4),
                month(5), "单位名称", "武汉长江软件有限公司", "养老金总额", "3351.25元", "补发总额", "566.70元",
                "扣发总额", "0元", "一次性待遇", "暂无数据", month(6), month(7)), texts(page));
    }

    @Test
    public void accountShowsItsTenFigures() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        final View page = open(start(MainActivity.class), R.id.social_tv_oldage_account);
        settleUntil(() -> ((TextView) page.findViewById(R.id.account_tv_total_content)).length() > 0);

        assertEquals(Arrays.asList("养老账户查询", "建账日期", "1992年1月", "账户类型", "企业职工基本养老保险",
                "账户状态", "正常（已退休）", "单位划入累计", "86420.50元", "个人缴费累计", "58312.40元",
                "划入利息", "12035.66元", "缴费利息", "1520.30元", "划入余额", "0元", "缴费余额", "42615.38元",
                "账户总额", "42615.38元"), texts(page));
    }

    /** Opens each page from the pension hub and goes back; the toast each one showed. */
    private static List<String> toasts(MainActivity main) throws Exception {
        main.findViewById(R.id.social_tv_aged_insured).performClick();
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
        SharedPrefUtil.putString("choosecityID", "420100");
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

        // 张伟 has no pension records in 襄阳
        logIn("13807100001", "zhang123", "420600");
        final MainActivity home = start(MainActivity.class);
        assertEquals(Arrays.asList("未查询到养老待遇信息", "未查询到养老账户信息"), toasts(home));

        whileAnswering("{\"state\":\"null\",\"message\":\"\"}",
                () -> assertEquals(Arrays.asList("服务器异常", "服务器异常"), toasts(home)));

        server.stop();
        assertEquals(Arrays.asList("网络连接失败，请检查网络", "网络连接失败，请检查网络"), toasts(home));
    }
}
