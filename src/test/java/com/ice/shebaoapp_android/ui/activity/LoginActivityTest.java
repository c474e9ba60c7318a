/*
 * Checks the login screen. The button enables only when both fields hold text, and a successful
 * login stores the session flag, serial, phone and user before handing over to the city choice. A
 * refused login stays on the screen, and leaving a field with bad input raises exactly one toast
 * for that field. The helpers type into a fresh screen, move focus off a field, and read the class
 * of the next started activity. `nextName` consumes that intent from the Robolectric shadow, so
 * each screen's next activity can be read only once.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in with a phone or an ID number and the password.
 */
public class LoginActivityTest extends JobTest {

    @Test
    public void logInWithPhoneStoresTheUserAndAsksForTheCity() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        Button button = (Button) login.findViewById(R.id.login_login);
        assertFalse(button.isEnabled());
        type(login, R.id.login_loginname, "13807100001");
        // A login name alone is not enough to enable the button.
        assertFalse(button.isEnabled());
        type(login, R.id.login_password, "zhang123");
        assertTrue(button.isEnabled());

        tapForToast(button);

        assertEquals("登录成功", toast());
        assertTrue(SharedPrefUtil.getBoolean("islogin", false));
        assertEquals("1000000001", SharedPrefUtil.getString("serial", ""));
        assertEquals("13807100001", SharedPrefUtil.getString("phone", ""));
        assertEquals("张伟", Util.getUserBean().getAAC003());
        // The stored user's photo field must decode to a bitmap.
        assertNotNull(Util.getBitmap(Util.getUserBean().getPHOTO()));
        assertEquals(ChooseCityActivity.class.getName(), nextName(login));
        // The login screen finishes after it hands over to the city choice.
        assertTrue(login.isFinishing());
    }

    @Test
    public void idWithSmallXLogsInAndTheCityIsAskedAgainOnlyForAnotherSerial() throws Exception {
        // An ID number ending in a lower-case x is accepted as a login name.
        LoginActivity login = logIn("42050219881105039x", "liu12345");
        assertEquals("登录成功", toast());
        assertEquals(ChooseCityActivity.class.getName(), nextName(login));
        assertEquals("1000000003", SharedPrefUtil.getString("serial", ""));

        // With a city already chosen, the same serial goes straight to main, while a different
        // serial is asked for the city again; the flag alone does not skip the choice.
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        assertEquals(MainActivity.class.getName(), nextName(logIn("13707170003", "liu12345")));
        assertEquals(ChooseCityActivity.class.getName(), nextName(logIn("13807100001", "zhang123")));
    }

    @Test
    public void wrongPasswordShowsTheBackEndsMessageAndStays() throws Exception {
        LoginActivity login = logIn("13807100001", "zhang999");

        assertEquals("用户名或密码错误", toast());
        // A refused login must not set the login flag.
        assertFalse(SharedPrefUtil.getBoolean("islogin", false));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void leavingAFieldChecksIt() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        Button button = (Button) login.findViewById(R.id.login_login);
        type(login, R.id.login_password, "zhang123");
        // Each row pairs a login name with the toast expected on leaving the field: empty, a
        // ten-digit phone, and an ID number that differs from a valid one only in its last digit.
        String[][] names = {
                {"", "电话号码或身份证号不能为空"},
                {"1380710000", "电话号码格式不正确"},
                {"420102196203150012", "身份证号格式不正确"}};
        for (String[] name : names) {
            type(login, R.id.login_loginname, name[0]);
            leave(login, R.id.login_loginname, R.id.login_password);
            assertEquals(name[1], toast());
            assertFalse(button.isEnabled());
        }

        type(login, R.id.login_loginname, "13807100001");
        // The second password has five characters, one below the minimum of six.
        String[][] passwords = {{"", "密码不能为空"}, {"zhang", "密码长度在6~20"}};
        for (String[] password : passwords) {
            type(login, R.id.login_password, password[0]);
            leave(login, R.id.login_password, R.id.login_loginname);
            assertEquals(password[1], toast());
            assertFalse(button.isEnabled());
        }
        // Three toasts for the name and two for the password make five, so leaving a field that
        // held valid input raised no toast.
        assertEquals(5, ShadowToast.shownToastCount());
    }

    private static LoginActivity logIn(String name, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_loginname, name);
        type(login, R.id.login_password, password);
        tapForToast(login.findViewById(R.id.login_login));
        return login;
    }

    /**
     * The field gains focus and then loses it to `other`, which is what triggers the field's
     * check.
     */
    private static void leave(Activity activity, int field, int other) {
        activity.findViewById(field).requestFocus();
        activity.findViewById(other).requestFocus();
    }

    /**
     * `getNextStartedActivity` removes the intent from the shadow's queue, so a second call on the
     * same screen sees a later intent or null.
     */
    private static String nextName(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
