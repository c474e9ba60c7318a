/*
 * Tests the home fragment. It covers the ticker text, the banner page count per city, the message
 * icon, the eight entries and the prompt to choose a city. startAfterLogIn logs in and then runs
 * the splash, so the home page is built after the splash fetch. bannerPages and icon read the
 * banner adapter's count and the resource the message icon was drawn from. In the entries test,
 * the entries and pages arrays are matched by index, and back must return to the home fragment
 * before the next round.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.ChooseCityActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivityTest;
import com.ice.shebaoapp_android.ui.activity.MessageMqActivity;
import com.ice.shebaoapp_android.ui.activity.SplashActivity;
import com.ice.shebaoapp_android.ui.fragment.ageinsured.AgeInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.bearinsured.BearInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.injuryTreatment.InjuryInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.outwork.OutworkInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.InsuredLawsFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.PersonalConsumeFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.WorkGuideFragment;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home page: ticker, banner, the eight entries and the message icon.
 */
public class SocialAppFragmentTest extends JobTest {

    /** Logs in, then starts the app again as on a later run: the splash fetches, then Main opens. */
    private static MainActivity startAfterLogIn(String cityId) throws Exception {
        // Activities queued by logIn are cleared, so peekNextStartedActivity only becomes non-null
        // once the splash starts Main.
        shadowOf(logIn("13807100001", "zhang123", cityId)).clearNextStartedActivities();
        final SplashActivity splash = start(SplashActivity.class);
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return (MainActivity) next(splash);
    }

    private static int bannerPages(View home) {
        return ((ConvenientBanner) home.findViewById(R.id.convenient)).getViewPager().getAdapter().getCount();
    }

    /**
     * Returns the resource id the message icon's background was created from, so the test can tell
     * the new-message drawable from the plain one.
     */
    private static int icon(View home) {
        return shadowOf(home.findViewById(R.id.main_title_iv_message).getBackground()).getCreatedFromResId();
    }

    @Test
    public void homeShowsTickerAndBannerAndTheMessageIconOpensTheFetchedMessages() throws Exception {
        MainActivity main = startAfterLogIn("420100");
        View home = MainActivityTest.page(main).getView();

        String ticker = ((TextView) home.findViewById(R.id.message)).getText().toString();
        assertTrue(ticker.contains("关于调整2026年度社会保险缴费基数的通知"));
        assertTrue(ticker.contains("城乡居民基本医疗保险2027年度集中参保缴费开始啦"));
        assertEquals(3, bannerPages(home));

        // Before the click the icon shows newmessage, and the click switches it to message before
        // MessageMqActivity is read.
        assertEquals(R.drawable.newmessage, icon(home));
        home.findViewById(R.id.main_title_iv_message).performClick();
        assertEquals(R.drawable.message, icon(home));
        MessageMqActivity messages = (MessageMqActivity) next(main);
        RecyclerView list = messages.findViewById(R.id.messagemq_listview);
        // Both fetched messages are expected as two list rows.
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list).contains("养老金到账提醒"));
        assertTrue(texts(list).contains("医保个人账户划入提醒"));
    }

    @Test
    public void theEightEntriesOpenTheirPagesOnceACityIsChosen() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        MainActivity main = start(MainActivity.class);
        View home = MainActivityTest.page(main).getView();
        int[] entries = {R.id.social_tv_aged_insured, R.id.social_tv_medical_insured, R.id.social_tv_injury_insured,
                R.id.social_tv_bear_insured, R.id.social_tv_outwork_insured, R.id.social_tv_paymentinfo,
                R.id.social_tv_laws_insured, R.id.social_tv_work_guide};
        Class<?>[] pages = {AgeInsuredFragment.class, MedicalInsuredFragment.class, InjuryInsuredFragment.class,
                BearInsuredFragment.class, OutworkInsuredFragment.class, PersonalConsumeFragment.class,
                InsuredLawsFragment.class, WorkGuideFragment.class};
        // home is looked up once before the loop, so each round clicks an entry in that same view.
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            settle();
            assertEquals(pages[i], MainActivityTest.page(main).getClass());
            // onBackPressed must bring the home fragment back; otherwise the next entry cannot be
            // asserted against it.
            main.onBackPressed();
            assertTrue(MainActivityTest.page(main) instanceof SocialAppFragment);
        }

        // With ISCHOOSECITY false, the medical entry opens no page and shows a dialog instead. Its
        // OK button starts ChooseCityActivity.
        SharedPrefUtil.putBoolean("ISCHOOSECITY", false);
        home.findViewById(R.id.social_tv_medical_insured).performClick();
        settle();
        assertTrue(MainActivityTest.page(main) instanceof SocialAppFragment);
        // The dialog is read from Robolectric's latest dialog, not from the fragment's views.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("请设置参保地", ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
        dialog.findViewById(R.id.dialog_bt_ok).performClick();
        assertEquals(ChooseCityActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCityWithoutBannersShowsNoBannerPage() throws Exception {
        // City 420600 has no banners, so the adapter count is 0 rather than the 3 seen for 420100.
        MainActivity main = startAfterLogIn("420600");
        assertEquals(0, bannerPages(MainActivityTest.page(main).getView()));
    }
}
