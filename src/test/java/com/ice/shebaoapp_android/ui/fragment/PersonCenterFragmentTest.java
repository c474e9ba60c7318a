/*
 * Tests the person centre tab. Each test logs in as a fixed user and opens the centre through
 * centre(). It then moves between pages with tap(), which clicks a view on the current page,
 * settles, and returns whatever page is current afterwards. The tests check the user header, the
 * base information page, the insured list with its detail pages, and logging out. Because
 * navigation replaces the current fragment, every assertion reads the page anew through
 * MainActivityTest.page rather than keeping an old view.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivityTest;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The person centre: the user, base information, insured information and logging out.
 */
public class PersonCenterFragmentTest extends JobTest {

    /**
     * Logs in for the given city, starts MainActivity and clicks the centre tab. It does not
     * settle, so callers read the centre page right after the click.
     */
    private static MainActivity centre(String name, String password, String cityId) throws Exception {
        logIn(name, password, cityId);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.content_rb_center).performClick();
        return main;
    }

    /**
     * Clicks the view with this id on the current page and settles. It returns the page that is
     * current after the click, which may be a different fragment from the one clicked.
     */
    private static View tap(MainActivity main, int id) throws Exception {
        MainActivityTest.page(main).getView().findViewById(id).performClick();
        settle();
        return MainActivityTest.page(main).getView();
    }

    @Test
    public void centreShowsTheUserAndTheBaseInformation() throws Exception {
        MainActivity main = centre("13807100001", "zhang123", "420100");
        View centre = MainActivityTest.page(main).getView();
        assertEquals("张伟", ((TextView) centre.findViewById(R.id.person_tv_name)).getText().toString());
        // The head image is expected to be a BitmapDrawable, not just any drawable.
        assertTrue(((ImageView) centre.findViewById(R.id.center_headimage)).getDrawable() instanceof BitmapDrawable);

        List<String> shown = texts(tap(main, R.id.center_tv_personinfo));
        assertTrue(shown.containsAll(Arrays.asList("个人基本信息", "张伟", "男", "420102196203150011", "A42010001",
                "中国工商银行", "1962年3月15日", "武汉市", "武汉长江软件有限公司")));
    }

    @Test
    public void insuredInformationListsEachTypeAndARowOpensItsDetail() throws Exception {
        MainActivity main = centre("13807100001", "zhang123", "420100");
        RecyclerView list = tap(main, R.id.center_tv_insured_info).findViewById(R.id.swipe_target);
        // Two rows give four texts, the insurance type and status of each row in order.
        assertEquals(2, list.getChildCount());
        assertEquals(Arrays.asList("企业职工基本养老保险", "退休", "城镇职工基本医疗保险", "退休人员参保"), texts(list));

        // The next arrow of the first row opens that row's detail, which replaces the list as the
        // current page.
        list.getChildAt(0).findViewById(R.id.social_aged_insured_next).performClick();
        settle();
        assertTrue(texts(MainActivityTest.page(main).getView()).containsAll(
                Arrays.asList("企业职工基本养老保险", "退休", "1992年1月", "362月", "24月")));
    }

    @Test
    public void residentMedicalInsuranceDetailHidesTheMonthRows() throws Exception {
        MainActivity main = centre("13707170003", "liu12345", "420500");
        RecyclerView list = tap(main, R.id.center_tv_insured_info).findViewById(R.id.swipe_target);
        // This user's fourth row, index 3, is the resident medical entry whose detail is checked
        // below.
        assertEquals("居民医保", ((TextView) list.getChildAt(3).findViewById(R.id.social_aged_insured)).getText().toString());

        list.getChildAt(3).findViewById(R.id.social_aged_insured_next).performClick();
        settle();
        View detail = MainActivityTest.page(main).getView();
        assertTrue(texts(detail).containsAll(Arrays.asList("居民医保", "正常参保", "2026年3月")));
        // For this type the actual-months and months rows stay in the layout but are not shown.
        assertFalse(detail.findViewById(R.id.personage_insured_rl_actual_months).isShown());
        assertFalse(detail.findViewById(R.id.personage_insured_rl_months).isShown());
    }

    @Test
    public void exitLogsOutAndOpensLogin() throws Exception {
        MainActivity main = centre("13807100001", "zhang123", "420100");
        // Clearing the queue means the next started activity can only come from the logout click.
        shadowOf(main).clearNextStartedActivities();
        tap(main, R.id.personcenter_exit);
        // The default true passed to getBoolean means false here proves the flag was written as
        // false.
        assertFalse(SharedPrefUtil.getBoolean("islogin", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
