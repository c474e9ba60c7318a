package com.ice.shebaoapp_android.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ice.shebaoapp_android.presenter.BasePresenter;

/**
 * Fragment that owns a presenter of type P. initPresenter runs in onCreate, so mPresenter is set
 * before the subclass's onActivityCreated uses it.
 */
public abstract class BaseFragmentPresenter<P extends BasePresenter> extends BaseFragment {
    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    /**
     * 初始化presenter
     */
    protected abstract void initPresenter();
}
