/*
 * Loads the logged-in user's old-age account records and hands them to the IAgeAccountView.
 * queryData reads the stored serial and chosen city, encodes both, and sends the request on the io
 * scheduler. The loading dialog is shown on subscription and dismissed in onNext or onError, since
 * onCompleted does nothing. The subscription goes to the view and is kept in mSubscribe, so that
 * unSubscribe can cancel it.
 */
package com.ice.shebaoapp_android.presenter.ageinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.QueryOldAccount;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.ageinsured.IAgeAccountView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Util;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AgeAccountPresenter extends BasePresenter<IAgeAccountView> {
    private Subscription mSubscribe;

    public AgeAccountPresenter(Context context, IAgeAccountView view) {
        super(context, view);
    }

    public void queryData() {
        if (Util.isLogin()) {
            // Anything thrown while building or subscribing the request is only printed, with no
            // dialog or toast. Errors from the request itself go to onError instead.
            try {
                // Missing preference values fall back to an empty string, which is still encoded
                // and sent.
                String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
                String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
                mSubscribe = RetrofitUtil.getRxService()
                        .queryAgeAccount(serial, city, "")
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                mView.showDialog();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<QueryOldAccount>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.dismissDialog();
                                ToastUtil.ToastException(e);
                            }

                            @Override
                            public void onNext(QueryOldAccount message) {
                                mView.dismissDialog();
                                if (message != null && !("null".equals(message.getState()))) {
                                    // The list is passed through BASE64Tools.convertList, whose
                                    // return value is ignored, and the same list object then goes
                                    // to the view. A state other than "0", or a null list, shows
                                    // the server's message instead.
                                    if ("0".equals(message.getState()) && message.getDataList() != null) {
                                        BASE64Tools.convertList(message.getDataList());
                                        mView.updateData(message.getDataList());
                                    } else {
                                        ToastUtil.showToast(SheBaoApp.getContext(), message.getMessage());
                                    }
                                } else {
                                    ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                                }
                            }
                        });
                mView.setSubscription(mSubscribe);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mView.goLogin();
        }
    }

    public void unSubscribe() {
        if (mSubscribe != null) mSubscribe.unsubscribe();
    }
}
