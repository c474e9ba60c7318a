/*
 * Queries final-statement records for the signed-in user over a date window fixed at construction
 * and hands them to the view. requestData encodes serial, startTime, endTime and the city id,
 * calls queryMedicalFianlStatement and shows the dialog on subscribe. On the main thread it
 * dismisses the dialog and either converts the list with BASE64Tools.convertList and passes it to
 * updateView or shows a toast. unSubscribe cancels the stored Subscription, which the view also
 * receives.
 */
package com.ice.shebaoapp_android.presenter.medicalinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalFinalStatementView;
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
 * desc: 医保出院结算查询界面
 */
public class MedicalFinalStatementPresenter extends BasePresenter<IMedicalFinalStatementView> {

    /**
     * Package-private; it holds only the latest request, since each requestData call overwrites
     * it.
     */
    Subscription subscribe;
    /**
     * The window is set once per instance: endTime is the current time in TimeUtils.FORMATTERTWEEN
     * and startTime is computed from it by getYearTween.
     */
    private String endTime = TimeUtils.getCurrentTimeInString(TimeUtils.FORMATTERTWEEN);
    private String startTime = TimeUtils.getYearTween(endTime);//开始时间
    private String nextTime = TimeUtils.getNextMonthTween(startTime);

    public MedicalFinalStatementPresenter(Context context, IMedicalFinalStatementView iView) {
        super(context, iView);
    }

    public void requestData() {
        if (Util.isLogin()) {
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
            subscribe = RetrofitUtil.getRxService().queryMedicalFianlStatement(serial, BASE64Tools.encryptURL(startTime),
                    BASE64Tools.encryptURL(endTime), city).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MedicalFinalStatementBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            mView.dismissDialog();
                            ToastUtil.ToastException(throwable);
                        }

                        @Override
                        public void onNext(MedicalFinalStatementBean medicalFinalStatementBean) {
                            mView.dismissDialog();
                            // A null state or the literal text null means a server fault, and the
                            // dialog has already been dismissed above either way.
                            if (medicalFinalStatementBean.getState() == null || "null".equals(medicalFinalStatementBean.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                            } else {
                                if ("0".equals(medicalFinalStatementBean.getState()) && medicalFinalStatementBean.getDataList() != null) {
                                    BASE64Tools.convertList(medicalFinalStatementBean.getDataList());
                                    mView.updateView(medicalFinalStatementBean.getDataList());
                                }else if ("1".equals(medicalFinalStatementBean.getState())){
                                    ToastUtil.showToast(SheBaoApp.getContext(), "查无数据");
                                }
                            }
                        }
                    });
            mView.setSubscription(subscribe);
        } else {
            // No request is built without a login; the view is sent to login instead.
            mView.goLogin();
        }
    }

    public void unSubscribe() {
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }
}
