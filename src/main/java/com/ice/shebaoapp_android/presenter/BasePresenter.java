/*
 * Holds the context and view that each presenter subclass receives through its constructor and
 * uses in its own methods.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;

import com.ice.shebaoapp_android.ui.base.IBaseView;

public class BasePresenter<V extends IBaseView> {

    protected Context mContext;
    protected V mView;


    public BasePresenter(Context context, V view) {
        mContext = context;
        mView = view;
    }
}
