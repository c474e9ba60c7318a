/*
 * Checks BASE64Tools. encryptURL gives text made only of URL- and path-safe characters, and
 * decrypt turns it back. convertList decodes each row's fields inside the same list and row
 * objects it was given.
 */
package com.ice.shebaoapp_android.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ice.shebaoapp_android.model.AgePaymentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The wire encoding: URL-safe Base64 of UTF-8 text, and rows decoded in place.
 */
@RunWith(RobolectricTestRunner.class)
public class BASE64ToolsTest {

    @Test
    public void encryptUrlIsPathSafeAndReversible() {
        // Chinese text, a space and /?+ cover multibyte UTF-8 and the characters that a URL or
        // plain Base64 would otherwise change.
        String text = "武汉市 协和医院/?+";
        String encoded = BASE64Tools.encryptURL(text);
        // Only letters, digits, _, = and - may appear, and the encoded text is the failure
        // message.
        assertTrue(encoded, encoded.matches("[A-Za-z0-9_=-]+"));
        assertEquals(text, BASE64Tools.decrypt(encoded));
        // null encodes to an empty string instead of failing.
        assertEquals("", BASE64Tools.encryptURL(null));
    }

    @Test
    public void convertListDecodesEveryRowInPlace() {
        List<AgePaymentBean.DataListBean> rows = new ArrayList<>();
        for (String month : new String[]{"201611", "201612"}) {
            AgePaymentBean.DataListBean row = new AgePaymentBean.DataListBean();
            row.setISSUE_TIME(BASE64Tools.encryptURL(month));
            row.setUNIT_NAME(BASE64Tools.encryptURL("武汉市社保局"));
            rows.add(row);
        }
        AgePaymentBean.DataListBean first = rows.get(0);

        // assertSame shows the list and its first row were changed in place, not copied.
        assertSame(rows, BASE64Tools.convertList(rows));
        assertSame(first, rows.get(0));
        assertEquals("201611", first.getISSUE_TIME());
        assertEquals("201612", rows.get(1).getISSUE_TIME());
        assertEquals("武汉市社保局", rows.get(1).getUNIT_NAME());
        // A field that was never set stays null after decoding.
        assertNull(first.getTOTAL());
    }
}
