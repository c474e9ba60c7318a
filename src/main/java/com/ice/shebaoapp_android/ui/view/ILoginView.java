/*
 * Declares a login screen that supplies login name and password, toggles a dialog, and opens the
 * main screen.
 */
package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 登录界面
 */

public interface ILoginView extends IBaseView{
    String getLoginname();

    String getLoginPassword();

    void goMainActivity();

    void showDialog();

    void dismissDialog();
}
