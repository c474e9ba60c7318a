// Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout, which no registry here serves.
// Only the members this project calls: a FrameLayout around its swipe_target child, with no header
// or footer animation. A pull down at the top starts refreshing, a pull up at the bottom starts
// loading more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing = false;
    private boolean mLoadingMore = false;

    private final int mTouchSlop;
    private float mDownY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * true starts refreshing and calls onRefresh (ignored while already refreshing); false ends it.
     */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            mRefreshing = false;
            return;
        }
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /**
     * true starts loading more and calls onLoadMore (ignored while already loading); false ends it.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (!loadingMore) {
            mLoadingMore = false;
            return;
        }
        if (mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Watches the vertical drag and passes every event on to the children unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && !canChildScroll(-1)) {
                    setRefreshing(true);
                } else if (dy < -mTouchSlop && !canChildScroll(1)) {
                    setLoadingMore(true);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Whether the target (the child that scrolls) can still scroll that way: -1 up, 1 down.
     */
    private boolean canChildScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }
}
