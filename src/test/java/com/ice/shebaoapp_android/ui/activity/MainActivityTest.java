/*
 * Exercises the main screen, where each tab hosts its own stack of child fragments. `page` finds
 * the visible child of the visible tab, so the assertions are about what the user actually sees.
 * Each test logs in through the base class with a city code before starting the activity. The
 * tests then switch tabs, push pages, press back, recreate the activity and drive the drawer.
 * `frames` draws the window and advances the main looper so the drawer's slide gets time to run
 * before its state is checked.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.fragment.IncrementServerFragment;
import com.ice.shebaoapp_android.ui.fragment.PersonCenterFragment;
import com.ice.shebaoapp_android.ui.fragment.SocialAppFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.personcenter.PersonageInsuredInfoFragment;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The main screen: tabs, the back key and the drawer.
 */
public class MainActivityTest extends JobTest {

    /** The page the user sees: the top page of the shown tab. */
    public static Fragment page(MainActivity main) {
        // When several children of the shown tab are visible, the last one in the manager's list
        // wins; the result is null if no tab or child is visible.
        Fragment shown = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!tab.isHidden()) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (!child.isHidden()) {
                        shown = child;
                    }
                }
            }
        }
        return shown;
    }

    /** Draws frames for half a second, as the screen does while the drawer slides. */
    static void frames(Activity activity) {
        // The bitmap is only a drawing target, and 25 frames of 20 ms make half a second of looper
        // time.
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 25; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            // Moves the main looper clock forward 20 ms after each frame, so steps scheduled for
            // that time run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns a main screen started only after the base-class login with a city code has run.
     */
    private static MainActivity loggedInMain() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        return start(MainActivity.class);
    }

    private static DrawerLayout openDrawer(MainActivity main) {
        // The drawer opens from the back icon of the visible page, not from a view of the activity
        // itself.
        page(main).getView().findViewById(R.id.back_iv).performClick();
        frames(main);
        // The drawer is looked up after the frames, so its open state reflects the finished slide.
        return main.findViewById(R.id.drawerlayout);
    }

    @Test
    public void tabsSwitchPagesAndTheCurrentTabReturnsToItsRoot() throws Exception {
        MainActivity main = loggedInMain();
        assertTrue(page(main) instanceof SocialAppFragment);

        main.findViewById(R.id.content_rb_server).performClick();
        assertTrue(page(main) instanceof IncrementServerFragment);

        main.findViewById(R.id.content_rb_center).performClick();
        assertTrue(page(main) instanceof PersonCenterFragment);
        page(main).getView().findViewById(R.id.center_tv_insured_info).performClick();
        settle();
        assertTrue(page(main) instanceof PersonageInsuredInfoFragment);

        // Tapping the already selected center tab pops its stack back to the root page, and the
        // root must be shown, not merely present.
        main.findViewById(R.id.content_rb_center).performClick();
        assertTrue(page(main) instanceof PersonCenterFragment);
        assertTrue(page(main).getView().isShown());
    }

    @Test
    public void afterRecreationTheTabsSwitchFromTheShownOne() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        screen.get().findViewById(R.id.content_rb_server).performClick();
        // `recreate` destroys and rebuilds the activity, so the restored fragments must keep the
        // server tab shown, and later tab taps must switch away from it rather than leave two tabs
        // visible.
        screen.recreate();
        settle();
        MainActivity main = screen.get();
        assertTrue(page(main) instanceof IncrementServerFragment);

        main.findViewById(R.id.content_rb_social).performClick();
        assertTrue(page(main) instanceof SocialAppFragment);
        main.findViewById(R.id.content_rb_center).performClick();
        assertTrue(page(main) instanceof PersonCenterFragment);
    }

    @Test
    public void backPopsAPushedPageThenClosesTheDrawerThenLeavesOnASecondPressWithin3s() throws Exception {
        MainActivity main = loggedInMain();
        page(main).getView().findViewById(R.id.social_tv_medical_insured).performClick();
        settle();
        assertTrue(page(main) instanceof MedicalInsuredFragment);
        // The first back press only pops the pushed page.
        main.onBackPressed();
        assertTrue(page(main) instanceof SocialAppFragment);

        DrawerLayout drawer = openDrawer(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, back only closes it and the activity keeps running.
        main.onBackPressed();
        frames(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());

        // A first back press on the root page shows the exit hint in a snackbar and does not
        // finish.
        main.onBackPressed();
        settle();
        assertEquals("再按一次退出程序", text(main, android.support.design.R.id.snackbar_text));
        Thread.sleep(3100); // MainActivity reads System.currentTimeMillis(), which runs in real time here
        // After more than 3 s the earlier press no longer counts, so this press only shows the
        // hint again, and the next press right after it finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // 其他页面按返回键即关闭
        AboutMeActivity about = start(AboutMeActivity.class);
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void drawerShowsTheUserOpensItsPagesAndStoresTheSwitches() throws Exception {
        MainActivity main = loggedInMain();
        DrawerLayout drawer = openDrawer(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals("张伟", text(main, R.id.drawerlayout_tv_name));
        assertTrue(((ImageView) main.findViewById(R.id.drawerlayout_headimage)).getDrawable() instanceof BitmapDrawable);
        assertEquals("当前版本:1.0", text(main, R.id.drawerlayout_tv_version));

        // The two arrays are parallel: item i must start `pages[i]`. The drawer is reopened each
        // round because a tap closes it.
        int[] items = {R.id.drawerlayout_tv_about, R.id.drawerlayout_tv_suggestion, R.id.drawerlayout_tv_settingCity};
        Class<?>[] pages = {AboutMeActivity.class, SuggestionActivity.class, ChooseCityActivity.class};
        for (int i = 0; i < items.length; i++) {
            openDrawer(main);
            main.findViewById(items[i]).performClick();
            frames(main);
            assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertFalse(drawer.isDrawerOpen(Gravity.START));
        }

        // 登录时消息提醒已打开
        main.findViewById(R.id.main_switch_message).performClick();
        // One tap turns reminders off and stores false under `messageUpdate`; the update switch
        // goes the other way and stores true under `updateswitch`.
        assertFalse(SharedPrefUtil.getBoolean("messageUpdate", true));
        main.findViewById(R.id.main_switch_update).performClick();
        assertTrue(SharedPrefUtil.getBoolean("updateswitch", false));

        // With the update switch stored on, a new splash screen must offer the version update
        // dialog, so the switch is read from the stored value.
        start(SplashActivity.class);
        assertEquals("版本更新", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg)).getText().toString());
    }
}
