/*
 * Tests the service tab's medical institution search. open() logs in, opens the service tab and
 * its first entry, and settles. A district chosen in the spinner plus a typed name, searched with
 * IME_ACTION_SEARCH, lists the matching institutions. Clicking a row opens a detail page whose
 * fields are read from main, because the detail replaces the list. A second test covers the
 * warning on empty input and the clear icon, which is shown while there is text and hidden once
 * the field is emptied.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.ui.activity.MainActivity;

import org.junit.Test;

/**
 * 定点医药机构: the service tab's first entry.
 */
public class FixedMedicalFragmentTest extends JobTest {

    private MainActivity open() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.content_rb_server).performClick();
        main.findViewById(R.id.server_tv_medical).performClick();
        settle();
        return main;
    }

    /**
     * Reads from the whole activity, since after a row click the detail fields are no longer
     * inside the list.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void districtAndNameListHospitalsAndARowOpensItsDetail() throws Exception {
        MainActivity main = open();
        Spinner spinner = (Spinner) main.findViewById(R.id.choose_spinner);
        // The spinner offers six districts, and the first is selected by default.
        assertEquals(6, spinner.getCount());
        assertEquals("江岸区", ((TextView) spinner.getSelectedView()).getText().toString());

        // Selecting index 1 switches to the second district before the name is typed, so the
        // search uses both.
        spinner.setSelection(1);
        settle();
        assertEquals("江汉区", ((TextView) spinner.getSelectedView()).getText().toString());
        type(main, R.id.choose_et_input, "协和");
        ((EditText) main.findViewById(R.id.choose_et_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();

        RecyclerView list = (RecyclerView) main.findViewById(R.id.choose_recyclerView);
        // The district and the name together match exactly one row.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("华中科技大学同济医学院附属协和医院",
                ((TextView) row.findViewById(R.id.fixed_medical_item_tv_name)).getText().toString());
        assertEquals("武汉市江汉区解放大道1277号",
                ((TextView) row.findViewById(R.id.fixed_medical_item_tv_address)).getText().toString());

        // Clicking the row itself, not a child view, opens the detail page checked below.
        row.performClick();
        settle();
        assertEquals("华中科技大学同济医学院附属协和医院", text(main, R.id.fixed_medical_tv_hosptial_titile));
        assertEquals("42010001", text(main, R.id.fixed_medical_tv_hosptialid_content));
        assertEquals("江汉区", text(main, R.id.fixed_medical_tv_districtdescr_content));
        assertEquals("三级", text(main, R.id.fixed_medical_tv_organrank_content));
        assertEquals("01", text(main, R.id.fixed_medical_tv_organsortid_content));
        assertEquals("武汉市江汉区解放大道1277号", text(main, R.id.fixed_medical_tv_address_content));
        assertEquals("430022", text(main, R.id.fixed_medical_tv_postcode_content));
        assertEquals("027-85726114", text(main, R.id.fixed_medical_tv_telephone_content));
        assertEquals("yiyuan@whuh.example.cn", text(main, R.id.fixed_medical_tv_email_content));
    }

    @Test
    public void emptyInputWarnsAndTheClearIconEmptiesTheField() throws Exception {
        MainActivity main = open();
        EditText input = (EditText) main.findViewById(R.id.choose_et_input);
        View clear = main.findViewById(R.id.search_clear_image);

        // An empty field shows the server_detail_taost string instead of searching.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(SheBaoApp.getContext().getString(R.string.server_detail_taost), toast());

        // Typing makes the clear icon visible; clicking it both empties the field and hides the
        // icon again.
        type(main, R.id.choose_et_input, "医院");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
