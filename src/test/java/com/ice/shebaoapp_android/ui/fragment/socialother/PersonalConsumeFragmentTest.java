/*
 * Checks the personal payment page: months in rising order, a month expanding into its insurance
 * types, and one type opening its detail page with every field. The second test gives pageErrors
 * this page's two messages and its home-page entry.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ExpandableListView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * 个人缴费信息: home page → 缴费查询; a type opens its 缴费明细.
 */
public class PersonalConsumeFragmentTest extends JobTest {

    @Test
    public void listsPaymentsByMonthAndTypeAndATypeOpensItsCards() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        MainActivity main = start(MainActivity.class);
        View page = open(main, R.id.social_tv_paymentinfo);
        // Four month groups follow the heading, oldest first.
        assertEquals(Arrays.asList("个人缴费信息", month(9), month(10), month(11), month(12)),
                texts(page));

        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.personal_consume_exlistview);
        // Child 1 is the second month group, and clicking it with position and id 1 expands it
        // into four insurance types.
        list.performItemClick(list.getChildAt(1), 1, 1);
        settle();
        assertEquals(Arrays.asList("个人缴费信息", month(9), month(10),
                "企业职工基本养老保险", "城镇职工基本医疗保险", "失业保险", "工伤保险", month(11), month(12)),
                texts(page));

        // With that group open, the children are month, month, then the types, so child 4 is the
        // third type, 失业保险. Its insured-type text opens the detail page.
        list.getChildAt(4).findViewById(R.id.personal_consume_tv_insured).performClick();
        settle();
        // The detail is a run of label and value texts. Amounts keep two decimals, while the base
        // and the zero entry have none.
        assertEquals(Arrays.asList("缴费明细", "缴费年月", month(10), "险种类型", "失业保险", "审核年月", month(10),
                "应缴类型", "正常应缴", "缴费状态", "已到账", "缴费基数", "5600元", "应缴金额", "56.00元",
                "单位缴纳金额", "39.20元", "单位缴纳个人金额", "0元", "个人缴纳金额", "16.80元",
                "配置日期", month(9) + "20日", "单位名称", "宜昌三峡电力有限公司"),
                texts(fragment(main, PersonalConsumeDetailFragment.class).getView()));
    }

    @Test
    public void errorsToastAndLoggedOutOpensLogin() throws Exception {
        // 张伟's payments are older than a year
        pageErrors("420500", PersonalConsumeFragment.class, "未查询到缴费信息", "服务器异常",
                R.id.social_tv_paymentinfo);
        // a failed request only closes the loading dialog
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
