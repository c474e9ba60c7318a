package com.ice.shebaoapp_android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.base.BaseLazyMainFragmentPresenter;

/**
 * Third tab: an empty shell whose content is PersonCenterFragment.
 */
public class ThirdCenterFragment extends BaseLazyMainFragmentPresenter{
    @Override
    protected int getLayout() {
        return R.layout.fragment_third_center;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * fragment第一次打开时回调
     */
    @Override
    protected void initLazyView(@Nullable Bundle savedInstanceState) {
        // On restore the fragment manager already re-creates the child, so loading it again would
        // stack a duplicate; a tab never opened before the restore has none yet.
        if (findChildFragment(PersonCenterFragment.class) == null) {
            loadRootFragment(R.id.fl_third_container, new PersonCenterFragment());
        }
    }

}
