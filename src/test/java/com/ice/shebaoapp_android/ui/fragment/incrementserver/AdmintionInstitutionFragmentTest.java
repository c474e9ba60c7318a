/*
 * Tests the service tab's institution search. open() logs in, switches to the service tab, opens
 * the entry and settles. Each search types into the input and then fires IME_ACTION_SEARCH, which
 * is what starts the query here. A keyword lists matching institutions as groups. Expanding a
 * group shows its phone and address as a child row. An empty or unknown input produces a toast
 * instead of a list.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.ui.activity.MainActivity;

import org.junit.Test;

/**
 * 经办机构: the service tab's second entry.
 */
public class AdmintionInstitutionFragmentTest extends JobTest {

    /**
     * The click on server_tv_business_pay is followed by settle, so callers get the institution
     * page ready for input.
     */
    private MainActivity open() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.content_rb_server).performClick();
        main.findViewById(R.id.server_tv_business_pay).performClick();
        settle();
        return main;
    }

    /**
     * Reads a text field of a list row rather than of the activity.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void keywordListsInstitutionsWithPhoneAndAddress() throws Exception {
        MainActivity main = open();
        type(main, R.id.choose_et_input, "管理处");
        ((EditText) main.findViewById(R.id.choose_et_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();

        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.admintion_institution_exlistview);
        // The keyword matches three groups, each a list child while collapsed.
        assertEquals(3, list.getChildCount());
        assertEquals("江岸区社会保险管理处", text(list.getChildAt(0), R.id.parent_title));
        assertEquals("武昌区社会保险管理处", text(list.getChildAt(1), R.id.parent_title));
        assertEquals("洪山区社会保险管理处", text(list.getChildAt(2), R.id.parent_title));

        // Expanding group 1 inserts its child row right after it, so that child is at index 2 and
        // the third group moves down.
        list.performItemClick(list.getChildAt(1), 1, 1);
        settle();
        View child = list.getChildAt(2);
        assertEquals("027-88931062", text(child, R.id.admintion_institution_tv_contactway_content));
        assertEquals("武汉市武昌区中山路329号", text(child, R.id.admintion_institution_tv_address_content));
    }

    @Test
    public void aCodeFindsItsInstitutionWhileEmptyOrUnknownInputWarns() throws Exception {
        MainActivity main = open();
        EditText input = (EditText) main.findViewById(R.id.choose_et_input);
        // Searching with an empty field shows the admintion_institution_taost string as a toast.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(SheBaoApp.getContext().getString(R.string.admintion_institution_taost), toast());

        // An unknown code yields the not-found toast, not an empty list.
        type(main, R.id.choose_et_input, "999");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("未查询到经办机构", toast());

        // The code 420111 alone narrows the list to a single group.
        type(main, R.id.choose_et_input, "420111");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.admintion_institution_exlistview);
        assertEquals(1, list.getChildCount());
        assertEquals("洪山区社会保险管理处", text(list.getChildAt(0), R.id.parent_title));
    }
}
