package com.ice.shebaoapp_android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.base.BaseLazyMainFragmentPresenter;

/**
 * Holds IncrementServerFragment as the root of fl_second_container.
 */
public class SecondServerFragment extends BaseLazyMainFragmentPresenter {

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLazyView(@Nullable Bundle savedInstanceState) {
        // Loaded unless a restore has brought the child back (a tab never opened before has none).
        if (findChildFragment(IncrementServerFragment.class) == null) {
            loadRootFragment(R.id.fl_second_container, new IncrementServerFragment());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_second_server;
    }
}
