/*
 * Handles the first registration step: the name, identity number and social security card number
 * are sent to the bindcard service, and a correct match opens the next screen with the identity.
 * next() reads the three values from the view, passes the identity through Util.transform and the
 * card through Util.transformFirst, keeps the identity in mRegistIdentity, and calls requestData.
 * The view's progress dialog is shown when the request starts and dismissed on any result or
 * error, and unSubscribe cancels the request held in mSubscribe.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.Message;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.view.IRegistView1;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.IDCardUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Util;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class  RegistPresenter1 extends BasePresenter<IRegistView1> {

    private Subscription mSubscribe;

    /**
     * Set in next() and read in onNext, so openActivity receives the transformed identity from the
     * last next() call, or null if requestData is called without next().
     */
    private String mRegistIdentity;

    public RegistPresenter1(Context context, IRegistView1 iRegistView){
        super(context,iRegistView);
    }

    public void next() {
        String registName = mView.getRegistName();
        mRegistIdentity= Util.transform(mView.getRegistIdentity());
        String registSheBaoCard = Util.transformFirst(mView.getRegistSheBaoCard());
        requestData(registName,mRegistIdentity,registSheBaoCard);
    }

    /**
     * The service receives the encoded values in the order name, card, identity, which differs
     * from this method's parameter order.
     */
    public void requestData(final String name,final String identity,final String sheBaoCard) {
        mSubscribe = RetrofitUtil.getRxService().bindcard(
                BASE64Tools.encryptURL(name),
                BASE64Tools.encryptURL(sheBaoCard),
                BASE64Tools.encryptURL(identity),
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
                    public void onNext(Message message) {
                        mView.dismissDialog();
                        // A null body, a null state, or the string "null" as state counts as a
                        // server error.
                        if(message == null || "null".equals(message.getSTATE()) || message.getSTATE() == null) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"服务器异常");
                        } else if ("0".equals(message.getSTATE())) {
                            // State "0" opens the next screen with the stored identity before
                            // showing the success toast.
                            mView.openActivity(mRegistIdentity);
                            ToastUtil.showToast(SheBaoApp.getContext(),"信息正确");
                        } else if("1".equals(message.getSTATE())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"姓名不正确");
                        } else if("2".equals(message.getSTATE())){
                            ToastUtil.showToast(SheBaoApp.getContext(),"身份证号不正确");
                        } else if ("3".equals(message.getSTATE()) || "4".equals(message.getSTATE())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"社保卡号不正确");
                        } else if("5".equals(message.getSTATE())) {
                            ToastUtil.showToast(SheBaoApp.getContext(),"身份证号已绑定");
                        }
                    }
                });
    }

    /**
     * The verify methods here return a result silently. The matching WithToast methods only show
     * toasts.
     */
    public boolean verifyName(String name) {
        // Only emptiness is checked, so any non-empty name, even one made of spaces, returns true.
        boolean isNext = true;
        if (TextUtils.isEmpty(name)) {
            isNext = false;
        }
        return isNext;
    }

    public void verifyNameWithToast(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(SheBaoApp.getContext(),"姓名不能为空");
        }
    }

    /**
     * True only for a non-empty value that IDCardUtil.isIDCard accepts; null counts as empty.
     */
    public boolean verifyIdentity(String indentity) {
        boolean isNext = false;
        if (!TextUtils.isEmpty(indentity)) {
            if (IDCardUtil.isIDCard(indentity)) {
                isNext = true;
            }
        }
        return isNext;
    }

    /**
     * Empty input gets the emptiness toast, otherwise a format toast if IDCardUtil rejects the
     * value; a valid value shows nothing.
     */
    public void verifyIdentityWithToast(String identity) {
        if (!TextUtils.isEmpty(identity)) {
            if (!IDCardUtil.isIDCard(identity)) {
                ToastUtil.showToast(SheBaoApp.getContext(),"身份证号格式不正确");
            }
        } else {
            ToastUtil.showToast(SheBaoApp.getContext(),"身份证号不能为空");
        }
    }

    public boolean verifySheBaoCard(String sheBaoCard) {
        // Like verifyName, only emptiness is checked; the card number's format is left to the
        // server, which answers with state "3" or "4".
        boolean isNext = true;
        if (TextUtils.isEmpty(sheBaoCard)) {
            isNext = false;
        }
        return isNext;
    }

    /**
     * Cancels only the bindcard request.
     */
    public void unSubscribe() {
        if(mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
}
