/*
 * Submits feedback after a base-class login with a city code and checks what the server stored:
 * the text together with the user's phone, name and that city code. Empty text and 201 characters
 * are refused before any request is sent. 200 characters are allowed, but when the stored login
 * flag is false nothing is sent and the login screen opens instead.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/**
 * Sending feedback.
 */
public class SuggestionActivityTest extends JobTest {

    @Test
    public void aGoodTextIsStoredItsMessageShownAndTheScreenCloses() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        SuggestionActivity suggestion = start(SuggestionActivity.class);
        type(suggestion, R.id.et_suggestion, "希望增加社保卡挂失功能");
        tapForToast(suggestion.findViewById(R.id.suggestiont_tv_commit));

        assertEquals("提交成功，感谢您的反馈！", toast());
        // The first entry the server recorded holds the submitted fields by name.
        Map<String, String> stored = server.feedback().get(0);
        assertEquals("希望增加社保卡挂失功能", stored.get("content"));
        assertEquals("13807100001", stored.get("publisher"));
        assertEquals("张伟", stored.get("pbName"));
        assertEquals("420100", stored.get("areaNo"));
        // The screen closes after the success toast, so one more settle is needed before it
        // reports finishing.
        settle();
        assertTrue(suggestion.isFinishing());
    }

    @Test
    public void emptyAndTooLongTextsAreRefusedAndWithoutLoginItOpensLogin() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        SuggestionActivity suggestion = start(SuggestionActivity.class);
        suggestion.findViewById(R.id.suggestiont_tv_commit).performClick();
        assertEquals("提交内容不能空", toast());
        // 201 characters is one more than the accepted maximum of 200.
        char[] text = new char[201];
        Arrays.fill(text, '长');
        type(suggestion, R.id.et_suggestion, new String(text));
        suggestion.findViewById(R.id.suggestiont_tv_commit).performClick();
        assertEquals("提交信息过长", toast());
        settle();
        // Neither refused text reached the server, and the screen stays open.
        assertTrue(server.feedback().isEmpty());
        assertFalse(suggestion.isFinishing());

        // 200 个字符可以提交, 但未登录时转到登录页
        type(suggestion, R.id.et_suggestion, new String(text, 0, 200));
        // Clearing only the login flag is enough to send the user to login without sending
        // anything.
        SharedPrefUtil.putBoolean("islogin", false);
        suggestion.findViewById(R.id.suggestiont_tv_commit).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(suggestion).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.feedback().isEmpty());
    }
}
