/*
 * Declares a forgot-password screen that supplies name and verify text, toggles a dialog, and
 * navigates with a String.
 */
package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseView;

public interface IForgetPwdView extends IBaseView {
    String getName();

    String getVerify();

    void showDialog();

    void goActivity(String data);

    void dismissDialog();
}
