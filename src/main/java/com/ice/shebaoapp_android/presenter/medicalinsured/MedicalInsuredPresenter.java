/*
 * Binds a Context and an IMedicalInsuredView to BasePresenter; nothing else is declared, so its
 * behaviour is whatever the base class provides.
 */
package com.ice.shebaoapp_android.presenter.medicalinsured;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalInsuredView;

/**
 * desc: 医保主界面
 */
public class MedicalInsuredPresenter extends BasePresenter<IMedicalInsuredView> {

    public MedicalInsuredPresenter(Context context, IMedicalInsuredView iView) {
        super(context, iView);
    }
}
