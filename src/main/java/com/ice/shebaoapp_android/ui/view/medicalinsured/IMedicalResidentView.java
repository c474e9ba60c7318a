/*
 * Declares one callback through which a resident medical screen built on IBaseViewPresenter
 * receives MedicalResidentBean rows.
 */
package com.ice.shebaoapp_android.ui.view.medicalinsured;

import com.ice.shebaoapp_android.model.medicalinsured.MedicalResidentBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

public interface IMedicalResidentView extends IBaseViewPresenter{
    void updateView(List<MedicalResidentBean.DataListBean> residentList);
}
