/*
 * Turns the login form into a login request and, on success, stores the returned user and session
 * flags before opening the main screen. login() reads the name and password from the view, passes
 * the name through Util.transform, and hands both to requestLogin, which encodes them with
 * BASE64Tools.encryptURL and subscribes to the Retrofit call. The view's progress dialog is shown
 * when the subscription starts and dismissed in onError or onNext. The verify methods come in
 * pairs: the plain ones toast the first rule that fails, the Silently ones apply the same length
 * and format rules without toasts.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.view.ILoginView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.IDCardUtil;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Tool;
import com.ice.shebaoapp_android.uitls.Util;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class  LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * Holds the login request's subscription so unSubscribe can cancel it; each requestLogin call
     * replaces it.
     */
    private Subscription mSubscribe;
    private Subscription mSubscribe1;
    private Subscription mSubscribe2;

    public LoginPresenter(Context context, ILoginView iLoginView){
        super(context,iLoginView);

    }

    /**
     * Name and password are read from the view at call time and are not verified here, so the view
     * must hold values that already passed verification.
     */
    public void login() {

        String name =mView.getLoginname();
        String password =  mView.getLoginPassword();
        name = Util.transform(name);
        requestLogin(name, password);

    }

    /**
     * Rules are checked in order and only the first failure is toasted: empty, then a length
     * outside 6 to 20 inclusive. A 5-character password gets the length toast and false; a
     * 6-character one returns true.
     */
    public  boolean verifyPassword(String loginPassword) {
        boolean isLogin = false;
        if(TextUtils.isEmpty(loginPassword)) {
            ToastUtil.showToast(SheBaoApp.getContext(),"密码不能为空");
        } else if(!(loginPassword.length() >= 6 && loginPassword.length() <=20)){
            ToastUtil.showToast(SheBaoApp.getContext(),"密码长度在6~20");
        } else {
            isLogin = true;
        }
        return isLogin;
    }

    /**
     * Same empty and 6-to-20 length rules as verifyPassword but shows nothing; a null password
     * counts as empty and returns false.
     */
    public  boolean verifyPasswordSilently(String loginPassword) {
        boolean isLogin = false;
        if (TextUtils.isEmpty(loginPassword)) {
        }else if (!(loginPassword.length() >= 6 && loginPassword.length() <=20)){

        } else {
            isLogin = true;
        }
        return isLogin;
    }

    /**
     * Up to 11 characters is checked as a phone number and 12 to 18 as an ID card number, each
     * with its own failure toast. A name longer than 18 characters matches no branch and returns
     * false with no toast. requestLogin treats only exactly 11 characters as a phone.
     */
    public boolean verifyName(String loginName) {
        boolean flag = false;
        if(TextUtils.isEmpty(loginName.toString())) {
            ToastUtil.showToast(SheBaoApp.getContext(),"电话号码或身份证号不能为空");
        } else if(loginName.length() <= 11){
            if(Tool.isPhone(loginName.toString())) {
                flag = true;
            } else {
                ToastUtil.showToast(SheBaoApp.getContext(),"电话号码格式不正确");
            }
        } else if(loginName.length() > 11 && loginName.length() <= 18){
            if(IDCardUtil.isIDCard(loginName.toString())) {
                flag = true;
            } else {
                ToastUtil.showToast(SheBaoApp.getContext(),"身份证号格式不正确");
            }
        }
        return flag;
    }

    /**
     * Applies verifyName's length split and format checks without toasts; null or empty returns
     * false.
     */
    public boolean verifyNameSilently(String loginname) {
        boolean isLogin = false;
        if (!TextUtils.isEmpty(loginname)) {
            if (loginname.length() <= 11) {
                if (Tool.isPhone(loginname)) {
                    isLogin = true;
                }
            } else if (loginname.length() > 11 && loginname.length() <= 18) {
                if (IDCardUtil.isIDCard(loginname)) {
                    isLogin = true;
                }
            }
        }
        return isLogin;
    }

    /**
     * The request needs both a phone and an identity, and the unused one is sent as the encoded
     * literal "null". Only an 11-character name counts as a phone. The transformed loginname is
     * the one sent.
     */
    public void requestLogin(String loginname,String loginPassword) {
        String phone="null";
        String identity="null";
        if(loginname.length()==11){
            phone= BASE64Tools.encryptURL(loginname);
            identity= BASE64Tools.encryptURL(identity);
        }else{
            phone= BASE64Tools.encryptURL(phone);
            identity= BASE64Tools.encryptURL(loginname);
        }
        // The first subscribeOn puts the network call on the io scheduler; the second, placed
        // after doOnSubscribe, makes showDialog run on the main thread, and observeOn delivers
        // results there so the view can be updated.
        mSubscribe = RetrofitUtil.getRxService().requestLogin(
                phone,
                identity,
                BASE64Tools.encryptURL(loginPassword),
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
                        ToastUtil.ToastException(e);

                    }

                    @Override
                    public void onNext(UserBean user) {
                        mView.dismissDialog();
                        // A null body, a null state, or the literal string "null" as state are all
                        // reported as a server error.
                        if(user == null || "null".equals(user.getState()) || user.getState() == null){
                            ToastUtil.showToast(SheBaoApp.getContext(),"服务器异常");
                        } else if("0".equals(user.getState()) && user.getDataList()!=null){
                            // The list goes through BASE64Tools.convertList before its first entry
                            // is saved or read for the key and phone.
                            BASE64Tools.convertList(user.getDataList());
                            ToastUtil.showToast(SheBaoApp.getContext(),"登录成功");
                            SharedPrefUtil.putBoolean("islogin", true);
                            Util.saveUserBean(user.getDataList().get(0));
                            SharedPrefUtil.putBoolean("messageUpdate",true);
                            // ISCHOOSECITY is cleared whenever the stored serial differs from this
                            // user's key, for example stored default "" against key "A1", or any
                            // stored value against a null key.
                            if (!SharedPrefUtil.getString("serial", "").equals(user.getDataList().get(0).getPRIMARYKEY())) {
                                SharedPrefUtil.putBoolean("ISCHOOSECITY", false);
                            }
                            // The serial is only overwritten with a non-empty key, so a null or
                            // empty key keeps the previous serial.
                            if (user.getDataList().get(0).getPRIMARYKEY() != null && !user.getDataList().get(0).getPRIMARYKEY().equals("")) {
                                SharedPrefUtil.putString("serial", user.getDataList().get(0).getPRIMARYKEY());
                            }
                            SharedPrefUtil.putString("phone",user.getDataList().get(0).getMOBILE());
                            mView.goMainActivity();
                        } else {
                            // Every other state shows the server message.
                            ToastUtil.showToast(SheBaoApp.getContext(),user.getMessage());
                        }
                    }
                });
    }

    /**
     * Cancelling stops onNext and onError from reaching the view; the progress dialog is not
     * dismissed here.
     */
    public void unSubscribe() {
        if(mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
}
