/*
 * Connects a Context and an IInjuryInsuredView through BasePresenter's constructor; the class adds
 * no fields or methods of its own.
 */
package com.ice.shebaoapp_android.presenter.injuryinsured;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.injuryinsured.IInjuryInsuredView;

/**
 * desc: 工伤保险的界面业务逻辑类
 */
public class InjuryInsuredPresenter extends BasePresenter<IInjuryInsuredView>{


    public InjuryInsuredPresenter(Context context, IInjuryInsuredView iView) {
        super(context, iView);
    }


}
