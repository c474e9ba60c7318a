package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts from its launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunShowsThePagerWhoseLastPageLeadsToLogin() throws Exception {
        Intent launch = SheBaoApp.getContext().getPackageManager()
                .getLaunchIntentForPackage(SheBaoApp.getContext().getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, launch).setup().get();

        ViewPager pager = (ViewPager) splash.findViewById(R.id.splash_vp_photo);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        splash.findViewById(R.id.tiaoguo).performClick();

        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
