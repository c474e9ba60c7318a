/*
 * Declares one callback through which a screen built on IBaseViewPresenter receives
 * maternity-benefit query rows.
 */
package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

/**
 * 生育保险待遇查询
 */

public interface IBearTreamentQueryView extends IBaseViewPresenter {

    void updateView(List<BearInsuredQueryBean.DataListBean> dataList);

}
