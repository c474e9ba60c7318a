/*
 * Declares a pension-payment screen built on IBaseViewPresenter with two updateView overloads.
 */
package com.ice.shebaoapp_android.ui.view.ageinsured;

import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

/**
 * 养老系统缴费查询界面
 */

public interface IAgePaymentView extends IBaseViewPresenter {
    void updateView(List<AgePaymentBean.DataListBean> ageInsuredPaymentList);
    /**
     * Adds an isMore flag, so an implementation can tell this update apart from the one-argument
     * form.
     */
    void updateView(List<AgePaymentBean.DataListBean> ageInsuredPaymentList, boolean isMore);
}
