/*
 * Fetches the signed-in user's medical-insurance account records and passes them to the view.
 * queryData encodes the stored serial and chosen city id, then calls queryMedicalAccount on
 * RetrofitUtil's Rx service with an empty third argument. It shows the loading dialog on subscribe
 * and, on the main thread, either sends the list through BASE64Tools.convertList to the view's
 * update method or shows a toast. The Subscription is stored and given to the view, and
 * unSubscribe cancels it.
 */
package com.ice.shebaoapp_android.presenter.medicalinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalAccountBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalAccountQueryView;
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
 * desc: 医保个人帐务查询
 */
public class MedicalAccountQueryPresenter extends BasePresenter<IMedicalAccountQueryView>{

    /**
     * Replaced on each queryData call, so unSubscribe cancels only the latest request.
     */
    private Subscription mSubscribe;

    public MedicalAccountQueryPresenter(Context context, IMedicalAccountQueryView iView) {
        super(context, iView);
    }

    public void queryData(){
        if (Util.isLogin()) {
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
            // The first two parameters go through encryptURL, but the third is passed as a plain
            // literal.
            mSubscribe = RetrofitUtil.getRxService().queryMedicalAccount(serial, city, "")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MedicalAccountBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            mView.dismissDialog();
                            ToastUtil.ToastException(throwable);
                        }

                        @Override
                        public void onNext(MedicalAccountBean medicalAccountBean) {
                            mView.dismissDialog();
                            // Only the literal text null is caught here; a Java null state skips
                            // this branch, fails the 0 check below and ends as a toast of the
                            // server message.
                            if ("null".equals(medicalAccountBean.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                            } else {
                                // State 0 with a non-null list is the only success path; any other
                                // outcome toasts the response message.
                                if ("0".equals(medicalAccountBean.getState()) && medicalAccountBean.getDataList() != null) {
                                    BASE64Tools.convertList(medicalAccountBean.getDataList());
                                    mView.update(medicalAccountBean.getDataList());
                                } else {
                                    ToastUtil.showToast(SheBaoApp.getContext(), medicalAccountBean.getMessage());
                                }
                            }
                        }
                    });
            mView.setSubscription(mSubscribe);
        } else {
            // Without a login no request is made and the view is asked to go to login.
            mView.goLogin();
        }
    }

    /**
     * 解除定阅
     */
    public void unSubscribe(){
        if (mSubscribe != null){
            mSubscribe.unsubscribe();
        }
    }
}
