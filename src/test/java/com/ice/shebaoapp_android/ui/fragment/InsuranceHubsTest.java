/*
 * Checks the five insurance hub pages reached from the home page. It logs in, then starts the app
 * again through the splash screen so the home page is built the way it is on a later run. For each
 * hub it opens the hub and compares the visible texts in order. It then checks that the banner has
 * three pages and moves from page 0 to page 1, and that the back icon returns to the home
 * fragment. The entries array and the shown list are matched by index, so their orders must stay
 * aligned.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivityTest;
import com.ice.shebaoapp_android.ui.activity.SplashActivity;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The five insurance hub pages of the home page: 养老, 医疗, 工伤, 生育, 失业.
 */
public class InsuranceHubsTest extends JobTest {

    @Test
    public void eachHubShowsItsTitleTheCityBannerTurningAndItsEntries() throws Exception {
        // logged in before; this run the splash fetches the city's banners, then Main opens
        shadowOf(logIn("13807100001", "zhang123", "420100")).getNextStartedActivity();
        // The isfirst flag is set before the splash starts, which matches the later-run case this
        // test sets up.
        SharedPrefUtil.putBoolean("isfirst", true);
        final SplashActivity splash = start(SplashActivity.class);
        // The test waits until the splash has queued its next activity, because next(splash) needs
        // that activity to exist.
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) next(splash);

        int[] entries = {R.id.social_tv_aged_insured, R.id.social_tv_medical_insured,
                R.id.social_tv_injury_insured, R.id.social_tv_bear_insured, R.id.social_tv_outwork_insured};
        List<List<String>> shown = Arrays.asList(
                Arrays.asList("养老保险", "养老缴费查询", "养老账户查询"),
                Arrays.asList("医疗保险", "居民医保查询", "医疗账户查询", "账户划入查询", "医疗消费查询", "结算单查询"),
                Arrays.asList("工伤保险", "工伤认定信息", "工伤待遇查询"),
                Arrays.asList("生育待遇查询", "生育待遇查询"),
                Arrays.asList("失业保险", "失业待遇查询"));
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            settle();
            View hub = MainActivityTest.page(main).getView();
            assertEquals(shown.get(i), texts(hub));

            ViewPager banner = ((ConvenientBanner) hub.findViewById(R.id.convenient)).getViewPager();
            assertEquals(3, banner.getAdapter().getCount());
            assertTrue(banner.isShown());
            assertEquals(0, banner.getCurrentItem());
            // The test expects six settle passes to carry the banner exactly one page forward,
            // from 0 to 1. Changing the number of passes changes the expected index.
            for (int s = 0; s < 6; s++) {
                settle();
            }
            assertEquals(1, banner.getCurrentItem());

            // Back must restore the home fragment, because the next round finds its entry through
            // main.
            hub.findViewById(R.id.back_iv).performClick();
            assertTrue(MainActivityTest.page(main) instanceof SocialAppFragment);
        }
    }
}
