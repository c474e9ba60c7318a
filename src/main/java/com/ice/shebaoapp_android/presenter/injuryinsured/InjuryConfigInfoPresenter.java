/*
 * Loads the signed-in user's injury-insurance configuration records and hands them to the view.
 * requestData checks login, encodes the stored serial and chosen city id with
 * BASE64Tools.encryptURL, and calls queryInjuryConfigInfo on RetrofitUtil's Rx service. The reply
 * is handled on the Android main thread: the loading dialog shown on subscribe is dismissed, then
 * the list is either passed through BASE64Tools.convertList to updateView or replaced by a toast.
 * The resulting Subscription is stored in a field and passed to the view, and unSubscribe cancels
 * it.
 */
package com.ice.shebaoapp_android.presenter.injuryinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.InjuryConfigInfoBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.injuryinsured.IInjuryConfigInfoView;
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
 * desc: 工伤保险参保信息界面
 */
public class InjuryConfigInfoPresenter extends BasePresenter<IInjuryConfigInfoView>{

    /**
     * Holds the Subscription of the latest requestData call; each call overwrites it, so
     * unSubscribe reaches only the most recent request.
     */
    protected Subscription subscribe;

    public InjuryConfigInfoPresenter(Context context, IInjuryConfigInfoView iView) {
        super(context, iView);
    }

    public void requestData(){
        if (Util.isLogin()) {
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
            subscribe = RetrofitUtil.getRxService().queryInjuryConfigInfo(serial, city)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // The later subscribeOn(mainThread) decides where doOnSubscribe runs,
                            // so the dialog appears on the UI thread, while the earlier
                            // subscribeOn(io) keeps the network call on the io scheduler.
                            mView.showDialog();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InjuryConfigInfoBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            mView.dismissDialog();
                            ToastUtil.ToastException(throwable);
                        }

                        @Override
                        public void onNext(InjuryConfigInfoBean injuryConfigInfoBean) {
                            mView.dismissDialog();
                            // A Java null state and the literal text null both count as a server
                            // fault; success then needs state 0 and a non-null list, and any other
                            // state, or 0 with no list, toasts the server's message.
                            if ("null".equals(injuryConfigInfoBean.getState()) || injuryConfigInfoBean.getState() == null) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                            } else {
                                if ("0".equals(injuryConfigInfoBean.getState())&& injuryConfigInfoBean.getDataList()!=null) {
                                    BASE64Tools.convertList(injuryConfigInfoBean.getDataList());
                                    mView.updateView(injuryConfigInfoBean.getDataList());
                                } else {

                                    ToastUtil.showToast(SheBaoApp.getContext(), injuryConfigInfoBean.getMessage());
                                }
                            }
                        }
                    });
            mView.setSubscription(subscribe);
        }else{
            // Without a login no request is built and the view is sent to login instead.
            mView.goLogin();
        }
    }

    public void unSubscribe() {
        if (subscribe != null){
            subscribe.unsubscribe();
        }
    }
}
