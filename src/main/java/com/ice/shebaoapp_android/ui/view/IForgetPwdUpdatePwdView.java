/*
 * Declares a password-change screen that supplies phone and password, toggles a dialog, and
 * navigates.
 */
package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 更改密码界面
 */

public interface IForgetPwdUpdatePwdView extends IBaseView{
    String getPhone();

    String getPassword();

    void showDialog();

    void goActivity();

    void dismissDialog();

}
