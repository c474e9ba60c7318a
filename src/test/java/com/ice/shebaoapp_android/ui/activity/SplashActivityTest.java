/*
 * Covers the launch screen's branches. A first run shows a three-page pager that leads to login.
 * Later runs wait five seconds and then open main or login, fetching banners and messages only
 * when logged in. With the update switch on, a version check may offer an update, and the
 * downloaded file is installed only when its signature matches the app's; otherwise the file is
 * deleted. `startWithUpdate` stores the flags and city code before starting and waits for the
 * offer only for the code 420100. `acceptUpdate` taps through and settles until the progress
 * dialog closes. `idle` moves the main looper clock by hand, so the five-second delays pass
 * exactly.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * The app starts from its launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends JobTest {

    @Test
    public void firstRunShowsThePagerWhoseLastPageLeadsToLogin() throws Exception {
        // The launcher intent is resolved from the package manager instead of naming a class, so
        // the test starts whatever activity the app really launches.
        Intent launch = SheBaoApp.getContext().getPackageManager()
                .getLaunchIntentForPackage(SheBaoApp.getContext().getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, launch).setup().get();

        ViewPager pager = (ViewPager) splash.findViewById(R.id.splash_vp_photo);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last of the three pages without animation before tapping `tiaoguo`.
        pager.setCurrentItem(2, false);
        splash.findViewById(R.id.tiaoguo).performClick();

        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunWhenLoggedInFetchesBannersAndMessagesThenOpensMain() throws Exception {
        // Discards the intent the login screen left, so it does not mix with later reads.
        shadowOf(logIn("13807100001", "zhang123", "420100")).getNextStartedActivity();
        Activity splash = start(SplashActivity.class);
        // A later run has no pager in its layout.
        assertNull(splash.findViewById(R.id.splash_vp_photo));
        settleUntil(() -> Util.getMessageMQList() != null && !Util.getBannerImage().isEmpty());
        // The fetches are done, but no screen has opened yet because the five-second delay has not
        // passed.
        assertNull(shadowOf(splash).getNextStartedActivity());

        idle(5);
        Activity main = next(splash);
        assertEquals(MainActivity.class, main.getClass());
        // The three fetched banners reach main's banner pager, and the message screen lists the
        // two fetched messages.
        assertEquals(3, ((ConvenientBanner) main.findViewById(R.id.convenient)).getViewPager().getAdapter().getCount());
        assertTrue(SharedPrefUtil.getBoolean("newmessagemq", false));
        main.findViewById(R.id.main_title_iv_message).performClick();
        Activity messages = next(main);
        assertEquals(2, ((RecyclerView) messages.findViewById(R.id.messagemq_listview)).getAdapter().getItemCount());
    }

    @Test
    public void laterRunWithTheMessageSwitchOffCachesNoMessages() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        SharedPrefUtil.putBoolean("messageUpdate", false);
        start(SplashActivity.class);
        settleUntil(() -> !Util.getBannerImage().isEmpty());
        // One more settle gives a late message answer time to arrive before the test asserts that
        // nothing was cached.
        settle();
        assertNull(Util.getMessageMQList());
        assertFalse(SharedPrefUtil.getBoolean("newmessagemq", false));
    }

    @Test
    public void laterRunWhenLoggedOutOpensLoginAfterFiveSecondsWithoutFetching() throws Exception {
        // Storing `isfirst` as true marks a later run, and no login flag is stored.
        SharedPrefUtil.putBoolean("isfirst", true);
        Activity splash = start(SplashActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());

        idle(5);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(Util.getMessageMQList());
        assertTrue(Util.getBannerImage().isEmpty());
    }

    @Test
    public void acceptedUpdateIsDownloadedAndInstalledWhenSignedLikeThisApp() throws Exception {
        PackageManager pm = SheBaoApp.getContext().getPackageManager();
        // The app's own package gets one signature, and an archive with the same package name and
        // signature is registered for the download path, so the comparison finds a match.
        PackageInfo own = shadowOf(pm).getInternalMutablePackageInfo(SheBaoApp.getContext().getPackageName());
        own.signatures = new Signature[]{new Signature("0a1b2c3d")};
        PackageInfo archive = new PackageInfo();
        archive.packageName = own.packageName;
        archive.signatures = new Signature[]{new Signature("0a1b2c3d")};
        File apk = new File(SheBaoApp.getContext().getCacheDir(), "update.apk");
        shadowOf(pm).setPackageArchiveInfo(apk.getPath(), archive);

        Activity splash = startWithUpdate("420100");
        ProgressDialog progress = acceptUpdate();
        // The progress maximum must equal the size of the file the server serves.
        assertEquals(new File("stubs/server/shebao-1.1.apk").length(), progress.getMax());
        assertTrue(apk.exists());
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void anotherFileIsDeletedAndDecliningOrNoNewerVersionGoesOn() throws Exception {
        Activity splash = startWithUpdate("420100");
        acceptUpdate();
        // With no archive info registered, the downloaded file is removed and no install starts.
        assertFalse(new File(SheBaoApp.getContext().getCacheDir(), "update.apk").exists());
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash = startWithUpdate("420100");
        // Declining lets the normal five-second start of the login screen run.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_cancel).performClick();
        idle(5);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The code 420500 gets no offer, so the latest dialog must still be the earlier one once
        // the next screen has started.
        Dialog offered = ShadowDialog.getLatestDialog();
        Activity upToDate = startWithUpdate("420500");
        settleUntil(() -> shadowOf(upToDate).peekNextStartedActivity() != null);
        assertTrue(offered == ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(upToDate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedDownloadClosesItsDialog() throws Exception {
        startWithUpdate("420100");
        // The server stops after the offer is shown, so the download fails, and `acceptUpdate`
        // still requires the progress dialog to close.
        server.stop();
        acceptUpdate();
    }

    @Test
    public void aVersionCheckWithoutAnAnswerGoesOn() throws Exception {
        // A check answered with state "null", and one with no answer at all because the server is
        // stopped, must both fall through to login.
        whileAnswering("{\"state\":\"null\",\"message\":\"\"}", () -> goesOnToLogin(startWithUpdate("420500")));
        server.stop();
        goesOnToLogin(startWithUpdate("420500"));
    }

    private static void goesOnToLogin(Activity splash) throws Exception {
        // `peekNextStartedActivity` leaves the intent in place, so the `get` below can still read
        // it.
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A later run with the update switch on, until the version check has answered. */
    private static Activity startWithUpdate(String cityId) throws Exception {
        SharedPrefUtil.putBoolean("isfirst", true);
        SharedPrefUtil.putBoolean("updateswitch", true);
        SharedPrefUtil.putString("choosecityID", cityId);
        // The previous dialog is kept so the wait below can tell a newly shown dialog from an old
        // one.
        final Dialog before = ShadowDialog.getLatestDialog();
        Activity splash = start(SplashActivity.class);
        if ("420100".equals(cityId)) {
            settleUntil(() -> ShadowDialog.getLatestDialog() != before);
            assertEquals("版本更新", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg)).getText().toString());
        }
        return splash;
    }

    /** Accepts the offered update and waits until the download dialog closes. */
    private static ProgressDialog acceptUpdate() throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_ok).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("正在下载更新", shadowOf(progress).getMessage().toString());
        // At most 30 settles run, and the loop stops as soon as the dialog closes; the assertion
        // after it fails if it never does.
        for (int i = 0; i < 30 && progress.isShowing(); i++) {
            settle();
        }
        assertFalse(progress.isShowing());
        return progress;
    }

    private static void idle(int seconds) {
        // Advances the main looper clock by whole seconds, running everything scheduled within
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
