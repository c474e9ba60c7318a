/*
 * Declares one callback through which an account screen built on IBaseViewPresenter receives
 * QueryOldAccount.DataListBean rows.
 */
package com.ice.shebaoapp_android.ui.view.ageinsured;

import com.ice.shebaoapp_android.model.QueryOldAccount;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

/**
 * 养老系统账户查询界面
 */

public interface IAgeAccountView extends IBaseViewPresenter{
    void updateData(List<QueryOldAccount.DataListBean> ageAccountlist);
}
