/*
 * Drives the second registration step: it validates phone, verification code and password, asks
 * the server to send a code, submits the registration, and can then log the new user in.
 * requestVerifCode starts the view's timer once the code is sent; requestRegist shows a
 * confirmation dialog on success, kept in mAlertDialog, whose positive button calls login() and
 * whose negative button returns to the login screen. login() sends the registered phone and
 * password, closes that dialog when a result arrives, and on success stores the user the same way
 * LoginPresenter does. unSuScription cancels the verification-code, registration and login
 * requests.
 */
package com.ice.shebaoapp_android.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.Message;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.view.IRegistView2;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.DialogUtil;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Tool;
import com.ice.shebaoapp_android.uitls.Util;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class  RegistPresenter2 extends BasePresenter<IRegistView2> {

    /**
     * Holds the registration request so unSuScription can cancel it.
     */
    private Subscription mRegistSunScrip;
    private Subscription mSubscribe2;
    /**
     * Holds the verification-code request; each requestVerifCode call replaces it.
     */
    private Subscription mVerifCodeSubscrip;
    private Subscription mSubscribe1;

    /**
     * Kept so login()'s callbacks can close the registration-success dialog; it stays null until a
     * registration succeeds.
     */
    private AlertDialog mAlertDialog;
    /**
     * Holds the auto-login request started from the dialog's positive button.
     */
    private Subscription mSubscribe;

    public RegistPresenter2(Context context,IRegistView2 iRegistView2) {
        super(context, iRegistView2);
    }

    /**
     * True only when the number is non-empty and Tool.isPhone accepts it; the WithToast variant
     * reports which of the two checks failed.
     */
    public boolean verifyPhoneNumber(String phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber) && Tool.isPhone(phoneNumber);
    }

    public void verifyPhoneNumberWithToast(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (!Tool.isPhone(phoneNumber)) {
                ToastUtil.showToast(SheBaoApp.getContext(), "手机号格式不正确");
            }
        } else {
            ToastUtil.showToast(SheBaoApp.getContext(), "手机号不能为空");
        }
    }

    /**
     * Only emptiness is checked; the code itself is judged by the server in requestRegist, where
     * state "3" means wrong and "5" means expired.
     */
    public boolean verifyVerifyCode(String verifyCode) {
        return !TextUtils.isEmpty(verifyCode);
    }

    public void verifyVerifyCodeWithToast(String verifyCode) {
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(SheBaoApp.getContext(), "验证码不能为空");
        }
    }

    /**
     * Checks only for emptiness and a length of 6 to 20. The Tool.isPassword rule appears only in
     * verifyLoginPasswordWithToast.
     */
    public boolean verifyLoginPassword(String loginPassword) {
        return !TextUtils.isEmpty(loginPassword) && (loginPassword.length() >= 6 && loginPassword.length() <= 20);
    }

    /**
     * Reports only the first failing rule, in order: empty, length outside 6 to 20, then
     * Tool.isPassword. A 10-character password that passes the length check but fails
     * Tool.isPassword gets the third toast.
     */
    public void verifyLoginPasswordWithToast(String loginPassword) {
        if (TextUtils.isEmpty(loginPassword)) {
            ToastUtil.showToast(SheBaoApp.getContext(), "密码不能为空");
        } else if (!(loginPassword.length() >= 6 && loginPassword.length() <= 20)) {
            ToastUtil.showToast(SheBaoApp.getContext(), "密码长度在6~20之间");
        }else if(!Tool.isPassword(loginPassword)) {
            ToastUtil.showToast(SheBaoApp.getContext(), "密码为字符和数组");
        }
    }

    /**
     * The phone is read from the view when the request is built, so the field must already be
     * filled in.
     */
    public void requestVerifCode() {
        mVerifCodeSubscrip = RetrofitUtil.getRxService().getVerifyCode(
                BASE64Tools.encryptURL(mView.getRegistPhone()),
                "")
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
                    public void onNext(Message1 message) {
                        mView.dismissDialog();
                        System.out.println(message);
                        // A null body or the string "null" as state is a server error and returns
                        // early; a null state is not caught and falls through to the send-failure
                        // toast.
                        if(message == null || "null".equals(message.getState())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"服务器异常");
                            return;
                        }
                        System.out.println(message.toString());
                        // Only state "0" starts the resend timer; state "1" means the phone is
                        // already registered and any other state is a send failure.
                        if ("0".equals(message.getState())) {
                            ToastUtil.showToast(SheBaoApp.getContext(), "验证码已发送，十分钟有效！");
                            mView.startTimer();
                        } else if ("1".equals(message.getState())) {
                            ToastUtil.showToast(SheBaoApp.getContext(), "手机号已注册");
                        } else {
                            ToastUtil.showToast(SheBaoApp.getContext(),"验证码发送失败！");
                        }
                    }
                });
    }

    /**
     * context is used only to build the success dialog. Phone, code, password and identity are
     * read from the view at call time and sent encoded, along with a fixed encoded "1".
     */
    public void requestRegist(final Context context) {
        String phone = BASE64Tools.encryptURL(mView.getRegistPhone());
        String verif = BASE64Tools.encryptURL(mView.getRegistVerif());
        mRegistSunScrip = RetrofitUtil.getRxService().getRegisterValidate(
                phone,
                verif,
                BASE64Tools.encryptURL("1"),
                BASE64Tools.encryptURL(mView.getRegistPassword()),
                BASE64Tools.encryptURL(mView.getIdentity()),
                "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissDialog();
                        ToastUtil.ToastException(e);
                    }

                    @Override
                    public void onNext(Message registState) {
                        mView.dismissDialog();
                        // A null body or the string "null" as state is a server error; any state
                        // outside "0" to "5", including a null state, only dismisses the progress
                        // dialog.
                        if(registState == null || "null".equals(registState.getSTATE())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"服务器异常");
                            return;
                        }
                        if("0".equals(registState.getSTATE())) {
                            // The dialog is stored so the login callbacks can dismiss it when the
                            // auto-login finishes.
                            mAlertDialog = DialogUtil.showDialog(context, "注册成功,自动登录", "确定", "取消", new DialogUtil.Positive() {
                                @Override
                                public void onPositiveListener() {
                                    login();
                                }

                                @Override
                                public void onNegativeListener() {
                                    mView.goLoginActivity();
                                }
                            });
                        } else if ("1".equals(registState.getSTATE())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"没有勾选注册协议");
                        } else if ("2".equals(registState.getSTATE())){
                            ToastUtil.showToast(SheBaoApp.getContext(),"手机号不匹配");
                        } else if("3".equals(registState.getSTATE())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"验证码错误");
                        } else if("4".equals(registState.getSTATE())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"系统内部错误");
                        } else if("5".equals(registState.getSTATE())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"验证码已过期");
                        }
                    }
                });

    }

    /**
     * Always sends the phone with the encoded literal "null" as identity, as LoginPresenter does
     * for an 11-character name. Phone and password are read again from the view, so those fields
     * must still hold the registration values.
     */
    public void login() {
        String phone = BASE64Tools.encryptURL(mView.getRegistPhone());
        String password = BASE64Tools.encryptURL(mView.getRegistPassword());
        mSubscribe = RetrofitUtil.getRxService().requestLogin(
                phone,
                BASE64Tools.encryptURL("null"),
                password,
                "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissDialog();
                        // Both outcomes close the registration dialog left open by requestRegist
                        // before reporting.
                        if (mAlertDialog != null) {
                            mAlertDialog.dismiss();
                        }
                        ToastUtil.ToastException(e);
                    }

                    @Override
                    public void onNext(UserBean user) {
                        mView.dismissDialog();
                        if (mAlertDialog != null) {
                            mAlertDialog.dismiss();
                        }

                        if(user == null || "null".equals(user.getState()) || "null".equals(user.getDataList())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"服务器异常");
                            return;
                        }

                        // Unlike LoginPresenter, success here needs only state "0"; a null state
                        // falls to the else branch and shows the server message.
                        if("0".equals(user.getState())) {
                            BASE64Tools.convertList(user.getDataList());
                            ToastUtil.showToast(SheBaoApp.getContext(),"登录成功");
                            SharedPrefUtil.putBoolean("islogin", true);
                            Util.saveUserBean(user.getDataList().get(0));
                            SharedPrefUtil.putBoolean("messageUpdate",true);
                            // As in LoginPresenter, ISCHOOSECITY is cleared when the stored serial
                            // differs from the new key, and the serial is replaced only by a
                            // non-empty key.
                            if (!SharedPrefUtil.getString("serial", "").equals(user.getDataList().get(0).getPRIMARYKEY())) {
                                SharedPrefUtil.putBoolean("ISCHOOSECITY", false);
                            }
                            if (user.getDataList().get(0).getPRIMARYKEY() != null && !user.getDataList().get(0).getPRIMARYKEY().equals("")) {
                                SharedPrefUtil.putString("serial", user.getDataList().get(0).getPRIMARYKEY());
                            }
                            SharedPrefUtil.putString("phone",user.getDataList().get(0).getMOBILE());
                            mView.goMainActivity();
                        } else {
                            ToastUtil.showToast(SheBaoApp.getContext(),user.getMessage());
                        }
                    }
                });
    }

    /**
     * Cancels the verification-code, registration and login subscriptions; mAlertDialog is left as
     * it is.
     */
    public void unSuScription() {
        if(mVerifCodeSubscrip != null) {
            mVerifCodeSubscrip.unsubscribe();
        }
        if (mRegistSunScrip != null) {
            mRegistSunScrip.unsubscribe();
        }

        if(mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }

}
