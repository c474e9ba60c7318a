/*
 * Queries the logged-in user's resident medical insurance records and shows them in the view.
 * requestData encodes the stored serial and city with BASE64Tools.encryptURL, subscribes to
 * queryMedicalResident and keeps the Subscription both in mSubscribe and in the view; unSubscribe
 * cancels it.
 */
package com.ice.shebaoapp_android.presenter.medicalinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalResidentBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalResidentView;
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
 * 城镇居民医保查询
 */
public class MedicalResidentPresenter extends BasePresenter<IMedicalResidentView> {

    private Subscription mSubscribe;

    public MedicalResidentPresenter(Context context, IMedicalResidentView iMedicalResidentView) {
        super(context, iMedicalResidentView);
    }

    public void requestData() {
        // When not logged in, no request is made and the view is sent to login.
        if (Util.isLogin()) {//判断是否登录
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
            // The first subscribeOn runs the call on the io scheduler; the later
            // subscribeOn(mainThread) makes showDialog in doOnSubscribe run on the main thread,
            // and observeOn delivers results there.
            mSubscribe = RetrofitUtil.getRxService().queryMedicalResident(serial,  city).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())//上下这两行代码可以指定它的执行线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MedicalResidentBean>() {//订阅完成
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is closed here and in onNext, since onCompleted is empty.
                            mView.dismissDialog();
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(MedicalResidentBean medicalResidentBean) {
                            mView.dismissDialog();
                            // A null body or state "null" gives a generic error toast; state "0"
                            // with a list updates the view; any other state shows the server's
                            // message.
                            if (medicalResidentBean == null || "null".equals(medicalResidentBean.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                            } else {
                                if ("0".equals(medicalResidentBean.getState()) && medicalResidentBean.getDataList() != null) {
                                    // The list passes through BASE64Tools.convertList before the
                                    // same list goes to the view.
                                    BASE64Tools.convertList(medicalResidentBean.getDataList());
                                    mView.updateView(medicalResidentBean.getDataList());
                                } else {
                                    ToastUtil.showToast(SheBaoApp.getContext(), medicalResidentBean.getMessage());
                                }
                            }
                        }
                    });
            mView.setSubscription(mSubscribe);
        } else {
            mView.goLogin();
        }
    }

    public void unSubscribe() {
        // mSubscribe is null if requestData never subscribed.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();//中断订阅
        }
    }
}
