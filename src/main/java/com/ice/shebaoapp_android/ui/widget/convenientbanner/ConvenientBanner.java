/*
 * Builds the banner in code. The constructor adds a ViewPager that fills the view and a padded row
 * of dot images pinned to the bottom centre, plus a page listener that keeps the dots in step.
 * setPages installs an adapter over the data list, and setPageIndicator makes one dot per item.
 * setPages reruns setPageIndicator when icons were given earlier, so the dots follow the list
 * whichever method is called first. startTurning and stopTurning post and remove one
 * self-reposting Runnable on a Handler tied to the thread that created the view.
 */
package com.ice.shebaoapp_android.ui.widget.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：a ViewPager of pages drawn by Holders, a row of dots at the bottom showing the current
 * page, and turning to the next page (after the last, the first) every autoTurningTime ms while
 * turning. An empty list shows no page and no dot.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * 指示器的位置
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private ViewPager mViewPager;
    private LinearLayout mIndicatorLayout;
    /**
     * Starts empty so that calls made before setPages see no pages. setPages keeps the caller's
     * list by reference rather than copying it.
     */
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    /**
     * Null until setPageIndicator runs; while it is null, updateIndicator does nothing and the
     * dots have no image.
     */
    private int[] mPageIndicatorId;

    private final Handler mHandler = new Handler();
    private long mAutoTurningTime;

    private final Runnable mTurningTask = new Runnable() {
        @Override
        public void run() {
            // The count is read on each run, so with no adapter or no pages the task just waits
            // for its next run.
            int count = mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
            if (count > 0) {
                // The modulo wraps from the last page to the first: with 3 pages, page 2 goes to
                // page 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            }
            mHandler.postDelayed(this, mAutoTurningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        // 8 dp truncated to whole pixels, for example 12 px at density 1.5.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mIndicatorLayout.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(mIndicatorLayout, params);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * 设置页面：每页由holderCreator创建的Holder画出datas中的一项
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas;
        mViewPager.setAdapter(new BannerPageAdapter());
        // The dots are counted from mDatas, so they are rebuilt for the new list if icons were set
        // earlier.
        if (mPageIndicatorId != null) {
            setPageIndicator(mPageIndicatorId);
        }
        return this;
    }

    /**
     * 设置指示器图片：[0]为普通的点，[1]为当前页的点
     */
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        mPageIndicatorId = page_indicatorId;
        mIndicatorLayout.removeAllViews();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mIndicatorLayout.addView(dot, params);
        }
        // Dots start without an image. This call gives the current page id [1] and every other dot
        // id [0], so the array needs at least two entries.
        updateIndicator(mViewPager.getCurrentItem());
        return this;
    }

    /**
     * 设置指示器的位置（左、中、右）
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) mIndicatorLayout.getLayoutParams();
        // Each rule is either set or cleared with 0, so only the chosen alignment remains;
        // ALIGN_PARENT_BOTTOM from the constructor is left untouched.
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        mIndicatorLayout.setLayoutParams(params);
        return this;
    }

    /**
     * 开始自动翻页；已在翻页时重新计时
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Removing first keeps at most one pending task, so a repeat call restarts the delay
        // instead of adding a second turner.
        mHandler.removeCallbacks(mTurningTask);
        mAutoTurningTime = autoTurningTime;
        mHandler.postDelayed(mTurningTask, autoTurningTime);
        return this;
    }

    /**
     * 停止自动翻页
     */
    public void stopTurning() {
        // Only the pending run is removed; the delay and the current page stay as they are.
        mHandler.removeCallbacks(mTurningTask);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setcurrentitem(int index) {
        mViewPager.setCurrentItem(index);
    }

    private void updateIndicator(int position) {
        if (mPageIndicatorId == null) {
            return;
        }
        // Dot i stands for page i because both are built from mDatas in the same order.
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            ((ImageView) mIndicatorLayout.getChildAt(i))
                    .setImageResource(mPageIndicatorId[i == position ? 1 : 0]);
        }
    }

    private class BannerPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Holder<T> holder = (Holder<T>) mHolderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, mDatas.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
