/*
 * Declares a consumption-query screen whose updateView takes MedicalPayAccountBean rows, the same
 * row type IMedicalPayAccountView uses.
 */
package com.ice.shebaoapp_android.ui.view.medicalinsured;

import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

public interface IMedicalConsumeQueryView extends IBaseViewPresenter{
    void updateView(List<MedicalPayAccountBean.DataListBean> payAccountList);
}
