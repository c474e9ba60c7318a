/*
 * Declares a search screen of the same shape: getInputInfo supplies the entered text, and update
 * takes FixedMedicalBean rows.
 */
package com.ice.shebaoapp_android.ui.view.incrementserver;

import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

/**
 * 定点医疗机构查询
 */

public interface IFixedMedicalView extends IBaseViewPresenter {

    void update(List<FixedMedicalBean.DataListBean> dataList);

    String getInputInfo();
}
