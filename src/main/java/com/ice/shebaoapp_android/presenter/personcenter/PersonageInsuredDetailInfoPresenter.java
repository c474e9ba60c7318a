/*
 * Pairs an IPersonageInsuredDetailInfoView with BasePresenter by forwarding the context and view
 * to the base constructor, and adds no requests or state.
 */
package com.ice.shebaoapp_android.presenter.personcenter;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.personcenter.IPersonageInsuredDetailInfoView;

public class PersonageInsuredDetailInfoPresenter  extends BasePresenter<IPersonageInsuredDetailInfoView>{

    public PersonageInsuredDetailInfoPresenter(Context context, IPersonageInsuredDetailInfoView view) {
        super(context, view);
    }
}
