/*
 * Tests the medical hub's five queries and their errors. Each test opens one query through open(),
 * then waits for a text field or list to fill before comparing visible texts in order. back()
 * clicks the current page's back icon, which returns to the hub. The page variable must be read
 * again through MainActivityTest.page after each navigation, because the current fragment changes.
 * Some expected labels depend on today's day of the month, so the tests compute the month and day
 * offsets at run time.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivityTest;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 医疗保险: home page → 医疗保险 → its five queries.
 */
public class MedicalQueriesTest extends JobTest {

    /**
     * PAGES order must match the order of the messages given to hubErrors.
     */
    private static final int HUB = R.id.social_tv_medical_insured;
    /** 居民医保, 医疗账户, 账户划入, 医疗消费, 结算单 */
    private static final int[] PAGES = {R.id.social_tv_oldage_payment, R.id.social_tv_medical_account,
            R.id.social_tv_medical_payaccount, R.id.social_tv_medical_consume, R.id.social_tv_medical_finalstatement};

    /**
     * Clicks the back icon of whatever page is current, which returns to the medical hub.
     */
    private static void back(MainActivity main) {
        MainActivityTest.page(main).getView().findViewById(R.id.back_iv).performClick();
    }

    /**
     * Waits until the text view with this id on the given page is non-empty, which the tests use
     * as the sign that the page has its figures.
     */
    private static void settleUntilShown(final View page, final int id) throws Exception {
        settleUntil(() -> ((TextView) page.findViewById(id)).length() > 0);
    }

    @Test
    public void accountAndResidentRecordShowTheirFigures() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        MainActivity main = start(MainActivity.class);
        View page = open(main, HUB, R.id.social_tv_medical_account);
        settleUntilShown(page, R.id.medical_account_tv_balance_content);
        assertEquals(Arrays.asList("医疗账户查询", "社会保障号", "42050219881105039X", "本年利息", "6.30元",
                "账户余额", "1086.42元"), texts(page));

        // After back, the hub is current again, so page is read anew before its entry is clicked.
        back(main);
        page = MainActivityTest.page(main).getView();
        // The resident insurance entry uses the social_tv_oldage_payment id within the medical
        // hub.
        page.findViewById(R.id.social_tv_oldage_payment).performClick();
        settle();
        page = MainActivityTest.page(main).getView();
        settleUntilShown(page, R.id.medical_redical_most_limit_content);
        assertEquals(Arrays.asList("居民医保查询", "定点医院", "宜昌市中心人民医院", "最高限额", "150000元",
                "居民医保类别", "城乡居民基本医疗保险", "特殊居民类别", "无", "单位名称", "宜昌市西陵区学院街道"),
                texts(page));
    }

    @Test
    public void incomeIsGroupedByMonthAndSpendingIsListed() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        MainActivity main = start(MainActivity.class);
        View page = open(main, HUB, R.id.social_tv_medical_payaccount);
        final ExpandableListView months = (ExpandableListView) page.findViewById(R.id.medical_payaccount_exlistview);
        settleUntil(() -> months.getExpandableListAdapter().getGroupCount() > 0);
        // a year back from today, one income on the 5th of each month: this month's from the 5th on
        int newest = LocalDate.now().getDayOfMonth() < 5 ? 1 : 0;
        // Twelve groups are expected here, one per month of income within the last year.
        assertEquals(12, months.getExpandableListAdapter().getGroupCount());
        // Group 0 is the newest month. For example, on the 3rd newest is 1, so the detail shows
        // month(1) and the date month(1) plus 5日.
        months.performItemClick(months.getChildAt(0), 0, months.getItemIdAtPosition(0));
        settle();
        assertEquals(Arrays.asList("账户划入查询", month(newest), "划入金额", "268.50元", "划入类型", "退休人员个人账户划入",
                "划入日期", month(newest) + "5日", month(newest + 1), month(newest + 2), month(newest + 3),
                month(newest + 4), month(newest + 5), month(newest + 6), month(newest + 7)), texts(page));

        back(main);
        MainActivityTest.page(main).getView().findViewById(R.id.social_tv_medical_consume).performClick();
        settle();
        page = MainActivityTest.page(main).getView();
        // The spending list reuses the swipe_target id and is read only once it has rows.
        final RecyclerView spent = (RecyclerView) page.findViewById(R.id.swipe_target);
        settleUntil(() -> spent.getChildCount() > 0);
        List<String> spending = new ArrayList<>(Arrays.asList("医疗消费查询",
                "华中科技大学同济医学院附属协和医院", day(11, 9), "152.30元",
                "老百姓大药房（江汉路店）", day(9, 21), "45.80元",
                "武汉市中心医院", day(6, 14), "210.00元",
                "国药控股大药房（武昌店）", day(3, 2), "68.90元"));
        // this month's, of the 8th, from the 8th on
        if (LocalDate.now().getDayOfMonth() >= 8) {
            spending.addAll(Arrays.asList("华中科技大学同济医学院附属协和医院", day(0, 8), "123.60元"));
        }
        assertEquals(spending, texts(page));
    }

    @Test
    public void finalStatementsAreListedAndOneOpensItsDetail() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        MainActivity main = start(MainActivity.class);
        View page = open(main, HUB, R.id.social_tv_medical_finalstatement);
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.swipe_target);
        // The list is read only after it has at least one row.
        settleUntil(() -> list.getChildCount() > 0);
        // the stay of sixteen months ago is more than a year back
        assertEquals(Arrays.asList("结算单查询", "结算单号", "JS2026041800123", day(8, 8),
                "结算单号", "JS2026101200087", day(2, 6)), texts(page));

        // Clicking item_time in the first row opens MedicalStatementDetailFragment for statement
        // JS2026041800123.
        list.getChildAt(0).findViewById(R.id.item_time).performClick();
        settle();
        assertTrue(MainActivityTest.page(main) instanceof MedicalStatementDetailFragment);
        assertEquals(Arrays.asList("结算单详情", "结算单号", "JS2026041800123", "个人编号", "0100001001",
                "就诊医院", "华中科技大学同济医学院附属协和医院", "就诊类别", "普通住院", "就诊号", "ZY2026040800456",
                "入院时间", day(8, 8), "出院时间", day(8, 18), "出院科室", "心血管内科",
                "出院诊断", "冠状动脉粥样硬化性心脏病", "医疗总费用", "28650.40元", "起付金额", "800.00元",
                "基本医保支付", "19822.36元", "大病医保支付", "3120.50元", "公务员医疗补助", "0元", "二次补偿", "1200.00元"),
                texts(MainActivityTest.page(main).getView()));
    }

    /**
     * The five messages follow the PAGES order: resident insurance, account, income, spending,
     * then statements.
     */
    @Test
    public void errorsToastAndLoggedOutOpensLogin() throws Exception {
        // 张伟 has no medical records in 襄阳
        hubErrors("420100", HUB, PAGES, Arrays.asList("未查询到居民医保信息", "未查询到医疗账户信息", "未查询到医疗账户划入记录",
                "未查询到医疗消费记录", "查无数据"));
    }
}
