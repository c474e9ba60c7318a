package com.ice.shebaoapp_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Base of the job tests: a fresh stand-in back end for each test at the address that the build
 * gives RetrofitUtil.baseUrl, and the steps a user takes to get somewhere.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(URI.create(RetrofitUtil.baseUrl).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the back end's answers arrive and the main looper run for about a second. */
    protected static void settle() throws InterruptedException {
        AppHost.settle(Duration.ofSeconds(1));
    }

    protected static <T extends Activity> T start(Class<T> cls) throws InterruptedException {
        return start(cls, new Intent(SheBaoApp.getContext(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the activity that the given one opened last, as Android would. */
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on the login screen, with the insured city already chosen. */
    protected static LoginActivity logIn(String name, String password, String cityId) throws InterruptedException {
        SharedPrefUtil.putString("choosecityID", cityId);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_loginname, name);
        type(login, R.id.login_password, password);
        login.findViewById(R.id.login_login).performClick();
        settle();
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        return login;
    }
}
