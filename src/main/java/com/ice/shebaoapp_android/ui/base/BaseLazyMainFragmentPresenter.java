package com.ice.shebaoapp_android.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ice.shebaoapp_android.presenter.BasePresenter;

/**
 * A tab of MainActivity. Its content is loaded lazily in initLazyView, the first time the tab is
 * shown. Back first pops the tab's child pages; on the tab's root it goes to the activity's
 * finishActivity().
 */
public abstract class BaseLazyMainFragmentPresenter<P extends BasePresenter> extends BaseFragmentPresenter<P> {

    /**
     * Back on a tab's root page is handed to the host.
     */
    public interface OnBackToFirstListener {
        void finishActivity();
    }

    protected OnBackToFirstListener _mBackToFirstListener;
    private boolean mInited = false;
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _mBackToFirstListener = (OnBackToFirstListener) activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        if (!isHidden()) {
            mInited = true;
            initLazyView(savedInstanceState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !mInited) {
            mInited = true;
            initLazyView(mSavedInstanceState);
        }
    }

    /**
     * fragment第一次显示时回调
     */
    protected abstract void initLazyView(@Nullable Bundle savedInstanceState);

    @Override
    public boolean onBackPressedSupport() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else {
            _mBackToFirstListener.finishActivity();
        }
        return true;
    }
}
