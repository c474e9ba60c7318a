/*
 * Walks registration through its two screens against the `server` fixture. Step one verifies the
 * name, ID number and card number. Step two shows the agreement, sends and checks the SMS code,
 * registers, and then logs the new user in. Step two is reached either through the intent step one
 * starts or directly with an `identity` extra. The `dialog` helper keeps settling until the
 * expected alert is showing, because the registration answer arrives only after the looper runs.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Registering: step 1 checks the person with the back end, step 2 sends the SMS code and registers.
 */
public class RegistActivityTest extends JobTest {

    @Test
    public void registerChecksThePersonSendsTheCodeAndLogsInAutomatically() throws Exception {
        RegistActivity1 step1 = start(RegistActivity1.class);
        Button next = (Button) step1.findViewById(R.id.regist_next);
        assertFalse(next.isEnabled());
        type(step1, R.id.regist_name, "王芳");
        type(step1, R.id.regist_identity, "420111199508080026");
        // The card number is typed with a lower-case letter here, while the mismatch cases use
        // upper case, so the check must accept either.
        type(step1, R.id.regist_shebaocard, "a42010004");
        tapForToast(next);
        assertEquals("信息正确", toast());

        RegistActivity2 step2 = (RegistActivity2) next(step1);
        step2.findViewById(R.id.regist_agreement1).performClick();
        // The agreement link opens its own screen, whose web view loads a page bundled in the
        // app's assets.
        WebView agreement = (WebView) next(step2).findViewById(R.id.regist_protocal_content);
        assertEquals("file:///android_asset/protocal.html", shadowOf(agreement).getLastLoadedUrl());

        type(step2, R.id.regist_phone, "13607100004");
        Button verif = (Button) step2.findViewById(R.id.regist_bt_verif);
        tapForToast(verif);
        assertEquals("验证码已发送，十分钟有效！", toast());
        settle();
        assertTrue(verif.getText().toString().matches("(80|79)秒后重新获取"));
        // The code button stays disabled while it counts down.
        assertFalse(verif.isEnabled());

        type(step2, R.id.regist_verif, server.lastCode("13607100004"));
        type(step2, R.id.regist_password, "wang2026");
        Button submit = (Button) step2.findViewById(R.id.regist_submit);
        // Even with every field filled, submit stays disabled until the agreement checkbox is
        // ticked.
        assertFalse(submit.isEnabled());
        step2.findViewById(R.id.checkbox).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        AlertDialog done = dialog("注册成功,自动登录");
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog starts the automatic login, and the test waits for its toast.
        settleUntil(() -> "登录成功".equals(toast()));

        assertFalse(done.isShowing());
        assertTrue(SharedPrefUtil.getBoolean("islogin", false));
        assertEquals("13607100004", SharedPrefUtil.getString("phone", ""));
        assertEquals("1000000004", SharedPrefUtil.getString("serial", ""));
        assertEquals(ChooseCityActivity.class.getName(),
                shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stepOneTellsEachMismatch() throws Exception {
        RegistActivity1 step1 = start(RegistActivity1.class);
        // This ID number has 17 digits. Focusing the name and then the identity leaves the name
        // empty, so the first toast is about the name; moving back to the name leaves the
        // identity, which gives the format toast.
        type(step1, R.id.regist_identity, "42011119950808002");
        step1.findViewById(R.id.regist_name).requestFocus();
        step1.findViewById(R.id.regist_identity).requestFocus();
        assertEquals("姓名不能为空", toast());
        step1.findViewById(R.id.regist_name).requestFocus();
        assertEquals("身份证号格式不正确", toast());

        // Each row changes one field of the matching person, except the last, which is a different
        // person whose ID already has an account; the fourth column is the expected toast.
        String[][] cases = {
                {"王小芳", "420111199508080026", "A42010004", "姓名不正确"},
                {"王芳", "420102199001011236", "A42010004", "身份证号不正确"},
                {"王芳", "420111199508080026", "A42010001", "社保卡号不正确"},
                {"张伟", "420102196203150011", "A42010001", "身份证号已绑定"}};
        for (String[] c : cases) {
            type(step1, R.id.regist_name, c[0]);
            type(step1, R.id.regist_identity, c[1]);
            type(step1, R.id.regist_shebaocard, c[2]);
            tapForToast(step1.findViewById(R.id.regist_next));
            assertEquals(c[3], toast());
        }
        // No row may advance to step two.
        assertEquals(null, shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void stepTwoRefusesAWrongCodeAndARegisteredPhone() throws Exception {
        // Step two is started directly with the `identity` extra it reads, as if step one had
        // passed.
        Intent intent = new Intent(SheBaoApp.getContext(), RegistActivity2.class).putExtra("identity", "420111199508080026");
        RegistActivity2 step2 = start(RegistActivity2.class, intent);
        type(step2, R.id.regist_phone, "13807100001");
        tapForToast(step2.findViewById(R.id.regist_bt_verif));
        assertEquals("手机号已注册", toast());

        type(step2, R.id.regist_phone, "13607100004");
        tapForToast(step2.findViewById(R.id.regist_bt_verif));
        // As in the reset test, the wrong code differs from the sent one in its first digit.
        String wrong = server.lastCode("13607100004").startsWith("1") ? "000000" : "111111";
        type(step2, R.id.regist_verif, wrong);
        type(step2, R.id.regist_password, "wang2026");
        Button submit = (Button) step2.findViewById(R.id.regist_submit);
        step2.findViewById(R.id.checkbox).performClick();
        tapForToast(submit);
        assertEquals("验证码错误", toast());

        // Unticking the agreement disables submit again.
        step2.findViewById(R.id.checkbox).performClick();
        assertFalse(submit.isEnabled());

        Button verif = (Button) step2.findViewById(R.id.regist_bt_verif);
        tapForToast(verif); // a new code, as once the countdown has ended
        assertEquals("验证码已发送，十分钟有效！", toast());
        // The earlier send must not leave a second countdown running on the button.
        assertCountsDownOnce(verif);
    }

    /** Settles until an alert dialog with that message shows. */
    private static AlertDialog dialog(String message) throws Exception {
        // The latest dialog is read again on each check because a newer one can replace it.
        // `String.valueOf` turns a null message into the text "null", which never equals the
        // expected message, instead of throwing.
        settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
