/*
 * Declares one callback through which a screen built on IBaseViewPresenter receives
 * InjuryConfigInfoBean rows for injury duties.
 */
package com.ice.shebaoapp_android.ui.view.injuryinsured;

import com.ice.shebaoapp_android.model.InjuryConfigInfoBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

/**
 * 工伤职责与申报资料
 */

public interface IInjuryConfigInfoView  extends IBaseViewPresenter{
    void updateView(List<InjuryConfigInfoBean.DataListBean> configInfoList);
}
