/*
 * Presenter that adds nothing to BasePresenter; its constructor only passes the context and the
 * IBearInsured view up to it.
 */
package com.ice.shebaoapp_android.presenter.bearinsured;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.IBearInsured;

public class BearInsuredPresenter extends BasePresenter<IBearInsured> {

    public BearInsuredPresenter(Context context, IBearInsured iBearInsured) {
        super(context, iBearInsured);
    }
}
