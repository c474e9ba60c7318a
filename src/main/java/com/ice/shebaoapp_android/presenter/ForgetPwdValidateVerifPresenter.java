/*
 * Handles the SMS code step of password recovery. requestVerifCode asks the server to send a code
 * to the view's phone and starts the view's timer on success. requestValidateVerif then submits
 * the phone and the entered code and moves on when the server accepts them. Each request keeps its
 * own Subscription, and unSubscribe cancels both. verifyVerifyCode checks only that a code was
 * entered.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.view.IForgetPwdValidateVerifView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.ToastUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ForgetPwdValidateVerifPresenter extends BasePresenter<IForgetPwdValidateVerifView> {
    /**
     * Holds the send-code request.
     */
    private Subscription mSubscribe;
    /**
     * Holds the check-code request, kept apart so cancelling covers both requests.
     */
    private Subscription mValidateVerifSubscribe;

    public ForgetPwdValidateVerifPresenter(Context context, IForgetPwdValidateVerifView view) {
        super(context, view);
    }

    /**
     * 校验验证码
     */
    public boolean verifyVerifyCode(String verifyCode) {
        // Returns false only for null or empty input. Any non-empty text passes without a format
        // check.
        boolean isNext = true;
        if (TextUtils.isEmpty(verifyCode)) {
            isNext=false;
        }
        return isNext;
    }
    /**
     * Only shows a toast and returns nothing; callers decide with verifyVerifyCode.
     */
    public void verifyVerifyCodeWithToast(String verifyCode) {
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(SheBaoApp.getContext(), "验证码不能为空");
        }
    }


    public void requestVerifCode() {

        // The phone goes through BASE64Tools.encryptURL, and the second argument to
        // requestVerifyMessage is empty.
        String phone = BASE64Tools.encryptURL(mView.getPhone());
        mSubscribe = RetrofitUtil.getRxService()
                .requestVerifyMessage(phone, "")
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

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissDialog();
                        ToastUtil.ToastException(e);
                    }

                    @Override
                    public void onNext(Message1 message1) {
                        mView.dismissDialog();
                        if (!"null".equals(message1.getState())) {
                            // The view's timer starts only on state "0". Other states show a send
                            // failure, and the text "null" shows a server error.
                            if ("0".equals(message1.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "验证码已发送，十分钟有效！");
                                mView.startTimer();

                            } else {
                                ToastUtil.showToast(SheBaoApp.getContext(), "验证码发送失败");
                            }
                        } else {
                            ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                        }

                    }

                });

    }

    public void requestValidateVerif() {
        String phone = BASE64Tools.encryptURL(mView.getPhone());
        // Both phone and code come from the view and go through BASE64Tools.encryptURL.
        String verifCode = BASE64Tools.encryptURL(mView.getVerifCode());
        mValidateVerifSubscribe = RetrofitUtil.getRxService()
                .requestVerifyValidate(phone,verifCode,"")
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

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissDialog();
                        ToastUtil.ToastException(e);
                    }

                    @Override
                    public void onNext(Message1 message1) {
                        mView.dismissDialog();

                        // Unlike the other handlers, a state of the text "null" shows no message
                        // here; only the dialog is dismissed.
                        if (!"null".equals(message1.getState())) {
                            if ("0".equals(message1.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "验证码验证成功！");
                                mView.goActivity();
                            } else {
                                ToastUtil.showToast(SheBaoApp.getContext(), "验证码验证失败！");
                            }
                        }
                    }
                });
    }

    /**
     * Cancels whichever of the two requests were started; each null check skips a request that
     * never ran.
     */
    public void unSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
        if (mValidateVerifSubscribe != null) {
            mValidateVerifSubscribe.unsubscribe();
        }
    }
}
