/*
 * View contract whose updateData receives a list of consumption records; everything else comes
 * from IBaseViewPresenter.
 */
package com.ice.shebaoapp_android.ui.view.socialother;

import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

public interface IPersonalConsumeView extends IBaseViewPresenter{

    void updateData(List<PersonalConsumeBean.DataListBean> dataListBeans);

}
