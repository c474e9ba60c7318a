/*
 * View contract that receives the insured records list through update, on top of
 * IBaseViewPresenter's methods.
 */
package com.ice.shebaoapp_android.ui.view.personcenter;

import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

public interface IPersonageInsuredInfoView extends IBaseViewPresenter{

    void update(List<PersonInsuredBean.DataListBean> dataBean);
}
