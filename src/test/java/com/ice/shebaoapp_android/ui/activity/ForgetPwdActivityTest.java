/*
 * Drives the three-step password reset through the real screens and the `server` fixture of the
 * base class. The steps are an identity check, an SMS code check and a new password, followed by
 * login attempts with both the old and the new password. Each step's activity comes from the
 * intent the previous step started, so the steps must run in order. The other two tests open the
 * code-entry screen directly with a `phone` extra, and the last one also walks it through pause
 * and resume.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Resetting the password: name and ID number, the SMS code, the new password.
 */
public class ForgetPwdActivityTest extends JobTest {

    @Test
    public void resetThePasswordThenOnlyTheNewOneLogsIn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.login_forget_password).performClick();
        Activity step1 = next(login);
        Button next = (Button) step1.findViewById(R.id.forgetpwd_bt_next);
        // The next button starts disabled and only the two typed fields are needed to get past it.
        assertFalse(next.isEnabled());
        type(step1, R.id.forgetpwd_tv_name, "张伟");
        type(step1, R.id.forgetpwd_tv_identity, "420102196203150011");
        tapForToast(next);
        assertEquals("身份证验证成功", toast());

        Activity step2 = next(step1);
        // The message shows the phone number on file for the typed ID with its middle four digits
        // masked, so the phone never has to be entered.
        assertEquals("将验证码发送到您手机号为138****0001手机上",
                ((TextView) step2.findViewById(R.id.forgetpwd_tv_message)).getText().toString());
        Button verif = (Button) step2.findViewById(R.id.forgetpwd_bt_verif);
        tapForToast(verif);
        assertEquals("验证码已发送，十分钟有效！", toast());
        settle();
        // Both 80 and 79 are accepted because the settle may or may not cross one second of the
        // countdown.
        assertTrue(verif.getText().toString().matches("(80|79)秒后重新获取"));
        // The code is read back from what the server recorded for that phone, so the test never
        // assumes a fixed code.
        type(step2, R.id.forgetpwd_verif, server.lastCode("13807100001"));
        tapForToast(step2.findViewById(R.id.forgetpwd_bt_next));
        assertEquals("验证码验证成功！", toast());

        Activity step3 = next(step2);
        type(step3, R.id.forgetpwd_tv_pwd, "zhang456");
        tapForToast(step3.findViewById(R.id.forgetpwd_bt_updatepwd));
        assertEquals("修改密码成功！", toast());
        // On success all three reset screens finish, so none of them stays on the back stack.
        assertTrue(step1.isFinishing() && step2.isFinishing() && step3.isFinishing());

        // The old password must now fail, which shows the reset replaced it rather than adding a
        // second one.
        logIn("13807100001", "zhang123");
        assertEquals("用户名或密码错误", toast());
        logIn("13807100001", "zhang456");
        assertEquals("登录成功", toast());
    }

    @Test
    public void anUnknownPersonAndAWrongCodeGoNoFurther() throws Exception {
        Activity step1 = start(ForgetPwdActivity.class);
        type(step1, R.id.forgetpwd_tv_name, "张三");
        type(step1, R.id.forgetpwd_tv_identity, "420102196203150011");
        tapForToast(step1.findViewById(R.id.forgetpwd_bt_next));
        assertEquals("证件不存在", toast());
        // No started activity means the flow stayed on step one after the refusal.
        assertNull(shadowOf(step1).getNextStartedActivity());

        // Step two is opened straight away with the `phone` extra it expects, skipping step one.
        Intent intent = new Intent(SheBaoApp.getContext(), ForgetPwdValidateVerifActivity.class).putExtra("phone", "13807100001");
        Activity step2 = start(ForgetPwdValidateVerifActivity.class, intent);
        tapForToast(step2.findViewById(R.id.forgetpwd_bt_verif));
        // The wrong code differs from the real one in its first digit: if the sent code starts
        // with 1 the test types 000000, otherwise 111111, so it can never match by chance.
        String wrong = server.lastCode("13807100001").startsWith("1") ? "000000" : "111111";
        type(step2, R.id.forgetpwd_verif, wrong);
        tapForToast(step2.findViewById(R.id.forgetpwd_bt_next));
        assertEquals("验证码验证失败！", toast());
        assertNull(shadowOf(step2).getNextStartedActivity());
    }

    @Test
    public void afterLeavingAndComingBackACodeCanBeAskedAgainAndCountsDownOnce() throws Exception {
        Intent intent = new Intent(SheBaoApp.getContext(), ForgetPwdValidateVerifActivity.class).putExtra("phone", "13807100001");
        ActivityController<ForgetPwdValidateVerifActivity> step2 =
                Robolectric.buildActivity(ForgetPwdValidateVerifActivity.class, intent).setup();
        // The screen goes through a pause and resume before the first tap, and the code button
        // must still send afterwards.
        step2.pause().resume();
        Button verif = (Button) step2.get().findViewById(R.id.forgetpwd_bt_verif);
        tapForToast(verif);
        assertEquals("验证码已发送，十分钟有效！", toast());
        // The second request must be accepted too, and afterwards the button may run only one
        // countdown, not one per tap.
        tapForToast(verif); // again, as once the countdown has ended
        assertEquals("验证码已发送，十分钟有效！", toast());
        assertCountsDownOnce(verif);

        // Resuming in mid-countdown must neither freeze nor restart it: the reading taken with
        // 2200 must show fewer seconds left than the one taken with 0.
        step2.pause().resume(); // in the middle of the countdown, e.g. to read the SMS
        int left = countdown(verif, 0);
        assertTrue(countdown(verif, 2200) < left);
    }

    /**
     * Uses a fresh login screen each time, and the caller reads the toast it leaves.
     */
    private static void logIn(String name, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_loginname, name);
        type(login, R.id.login_password, password);
        tapForToast(login.findViewById(R.id.login_login));
    }
}
