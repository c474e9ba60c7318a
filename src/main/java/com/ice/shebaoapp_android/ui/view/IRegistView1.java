package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseView;

public interface IRegistView1 extends IBaseView {

    /**
     * The name, identity and SheBaoCard values are read from the view as strings.
     */
    String getRegistName();

    String getRegistIdentity();

    String getRegistSheBaoCard();

    void showDialog();

    void dismissDialog();

    /**
     * openActivity takes a single string argument, the identity number.
     */
    void openActivity(String identity);
}
