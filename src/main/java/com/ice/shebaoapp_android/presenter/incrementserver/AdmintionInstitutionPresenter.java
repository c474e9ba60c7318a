/*
 * Looks up admission institutions for the chosen city that match the text the view supplies.
 * requestData reads the city id from shared preferences and the search text from the view, encodes
 * both with BASE64Tools.encryptURL, and subscribes to queryInstitution. A dialog shows while the
 * request runs, and on success the processed list is passed to the view. The subscription is kept
 * both here, for unSubscribe, and in the view.
 */
package com.ice.shebaoapp_android.presenter.incrementserver;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.incrementserver.IAdmintionInstitutionView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Util;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 入院机构presenter
 */

public class AdmintionInstitutionPresenter extends BasePresenter<IAdmintionInstitutionView> {
    private Subscription mSubscribe;

    public AdmintionInstitutionPresenter(Context context, IAdmintionInstitutionView iAdmintionInstitutionView) {
        super(context, iAdmintionInstitutionView);
    }

    public void requestData() {
        // Without a login, no request is sent and the view is sent to the login screen.
        if (Util.isLogin()) {
            String cityId = SharedPrefUtil.getString("choosecityID", "");
            String encryptCityId = BASE64Tools.encryptURL(cityId);
            String inputInfo = BASE64Tools.encryptURL(mView.getInputInfo());
            // The network call runs on the io scheduler. doOnSubscribe falls under the later
            // mainThread subscribeOn, so the dialog is shown on the main thread, and results also
            // arrive there.
            mSubscribe = RetrofitUtil.getRxService()
                    .queryInstitution(encryptCityId, inputInfo)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AdmintionInstitutionBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissDialog();
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(AdmintionInstitutionBean admintionInstitutionBean) {
                            mView.dismissDialog();
                            // Only the text "null" is treated as a server failure here. A real
                            // null state fails both checks and falls to the else branch, which
                            // shows the server's message.
                            if ("null".equals(admintionInstitutionBean.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "\u670d\u52a1\u5668\u5f02\u5e38");
                            } else if ("0".equals(admintionInstitutionBean.getState())
                                    && admintionInstitutionBean.getDataList() != null) {
                                //状态码为0,进行解密操作。
                                BASE64Tools.convertList(admintionInstitutionBean.getDataList());
                                mView.update(admintionInstitutionBean.getDataList());
                            } else {
                                ToastUtil.showToast(SheBaoApp.getContext(), admintionInstitutionBean.getMessage());
                            }
                        }
                    });
            mView.setSubscription(mSubscribe);
        } else {
            mView.goLogin();
        }
    }

    //解绑订阅，防止内存泄漏
    public void unSubscribe() {
        // Does nothing when requestData was never run with a login.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
}
