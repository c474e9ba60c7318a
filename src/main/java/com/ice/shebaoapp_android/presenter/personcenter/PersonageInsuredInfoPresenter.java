/*
 * Loads the logged-in user's insured records for the chosen city and hands them to the view.
 * requestData reads the serial and city id from SharedPrefUtil and encodes them with BASE64Tools.
 * It then runs queryPersonInsured on an IO thread, delivers the reply on the main thread and
 * brackets the call with the view's progress dialog. The subscription is kept so that unSubscribe
 * can cancel it later.
 */
package com.ice.shebaoapp_android.presenter.personcenter;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.personcenter.IPersonageInsuredInfoView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Util;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class PersonageInsuredInfoPresenter extends BasePresenter<IPersonageInsuredInfoView> {

    /**
     * Holds the last request started by requestData; it stays null until a logged-in call happens,
     * which is why unSubscribe checks it.
     */
    private Subscription mSubscribe;

    public PersonageInsuredInfoPresenter(Context context, IPersonageInsuredInfoView view) {
        super(context, view);
    }

    public void  requestData(){
        if (Util.isLogin()) {
            // Missing preferences become empty strings before encoding, so the request still goes
            // out; the third query argument is always empty.
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial",""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID",""));

            // In RxJava 1 the subscribeOn nearest the source decides where the request runs (IO),
            // while the later subscribeOn(mainThread) decides where doOnSubscribe runs, so
            // showDialog touches the view on the main thread.
            mSubscribe = RetrofitUtil.getRxService().queryPersonInsured(serial,city,"")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PersonInsuredBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Both the error path and the data path close the dialog, because
                            // onCompleted does nothing.
                            mView.dismissDialog();
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(PersonInsuredBean personInsuredBean) {
                            mView.dismissDialog();
                            // A null bean or the literal state string "null" gives a generic
                            // server-error toast. State "0" with a list updates the view. Any
                            // other state, including "0" with no list, shows the server's message.
                            if (personInsuredBean == null || "null".equals(personInsuredBean.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                            } else if ("0".equals(personInsuredBean.getState()) && personInsuredBean.getDataList() != null) {

                                // The list is passed through convertList, and the view then
                                // receives that same list object.
                                BASE64Tools.convertList(personInsuredBean.getDataList());

                                mView.update(personInsuredBean.getDataList());
                            }else {
                                ToastUtil.showToast(SheBaoApp.getContext(), personInsuredBean.getMessage());
                            }
                        }
                    });
            mView.setSubscription(mSubscribe);
        }else {
            // When not logged in, no request is made and mSubscribe keeps its previous value.
            mView.goLogin();
        }
    }

    public void unSubscribe(){
        if (mSubscribe != null)
        mSubscribe.unsubscribe();
    }
}
