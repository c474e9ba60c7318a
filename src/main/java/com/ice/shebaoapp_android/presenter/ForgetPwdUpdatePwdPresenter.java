/*
 * Sends a phone number and a new password to the server to reset the password, then shows the
 * result as a toast and moves on through the view's goActivity on success. verifyLoginPassword
 * checks only the length of a password before it is sent. unSubscribe cancels the pending request.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.view.IForgetPwdUpdatePwdView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.ToastUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ForgetPwdUpdatePwdPresenter extends BasePresenter<IForgetPwdUpdatePwdView> {
    private Subscription mSubscribe;

    public ForgetPwdUpdatePwdPresenter(Context context, IForgetPwdUpdatePwdView view) {
        super(context, view);
    }

    public void requestData() {
        // Both values from the view go through BASE64Tools.encryptURL, and the third argument to
        // requestUpdatePwd is empty.
        String phone = BASE64Tools.encryptURL(mView.getPhone());
        String password = BASE64Tools.encryptURL( mView.getPassword());
        mSubscribe = RetrofitUtil.getRxService()
                .requestUpdatePwd(phone, password, "")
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
                        // If the state is the text "null", a server error is shown. State "0"
                        // shows success and then navigates, and any other state shows a failure
                        // toast.
                        if (!"null".equals(message1.getState())) {
                            if ("0".equals(message1.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "修改密码成功！");
                                mView.goActivity();


                            } else {
                                ToastUtil.showToast(SheBaoApp.getContext(), "修改密码失败！");
                            }
                        } else {
                            ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                        }
                    }

                });
    }

    /**
     * The null check allows a call before requestData has run.
     */
    public void unSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }

    /**
     * Accepts lengths 6 to 20 inclusive. For example, 5 characters give false, 6 and 20 give true,
     * and 21 gives false. Null or empty input stays false.
     */
    public boolean verifyLoginPassword(String loginPassword) {
        boolean isNext = false;
        if (!TextUtils.isEmpty(loginPassword)) {
            if (loginPassword.length() < 6 || loginPassword.length() > 20) {
                isNext = false;
            } else {
                isNext = true;
            }
        }
        return isNext;
    }
}
