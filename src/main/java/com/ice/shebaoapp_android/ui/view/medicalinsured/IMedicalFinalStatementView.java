/*
 * Declares one callback through which a final-statement screen built on IBaseViewPresenter
 * receives MedicalFinalStatementBean rows.
 */
package com.ice.shebaoapp_android.ui.view.medicalinsured;

import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

public interface IMedicalFinalStatementView extends IBaseViewPresenter{

    void updateView(List<MedicalFinalStatementBean.DataListBean> statementList);

}
