/*
 * Declares a registration screen that supplies password, code, phone and identity, with a dialog,
 * a timer, and three exits: main, login or finishing.
 */
package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseView;

public interface  IRegistView2 extends IBaseView{

    void goMainActivity();

    void goLoginActivity();

    String getRegistPassword();

    String getRegistVerif();

    String getRegistPhone();

    String getIdentity();

    void finishActivity();

    void showDialog();

    void dismissDialog();

    void startTimer();
}
