/*
 * Binds a Context and an IIncrementServerView to BasePresenter; the class declares nothing but
 * this constructor, so any presenter behaviour comes from the base class.
 */
package com.ice.shebaoapp_android.presenter.injuryinsured;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.incrementserver.IIncrementServerView;

/**
 * desc: 增值服务界面
 */
public class IncrementServerPresenter extends BasePresenter<IIncrementServerView> {
    public IncrementServerPresenter(Context context, IIncrementServerView iView) {
        super(context, iView);
    }


}
