/*
 * Loads the signed-in user's medical-insurance consumption records for a date window fixed when
 * the presenter is created. requestData checks login, then encodes serial, a fixed value,
 * startTime, endTime and the city id. It calls queryMedicalConsumeQuery with the city last. The
 * reply is handled on the main thread, where the dialog is dismissed and the list is either
 * converted and passed to updateView or a message is shown. unSubscribe cancels the stored
 * Subscription, which is also handed to the view.
 */
package com.ice.shebaoapp_android.presenter.medicalinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalConsumeQueryView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.TimeUtils;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Util;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * desc: 医保消费记录查询界面
 */
public class MedicalConsumeQueryPresenter extends BasePresenter<IMedicalConsumeQueryView> {

    private Subscription subscribe;

    /**
     * endTime is the current time in TimeUtils.FORMATTER and startTime is derived from it by
     * getYearEight, both once per instance, so the window does not move while the presenter lives.
     */
    private String endTime = TimeUtils.getCurrentTimeInString(TimeUtils.FORMATTER);
    private String startTime = TimeUtils.getYearEight(endTime);//开始时间
    private String nextTime = TimeUtils.getNextMonthEight(startTime);

    public MedicalConsumeQueryPresenter(Context context, IMedicalConsumeQueryView iView) {
        super(context, iView);
    }

    public void requestData() {
        if (Util.isLogin()) {
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
            // Argument order differs from the neighbouring queries: the city id comes last, after
            // the two dates.
            subscribe = RetrofitUtil.getRxService().queryMedicalConsumeQuery(serial,
                    BASE64Tools.encryptURL("2"), BASE64Tools.encryptURL(startTime),
                    BASE64Tools.encryptURL(endTime), city).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MedicalPayAccountBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            mView.dismissDialog();
                            ToastUtil.ToastException(throwable);
                        }

                        @Override
                        public void onNext(MedicalPayAccountBean medicalPayAccountBean) {
                            mView.dismissDialog();
                            // A null response or the literal text null counts as a server fault; a
                            // response whose state is Java null passes this check and falls
                            // through both branches below without any toast.
                            if (medicalPayAccountBean == null || "null".equals(medicalPayAccountBean.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                            } else {
                                if ("0".equals(medicalPayAccountBean.getState()) && medicalPayAccountBean.getDataList() != null) {
                                        BASE64Tools.convertList(medicalPayAccountBean.getDataList());
                                    mView.updateView(medicalPayAccountBean.getDataList());
                                }else if ("1".equals(medicalPayAccountBean.getState())){
                                    ToastUtil.showToast(SheBaoApp.getContext(), medicalPayAccountBean.getMessage());
                               }
                            }
                        }
                    });
            mView.setSubscription(subscribe);
        } else {
            mView.goLogin();
        }
    }

    public void unSubscribe() {
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }
}
