/*
 * Drives the city-choice flow end to end against the stub back end that JobTest starts for each
 * test. A user who has not chosen a city logs in and lands on the city grid, taps a city, and
 * confirms the dialog. The tests then check the saved preferences and which screen follows. The
 * helpers lay the grid out so its children exist, find cells by their shown names, and look up
 * pages on the main screen by their class-name tag.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.fragment.ageinsured.AgeInsuredFragment;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Choosing the insured city after the first login.
 */
public class ChooseCityActivityTest extends JobTest {

    /**
     * Choosing an insured city saves its id and serial, sets the user's insured area, and lets the
     * main screen open a service page.
     */
    @Test
    public void chooseTheCityThenTheHomeEntriesOpenTheirPages() throws Exception {
        Activity choose = chooseCityAfterLogin();
        RecyclerView grid = (RecyclerView) choose.findViewById(R.id.choose_recyclerView);
        // The grid has four columns and should list the three cities from the back end in this
        // order.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("武汉市", "宜昌市", "襄阳市"), names(grid));

        tapCity(grid, "宜昌市");
        okInDialog("设置参保地成功");
        // Confirming the dialog leads to the saved flag, which can take several settles, so the
        // check polls up to ten times.
        settleUntil(() -> SharedPrefUtil.getBoolean("ISCHOOSECITY", false));

        assertEquals("420500", SharedPrefUtil.getString("choosecityID", ""));
        assertEquals("1000000001", SharedPrefUtil.getString("serial", ""));
        assertEquals("宜昌市", Util.getUserBean().getCBAREA());
        // After the choice, the city screen finishes and MainActivity is the next activity; next
        // builds it from the recorded intent.
        assertTrue(choose.isFinishing());
        Activity main = next(choose);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(2, ((ConvenientBanner) main.findViewById(R.id.convenient)).getViewPager().getAdapter().getCount());
        main.findViewById(R.id.social_tv_aged_insured).performClick();
        // The page counts as open only if a tab holds a visible fragment tagged with its class
        // name.
        assertTrue(shown(main, AgeInsuredFragment.class));
    }

    /**
     * A city where the user has no insurance record shows a different message, saves no city id,
     * and leaves the main screen's entries blocked.
     */
    @Test
    public void aCityWithoutInsuranceLeavesTheCityUnchosen() throws Exception {
        Activity choose = chooseCityAfterLogin();
        tapCity((RecyclerView) choose.findViewById(R.id.choose_recyclerView), "襄阳市");
        okInDialog("您在该地区没有参保信息");
        // No flag is set on this path, so the wait is on the screen finishing instead.
        settleUntil(() -> choose.isFinishing());

        assertTrue(choose.isFinishing());
        // The default "" comes back, which shows that no city id was written.
        assertEquals("", SharedPrefUtil.getString("choosecityID", ""));
        Activity main = next(choose);
        main.findViewById(R.id.social_tv_aged_insured).performClick();
        // Without a chosen city, the entry shows a prompt dialog instead of opening the page.
        assertEquals("请设置参保地", text(ShadowDialog.getLatestDialog(), R.id.dialog_msg));
        assertFalse(shown(main, AgeInsuredFragment.class));
    }

    /** Logs in as a user who has not chosen a city yet; returns the city screen with its grid filled. */
    private static Activity chooseCityAfterLogin() throws Exception {
        // The login below waits for its toast before reading the next activity.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_loginname, "13807100001");
        type(login, R.id.login_password, "zhang123");
        tapForToast(login.findViewById(R.id.login_login));
        Activity choose = next(login);
        assertEquals(ChooseCityActivity.class, choose.getClass());
        RecyclerView grid = (RecyclerView) choose.findViewById(R.id.choose_recyclerView);
        // The grid is filled only after the city list arrives, so this waits until the adapter has
        // items.
        settleUntil(() -> grid.getAdapter().getItemCount() > 0);
        // Without an explicit measure and layout the RecyclerView creates no child views. 720 by
        // 1280 pixels equals the configured 360 by 640 dp at xhdpi's 2x density.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return choose;
    }

    /**
     * Reads the name of each laid-out cell; in a grid, child order follows adapter position.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(text(grid.getChildAt(i), R.id.choose_city_tv_name));
        }
        return names;
    }

    private static void tapCity(RecyclerView grid, String name) throws Exception {
        // indexOf gives -1 for a name not in the grid, so getChildAt returns null and the click
        // throws, which fails the test.
        grid.getChildAt(names(grid).indexOf(name)).performClick();
        // Waits until a dialog with an OK button is showing, because the tap may first trigger a
        // request.
        settleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_ok) != null);
    }

    /**
     * Checks the message before confirming, so a wrong dialog fails here rather than through a
     * later side effect.
     */
    private static void okInDialog(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog, R.id.dialog_msg));
        dialog.findViewById(R.id.dialog_bt_ok).performClick();
    }

    /**
     * Accepts either a Dialog or a View, because both offer findViewById but share no common type.
     */
    private static String text(Object in, int id) {
        View view = in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Whether a page of that class is on show in one of the main screen's tabs. */
    private static boolean shown(Activity main, Class<? extends Fragment> page) {
        // Searches only one level down: each top-level tab's child fragments, by the page's
        // class-name tag.
        for (Fragment tab : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            Fragment found = tab.getChildFragmentManager().findFragmentByTag(page.getName());
            if (found != null && found.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
