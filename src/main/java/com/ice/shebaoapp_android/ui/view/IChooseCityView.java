/*
 * Declares a city-switching screen with a list refresh, dialog calls and navigation.
 */
package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.model.ChooseCityBean;
import com.ice.shebaoapp_android.ui.base.IBaseView;

import java.util.List;

import rx.Subscription;

/**
 * 切换城市界面
 */

public interface IChooseCityView  extends IBaseView{

    void updateView(List<ChooseCityBean.DataListBean> infoList);

    /**
     * Takes an RxJava Subscription so the view can keep hold of it.
     */
    void setSubscription(Subscription subscription);

    /**
     * Takes the same isChoose flag that goMainActivit takes.
     */
    void showSuccessDialog(String info, boolean isChoose);

    void showRequestDialog(String info);

    void goMainActivit(boolean isChoose);

    void showDialog();
    void dismissDialog();
}
