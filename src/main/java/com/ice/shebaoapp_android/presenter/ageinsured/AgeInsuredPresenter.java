/*
 * Passes the context and view to BasePresenter and adds nothing more for IAgeInsuredView.
 */
package com.ice.shebaoapp_android.presenter.ageinsured;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.ageinsured.IAgeInsuredView;

public class AgeInsuredPresenter extends BasePresenter<IAgeInsuredView> {
    public AgeInsuredPresenter(Context context, IAgeInsuredView view) {
        super(context, view);
    }
}
