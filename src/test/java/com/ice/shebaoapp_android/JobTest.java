package com.ice.shebaoapp_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivityTest;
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

    /** Settles until done holds (the first answer of a run can take longer), at most ten times. */
    protected static void settleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 10 && !done.call(); i++) {
            settle();
        }
    }

    /** Taps the view, then settles until the next toast shows. */
    protected static void tapForToast(android.view.View view) throws Exception {
        final int shown = ShadowToast.shownToastCount();
        view.performClick();
        settleUntil(() -> ShadowToast.shownToastCount() > shown);
    }

    /** The fragment of that class in the activity, at any depth of child fragments, or null. */
    protected static <T extends android.support.v4.app.Fragment> T fragment(
            android.support.v4.app.FragmentActivity activity, Class<T> cls) {
        java.util.List<android.support.v4.app.Fragment> todo =
                new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < todo.size(); i++) {
            if (cls.isInstance(todo.get(i))) {
                return cls.cast(todo.get(i));
            }
            todo.addAll(todo.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The texts of the TextViews shown under view, in layout order. */
    protected static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view.isShown() && view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The month monthsBack before this one as the app shows it, e.g. "2026年12月". */
    protected static String month(int monthsBack) {
        return java.time.YearMonth.now().minusMonths(monthsBack).format(
                java.time.format.DateTimeFormatter.ofPattern("uuuu年M月"));
    }

    /** That day of the month monthsBack before this one as yyyy-MM-dd, e.g. "2026-12-08". */
    protected static String day(int monthsBack, int day) {
        return java.time.YearMonth.now().minusMonths(monthsBack).atDay(day).toString();
    }

    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs steps while the back end answers every request with this JSON; then the stand-in again. */
    protected void whileAnswering(final String json, Steps steps) throws Exception {
        int port = server.port();
        server.stop();
        com.sun.net.httpserver.HttpServer other = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", port), 0);
        other.createContext("/", exchange -> {
            byte[] body = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        other.start();
        try {
            steps.run();
        } finally {
            other.stop(0);
            server = StubServer.start(port);
        }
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

    /** The seconds that the code button shows after the countdown's Timer (it runs in real time) has run that long. */
    protected static int countdown(android.widget.Button button, long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return Integer.parseInt(button.getText().toString().replace("秒后重新获取", ""));
    }

    /** A countdown just started from 80 has, three seconds on, counted once a second. */
    protected static void assertCountsDownOnce(android.widget.Button button) throws InterruptedException {
        int left = countdown(button, 3200);
        assertTrue("the countdown is at " + left, left >= 75);
    }

    /** Logs in on the login screen, with the insured city already chosen. */
    protected static LoginActivity logIn(String name, String password, String cityId) throws InterruptedException {
        SharedPrefUtil.putString("choosecityID", cityId);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_loginname, name);
        type(login, R.id.login_password, password);
        login.findViewById(R.id.login_login).performClick();
        settle();
        // the first answer of a run can take longer than one settle()
        for (int i = 0; i < 4 && !SharedPrefUtil.getBoolean("islogin", false); i++) {
            settle();
        }
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        return login;
    }

    /** Taps each view in turn on the main screen, then settles; the page the user then sees. */
    protected static android.view.View open(MainActivity main, int... taps) throws Exception {
        for (int tap : taps) {
            main.findViewById(tap).performClick();
        }
        settle();
        return MainActivityTest.page(main).getView();
    }

    /** Opens each page from the hub and goes back; the toast each one showed. */
    private static java.util.List<String> toasts(MainActivity main, int hub, int... pages) throws Exception {
        main.findViewById(hub).performClick();
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int page : pages) {
            ShadowToast.reset();
            tapForToast(main.findViewById(page));
            shown.add(toast());
            MainActivityTest.page(main).getView().findViewById(R.id.back_iv).performClick();
        }
        MainActivityTest.page(main).getView().findViewById(R.id.back_iv).performClick();
        return shown;
    }

    /**
     * The error paths of the hub's pages: with no one logged in (the city chosen) each opens Login and closes
     * the main screen; for 张伟 in 襄阳 they toast empty, then 服务器异常 for a state "null" answer, then the
     * network failure with the back end stopped.
     */
    protected void hubErrors(String cityId, int hub, int[] pages, java.util.List<String> empty) throws Exception {
        SharedPrefUtil.putString("choosecityID", cityId);
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        MainActivity main = start(MainActivity.class);
        for (int page : pages) {
            open(main, hub, page);
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());
            main.onBackPressed();
            main.onBackPressed();
        }

        logIn("13807100001", "zhang123", "420600");
        final MainActivity home = start(MainActivity.class);
        assertEquals(empty, toasts(home, hub, pages));

        whileAnswering("{\"state\":\"null\",\"message\":\"\"}", () -> assertEquals(
                java.util.Collections.nCopies(pages.length, "服务器异常"), toasts(home, hub, pages)));

        server.stop();
        assertEquals(java.util.Collections.nCopies(pages.length, "网络连接失败，请检查网络"), toasts(home, hub, pages));
    }

    /**
     * The error paths of the page that the taps open, shown by cls: with no one logged in (the city chosen) it
     * opens Login and closes the main screen; for 张伟 in 武汉 it toasts empty, and after back and again, failed
     * for a state "null" answer; last, with the back end stopped, back and the page once more.
     */
    protected void pageErrors(String cityId, Class<? extends android.support.v4.app.Fragment> cls, String empty,
            String failed, int... taps) throws Exception {
        SharedPrefUtil.putString("choosecityID", cityId);
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        MainActivity main = start(MainActivity.class);
        open(main, taps);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        logIn("13807100001", "zhang123", "420100");
        final MainActivity home = start(MainActivity.class);
        open(home, taps);
        assertEquals(empty, toast());

        final int page = taps[taps.length - 1];
        whileAnswering("{\"state\":\"null\",\"message\":\"\"}", () -> {
            fragment(home, cls).getView().findViewById(R.id.back_iv).performClick();
            open(home, page);
            assertEquals(failed, toast());
        });

        server.stop();
        fragment(home, cls).getView().findViewById(R.id.back_iv).performClick();
        open(home, page);
    }
}
