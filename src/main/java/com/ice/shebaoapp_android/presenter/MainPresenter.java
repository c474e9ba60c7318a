/*
 * Binds an IMainView to the BasePresenter base class and adds no behavior of its own.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;

import com.ice.shebaoapp_android.ui.view.IMainView;

public class  MainPresenter extends BasePresenter<IMainView> {
    public MainPresenter(Context context, IMainView iMainView) {
        super(context,iMainView);
    }
}
