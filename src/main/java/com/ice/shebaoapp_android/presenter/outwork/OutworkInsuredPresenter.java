/*
 * Presenter for the out-of-area settlement detail screen; it only passes the context and view to
 * BasePresenter.
 */
package com.ice.shebaoapp_android.presenter.outwork;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.outwork.IOutworkInsuredView;

/**
 * 外地参保结算明细
 */
public class OutworkInsuredPresenter extends BasePresenter<IOutworkInsuredView> {
    public OutworkInsuredPresenter(Context context, IOutworkInsuredView iOutworkInsuredView) {
        super(context, iOutworkInsuredView);
    }
}
