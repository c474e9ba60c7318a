/*
 * Declares a code-confirmation screen that supplies phone and code, toggles a dialog, navigates
 * and starts a timer.
 */
package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 确认验证码界面
 */

public interface IForgetPwdValidateVerifView extends IBaseView{
    String getPhone();

    String getVerifCode();

    void showDialog();

    void goActivity();

    void dismissDialog();

    void startTimer();
}
