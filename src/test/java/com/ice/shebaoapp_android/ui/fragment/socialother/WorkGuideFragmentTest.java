/*
 * Checks the guide list: ten rows a page, loading to the end, a failed page being asked for again,
 * and the toasts for other answers. swipeUp is shared with InsuredLawsFragmentTest to trigger
 * loading more rows. Tests after the first go back to the home page before open(), so each opening
 * sends a new first-page request.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.ice.shebaoapp_android.JobTest;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * 工作指南: home page → 工作指南, ten rows a page; a row opens its text.
 */
public class WorkGuideFragmentTest extends JobTest {

    /** A finger drags up over the view and stops before lifting (no fling). */
    static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        // The drag runs down the middle of the view, from 80% to 20% of its height.
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.8f;
        float to = view.getHeight() * 0.2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 10 ms apart. For a 500-px view, y goes 370, 340 and so on down to 100, from a
        // start of 400.
        for (int i = 1; i <= 10; i++) {
            float y = from + (to - from) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // A last move at the same spot 600 ms later lets the speed fall to zero before ACTION_UP,
        // so the layout sees a drag and not a fling.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, to, 0));
    }

    private static WorkGuideFragment open(MainActivity main) throws Exception {
        main.findViewById(R.id.social_tv_work_guide).performClick();
        settle();
        return fragment(main, WorkGuideFragment.class);
    }

    private static String lastTitle(RecyclerView list) {
        List<String> texts = texts(list);
        // Each row shows a title and then a date, so the second-to-last text is the last row's
        // title.
        return texts.get(texts.size() - 2);
    }

    @Test
    public void loadsTenRowsAPageToTheEndAndARowOpensItsText() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        MainActivity main = start(MainActivity.class);
        WorkGuideFragment page = open(main);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.swipe_target);
        View layout = main.findViewById(R.id.swipeToLoadLayout);
        assertEquals(Arrays.asList("工作指南", "社会保障卡申领办理指南", "2026-12-01"), texts(page.getView()).subList(0, 3));
        // The first page is full at ten rows.
        assertEquals(10, list.getAdapter().getItemCount());

        swipeUp(layout);
        settle();
        // Page two adds the remaining two guides of this category, making twelve.
        assertEquals(12, list.getAdapter().getItemCount());
        swipeUp(layout);
        settle();
        // Page three is empty, so the end-of-list toast appears and the count stays at twelve.
        assertEquals("没有更多内容", toast());
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("医保门诊慢特病待遇申请办理指南", lastTitle(list));
        // Once the end is reached, another swipe shows no further toast.
        int toasts = ShadowToast.shownToastCount();
        swipeUp(layout);
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The last child is the row whose title lastTitle read, and its text opens in the web
        // view.
        list.getChildAt(list.getChildCount() - 1).performClick();
        settle();
        GuideDetailFragment detail = fragment(main, GuideDetailFragment.class);
        assertEquals(Arrays.asList("工作指南"), texts(detail.getView()));
        WebView web = (WebView) main.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>医保门诊慢特病待遇申请办理指南</h3>"));
    }

    @Test
    public void aPageThatFailsIsAskedForAgain() throws Exception {
        logIn("13707170003", "liu12345", "420500");
        MainActivity main = start(MainActivity.class);
        open(main);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.swipe_target);
        View layout = main.findViewById(R.id.swipeToLoadLayout);
        // Keeps the port so a new server can answer at the same address the app calls.
        int port = server.port();
        server.stop();
        swipeUp(layout);
        settle();
        assertEquals("网络连接失败，请检查网络", toast());

        server = StubServer.start(port);
        // The count of twelve shows page two was requested again; had the app moved on to page
        // three, the empty answer would have left ten.
        swipeUp(layout);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void otherAnswersToastAndAnEmptyFirstPageShowsNoData() throws Exception {
        SharedPrefUtil.putString("choosecityID", "420100");
        SharedPrefUtil.putBoolean("ISCHOOSECITY", true);
        final MainActivity main = start(MainActivity.class);
        open(main);
        final RecyclerView list = (RecyclerView) main.findViewById(R.id.swipe_target);

        // A state-2 answer shows its message both for a row's text and for the list's first page.
        whileAnswering("{\"state\":\"2\",\"message\":\"系统维护中\"}", () -> {
            list.getChildAt(0).performClick();
            settle();
            assertEquals("系统维护中", toast());
            fragment(main, GuideDetailFragment.class).getView().findViewById(R.id.back_iv).performClick();
            // Back from the detail, then back from the list, so open() starts again from the home
            // page.
            fragment(main, WorkGuideFragment.class).getView().findViewById(R.id.back_iv).performClick();
            open(main);
            assertEquals("系统维护中", toast());
        });
        whileAnswering("{\"state\":\"null\",\"message\":\"\"}", () -> {
            fragment(main, WorkGuideFragment.class).getView().findViewById(R.id.back_iv).performClick();
            open(main);
            assertEquals("服务异常", toast());
        });
        // the back end answers an empty first page with "0" and no rows
        whileAnswering("{\"state\":\"0\",\"message\":\"查询成功\",\"dataList\":[]}", () -> {
            fragment(main, WorkGuideFragment.class).getView().findViewById(R.id.back_iv).performClick();
            WorkGuideFragment page = open(main);
            // The empty first page shows 暂无数据 under the heading.
            assertEquals(Arrays.asList("工作指南", "暂无数据"), texts(page.getView()));
        });
    }
}
