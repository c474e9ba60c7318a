/*
 * Presenter for the medical settlement detail screen that only hands the context and view to
 * BasePresenter and sends no requests of its own.
 */
package com.ice.shebaoapp_android.presenter.medicalinsured;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalStatementDetailView;

/**
 * 医疗就医结算明细
 */
public class MedicalStatementDetailPresenter extends BasePresenter<IMedicalStatementDetailView> {
    public MedicalStatementDetailPresenter(Context context, IMedicalStatementDetailView iMedicalStatementDetailView) {
        super(context, iMedicalStatementDetailView);
    }
}
