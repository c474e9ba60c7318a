/*
 * Tab container that holds one SocialAppFragment in fl_first_container, set up in initLazyView,
 * and forwards its own hidden or shown changes to that child as a user-visible hint.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.base.BaseLazyMainFragmentPresenter;

public class FirstSocialFragment extends BaseLazyMainFragmentPresenter {
    /**
     * Assigned only in initLazyView, either to a new instance or to the restored child found by
     * class.
     */
    SocialAppFragment mSocialAppFragment = null;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLazyView(@Nullable Bundle savedInstanceState) {
        // On first creation the child is made here; after a restore the restored one is looked up.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_first_container, mSocialAppFragment = new SocialAppFragment());
        } else {
            mSocialAppFragment = findChildFragment(SocialAppFragment.class);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fisrt_social;
    }

    /**
     * 对于该Fragement（）内的嵌套子Fragment, 不会触发子FragmenthiddenChanged事件
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden maps to false and shown to true, so the child sees the same visibility as this
        // container.
        if (hidden) {
            mSocialAppFragment.setUserVisibleHint(false);
        } else {
            mSocialAppFragment.setUserVisibleHint(true);
        }
    }
}
