/*
 * View contract for login redirection, dialog show and dismiss, and handing over an Rx
 * subscription.
 */
package com.ice.shebaoapp_android.ui.base;

import rx.Subscription;

public interface IBaseViewPresenter extends IBaseView {

    void goLogin();

    void showDialog();

    void dismissDialog();

    void setSubscription(Subscription subscription);
}
