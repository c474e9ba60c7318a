/*
 * Declares a suggestion screen with a dialog show and dismiss and two exits, to main or to login.
 */
package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 意见建议界面
 */

public interface ISuggestionView extends IBaseView {

    void goMain();

    void goLogin();

    void showDialog();

    void dismissDialog();

}
