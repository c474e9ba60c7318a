/*
 * Checks the laws list opened from the home page: its first rows, loading past the end, and a row
 * opening its text in GuideDetailFragment. It also checks how other back-end answers and a stopped
 * server are shown. The second test sets the chosen city in SharedPrefUtil instead of logging in.
 * Each whileAnswering block goes back first, so every answer meets a fresh first-page request.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * 政策法规: home page → 政策法规, ten rows a page; a row opens its text.
 */
public class InsuredLawsFragmentTest extends JobTest {

    /**
     * Taps the home-page entry and returns the InsuredLawsFragment that is in place after
     * settling, so callers must start from the home page.
     */
    private static InsuredLawsFragment open(MainActivity main) throws Exception {
        main.findViewById(R.id.social_tv_laws_insured).performClick();
        settle();
        return fragment(main, InsuredLawsFragment.class);
    }

    @Test
    public void listsTheLawsToTheEndAndARowOpensItsText() throws Exception {
        logIn("13807100001", "zhang123", "420100");
        MainActivity main = start(MainActivity.class);
        InsuredLawsFragment page = open(main);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.swipe_target);
        // The six laws are fewer than one page of ten, so all of them arrive on the first page as
        // title and date pairs.
        assertEquals(Arrays.asList("政策法规", "中华人民共和国社会保险法", "2026-11-10", "工伤保险条例", "2026-10-10",
                "失业保险条例", "2026-09-10", "湖北省城乡居民基本医疗保险实施办法", "2026-08-10",
                "湖北省职工基本养老保险个人账户管理办法", "2026-07-10", "社会保险费征缴暂行条例", "2026-06-10"),
                texts(page.getView()));

        // Reuses WorkGuideFragmentTest's drag to ask for page two, which has no rows. The back end
        // answers an empty later page with state 1 and this toast text, and no rows are added.
        WorkGuideFragmentTest.swipeUp(main.findViewById(R.id.swipeToLoadLayout));
        settle();
        assertEquals("没有更多内容", toast());
        assertEquals(6, list.getAdapter().getItemCount());

        // Child 1 is the second row, 工伤保险条例, and its text is what the web view loads.
        list.getChildAt(1).performClick();
        settle();
        GuideDetailFragment detail = fragment(main, GuideDetailFragment.class);
        assertEquals(Arrays.asList("政策法规"), texts(detail.getView()));
        WebView web = (WebView) main.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>工伤保险条例</h3>"));
    }

    @Test
    public void otherAnswersToastAndAnEmptyFirstPageShowsNoData() throws Exception {
        // Only a chosen city is set here, with no login, and that is enough for the list to load.
        SharedPrefUtil.putString("choosecityID", "420100");
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        final MainActivity main = start(MainActivity.class);

        whileAnswering("{\"state\":\"2\",\"message\":\"系统维护中\"}", () -> {
            open(main);
            assertEquals("系统维护中", toast());
        });
        // A state the app does not tell apart is shown with its generic error text.
        whileAnswering("{\"state\":\"null\",\"message\":\"\"}", () -> {
            fragment(main, InsuredLawsFragment.class).getView().findViewById(R.id.back_iv).performClick();
            open(main);
            assertEquals("服务异常", toast());
        });
        // the back end answers an empty first page with "0" and no rows
        whileAnswering("{\"state\":\"0\",\"message\":\"查询成功\",\"dataList\":[]}", () -> {
            fragment(main, InsuredLawsFragment.class).getView().findViewById(R.id.back_iv).performClick();
            InsuredLawsFragment page = open(main);
            // An empty first page shows the 暂无数据 view under the heading instead of a toast.
            assertEquals(Arrays.asList("政策法规", "暂无数据"), texts(page.getView()));
        });

        // a failed request closes the loading dialog
        server.stop();
        // Going back first makes open() tap the home-page entry again, now with no server to
        // answer the request.
        fragment(main, InsuredLawsFragment.class).getView().findViewById(R.id.back_iv).performClick();
        open(main);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
