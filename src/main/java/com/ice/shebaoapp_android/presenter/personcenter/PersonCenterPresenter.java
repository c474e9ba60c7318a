/*
 * Passes its context and IPersonCenterView straight to BasePresenter; no requests, fields or extra
 * methods are defined here.
 */
package com.ice.shebaoapp_android.presenter.personcenter;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.personcenter.IPersonCenterView;

public class PersonCenterPresenter extends BasePresenter<IPersonCenterView>{

    public PersonCenterPresenter(Context context, IPersonCenterView view) {
        super(context, view);
    }
}
