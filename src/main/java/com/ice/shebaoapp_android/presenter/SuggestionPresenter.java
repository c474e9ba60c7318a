/*
 * Checks suggestion text typed by the user and, if it passes, posts it with the user's details to
 * the service, reporting the outcome through the ISuggestionView. commit is the entry point: it
 * validates the text and only then calls requestCommitContent. That method first requires a login,
 * then encodes every field with BASE64Tools.encryptURL and sends the request on the io scheduler.
 * Results come back on the main thread, where the loading dialog is shown and dismissed around the
 * call. The subscription is kept in mSubscribe for unSubscribe.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.view.ISuggestionView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Util;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SuggestionPresenter extends BasePresenter<ISuggestionView> {
    private Subscription mSubscribe;

    public SuggestionPresenter(Context context, ISuggestionView view) {
        super(context, view);
    }

    /**
     * 意见提交内容的检查
     */
    public void commit(String s) {
        // The length rule allows exactly 200 characters, so a 200-character text is sent and a
        // 201-character text gets the too-long toast. An empty or null text is rejected before any
        // length check.
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showToast(SheBaoApp.getContext(), "提交内容不能空");
        } else if (s.length() > 200) {
            ToastUtil.showToast(SheBaoApp.getContext(), "提交信息过长");
        } else {
            requestCommitContent(s);
        }
    }

    /**
     * 提交投诉
     */
    public void requestCommitContent(String s) {
        // A user who is not logged in is sent to login and no request is made.
        if (Util.isLogin()) {
            // The title is always the literal text "null", encoded like the other fields.
            String mTitle = BASE64Tools.encryptURL("null");
            String mContent = BASE64Tools.encryptURL(s);
            // A missing user bean or an empty mobile number or name is replaced by the literal
            // text "null" before encoding, so every field sent is non-empty.
            UserBean.DataListBean mUserBean = Util.getUserBean();
            String mTel;
            if (mUserBean != null) {
                if (!TextUtils.isEmpty(mUserBean.getMOBILE())) {
                    mTel = BASE64Tools.encryptURL(mUserBean.getMOBILE());
                } else {
                    mTel = BASE64Tools.encryptURL("null");
                }
            } else {
                mTel = BASE64Tools.encryptURL("null");
            }
            String mTime = BASE64Tools.encryptURL(Util.getCurrentDate());
            String mName;
            if (mUserBean != null) {
                if (!TextUtils.isEmpty(mUserBean.getAAC003())) {
                    mName = BASE64Tools.encryptURL(mUserBean.getAAC003());
                } else {
                    mName = BASE64Tools.encryptURL("null");
                }
            } else {
                mName = BASE64Tools.encryptURL("null");
            }
            // The city comes from shared preferences and falls back to the given default when
            // nothing is stored.
            String mAddress = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", "420000"));
            // Every argument is encoded except the last, which is passed as a plain empty string.
            mSubscribe = RetrofitUtil.getRxService().commitSuggetionContent(mTitle, mContent, mTel, mTime, mName, mAddress, "")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Message1>() {
                        @Override
                        public void onCompleted() {
                            mView.dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissDialog();
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(Message1 message1) {
                            // A state of "0" shows the server's message and returns to the main
                            // screen. Any other state shows the server's message and stays put.
                            // The literal state "null" gets a fixed service-error toast.
                            if (!("null".equals(message1.getState()))) {
                                if ("0".equals(message1.getState())) {
                                    ToastUtil.showToast(SheBaoApp.getContext(), message1.getMessage());
                                    mView.goMain();
                                } else {
                                    ToastUtil.showToast(SheBaoApp.getContext(), message1.getMessage());
                                }
                            } else {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务异常");
                            }
                        }
                    });
        } else {
            mView.goLogin();
        }
    }

    public void unSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
}
