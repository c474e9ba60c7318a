/*
 * Declares an institution search screen: getInputInfo supplies the entered text, and update
 * receives AdmintionInstitutionBean rows.
 */
package com.ice.shebaoapp_android.ui.view.incrementserver;

import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

/**
 * 查询定点机构
 */

public interface IAdmintionInstitutionView extends IBaseViewPresenter {
    void update(List<AdmintionInstitutionBean.DataListBean> dataList);

    String getInputInfo();
}
