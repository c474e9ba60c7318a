/*
 * Declares one callback through which a medical-account screen built on IBaseViewPresenter
 * receives MedicalAccountBean rows.
 */
package com.ice.shebaoapp_android.ui.view.medicalinsured;

import com.ice.shebaoapp_android.model.medicalinsured.MedicalAccountBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

public interface IMedicalAccountQueryView  extends IBaseViewPresenter{
    void update(List<MedicalAccountBean.DataListBean> accountList);

}
