/*
 * Checks a user's identity in the forgotten-password flow. Name and ID number are first validated
 * locally, with a boolean method for decisions and a toast method for feedback on each.
 * requestData then sends the name and the transformed ID number, each passed through
 * BASE64Tools.encryptURL, and on state "0" passes the server's message to the view's goActivity.
 * unSubscribe cancels the pending request.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.view.IForgetPwdView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.IDCardUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Util;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ForgetPwdPresenter extends BasePresenter<IForgetPwdView> {
    private Subscription mSubscribe;

    public ForgetPwdPresenter(Context context, IForgetPwdView view) {
        super(context, view);
    }

    /**
     * The ID number goes through Util.transform before BASE64Tools.encryptURL. The third argument
     * to requestForgetPwd is empty.
     */
    public void requestData() throws Exception {

        String name = BASE64Tools.encryptURL(mView.getName());
        String identity = BASE64Tools.encryptURL(Util.transform(mView.getVerify()));
        mSubscribe = RetrofitUtil.getRxService()
                .requestForgetPwd(name, identity,"")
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
                        // moves on with the server message and then shows a success toast. State
                        // "1" reports that the document does not exist, and any other state only
                        // dismisses the dialog.
                        if (!"null".equals(message1.getState())) {
                            if ("0".equals(message1.getState())) {
                                mView.goActivity(message1.getMessage());
                                ToastUtil.showToast(SheBaoApp.getContext(), "身份证验证成功");
                            } else if ("1".equals(message1.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "证件不存在");
                            }
                        } else {
                            ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                        }

                    }

                });

    }

    public void unSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
    /**
     * 校验姓名
     */
    public boolean verifyName(String mName) {
        // TextUtils.isEmpty is true only for null or length 0, so a name of spaces, such as "  ",
        // passes.
        boolean isNext = true;
        if (TextUtils.isEmpty(mName)) {
            isNext = false;

        }
        return isNext;
    }
    /**
     * Only shows a toast and returns nothing; callers decide with verifyName.
     */
    public void verifyNameWithToast(String mName) {

        if (TextUtils.isEmpty(mName)) {
            ToastUtil.showToast(SheBaoApp.getContext(), "姓名不能为空");
        }
    }

    /**
     * 校验身份证
     */
    public boolean verifyIdentity(String indentity) {
        // Returns true only for a non-empty string that IDCardUtil.isIDCard accepts; null, empty
        // and malformed input all give false.
        boolean isNext = false;
        if (!TextUtils.isEmpty(indentity)) {
            if (IDCardUtil.isIDCard(indentity)) {
                isNext = true;
            } else {
                isNext = false;
            }
        } else {
            isNext = false;
        }
        return isNext;
    }
    /**
     * Empty and malformed input get different toasts, and a valid number shows nothing.
     */
    public void verifyIdentityWithToast(String identity) {
     if (!TextUtils.isEmpty(identity)) {
            if (IDCardUtil.isIDCard(identity)) {

            } else {
                ToastUtil.showToast(SheBaoApp.getContext(), "身份证号格式不正确");
            }
        } else {
            ToastUtil.showToast(SheBaoApp.getContext(), "身份证号不能为空");
        }
    }
}
