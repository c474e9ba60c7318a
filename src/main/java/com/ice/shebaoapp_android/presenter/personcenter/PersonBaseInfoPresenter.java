/*
 * Only forwards the context and an IPersonBaseInfoView to BasePresenter's constructor; it issues
 * no requests and keeps no state of its own.
 */
package com.ice.shebaoapp_android.presenter.personcenter;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.personcenter.IPersonBaseInfoView;

public class PersonBaseInfoPresenter extends BasePresenter<IPersonBaseInfoView>{
    /**
     * @param context 上下文
     * @param view  view对象
     */
    public PersonBaseInfoPresenter(Context context, IPersonBaseInfoView view) {
        super(context, view);
    }
}
