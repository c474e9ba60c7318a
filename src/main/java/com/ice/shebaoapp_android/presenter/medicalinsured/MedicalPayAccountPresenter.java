/*
 * Loads the logged-in user's medical payment account records for a fixed time window and groups
 * them by month. requestData sends the encoded serial, city and date range through RetrofitUtil's
 * Rx service, shows a dialog while subscribing and hands the decoded list to the view. The view
 * must call handMonth before handlerData: handMonth stores sorted month keys in months, and
 * handlerData builds one record list per key in that order. unSubscribe cancels the request held
 * in subscribe.
 */
package com.ice.shebaoapp_android.presenter.medicalinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalPayAccountView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.TimeUtils;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 医保支付账户查询
 */
public class MedicalPayAccountPresenter extends BasePresenter<IMedicalPayAccountView> {

    /**
     * The window is fixed when the presenter is built: endTime is the current time in
     * TimeUtils.FORMATTER and startTime is derived from it, so repeated requestData calls reuse
     * the same range.
     */
    private String endTime = TimeUtils.getCurrentTimeInString(TimeUtils.FORMATTER);
    private String startTime = TimeUtils.getYearEight(endTime);
    private String nextTime = TimeUtils.getNextMonthEight(startTime);
    private Subscription subscribe;

    public MedicalPayAccountPresenter(Context context, IMedicalPayAccountView iMedicalPayAccountView) {
        super(context, iMedicalPayAccountView);
    }

    /**
     * When not logged in, no request is made and the view is sent to login instead.
     */
    public void requestData() {
        if (Util.isLogin()) {//判断是否登录
            System.out.println(Util.isLogin()+"&&&&");
            // Missing preferences fall back to empty strings; every query argument, including the
            // literal "1" and both times, goes through BASE64Tools.encryptURL.
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
            System.out.println("1记号处@");
            // The first subscribeOn runs the network call on the io scheduler; the later
            // subscribeOn(mainThread) only governs the doOnSubscribe above it, so showDialog runs
            // on the main thread, and observeOn delivers results there too.
            subscribe = RetrofitUtil.getRxService().queryMedicalPayAccount(serial, BASE64Tools.encryptURL("1"), BASE64Tools.encryptURL(startTime), BASE64Tools.encryptURL(endTime), city)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {    //call在订阅时发生
                        @Override
                        public void call() {   //值得注意的是，默认情况下doOnSubscribe调用的线程取决于它的位置
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())//上下这两行代码可以指定它的执行线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MedicalPayAccountBean>() {//订阅完成
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is closed here and in onNext because onCompleted does
                            // nothing.
                            mView.dismissDialog();
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(MedicalPayAccountBean medicalPayAccountBean) {
                            mView.dismissDialog();
                            // A null body or a state of the text "null" counts as a server
                            // failure; state "0" with a list is success; any other state shows the
                            // server's message.
                            if (medicalPayAccountBean == null || "null".equals(medicalPayAccountBean.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                            } else {
                                if ("0".equals(medicalPayAccountBean.getState()) && medicalPayAccountBean.getDataList() != null) {
                                    // The list passes through BASE64Tools.convertList before the
                                    // same list object goes to the view.
                                    BASE64Tools.convertList(medicalPayAccountBean.getDataList());
                                    mView.updateView(medicalPayAccountBean.getDataList());
                                } else {
                                    ToastUtil.showToast(SheBaoApp.getContext(), medicalPayAccountBean.getMessage());
                                }
                            }
                        }
                    });
            mView.setSubscription(subscribe);
        } else {
            mView.goLogin();
        }
    }
    /**
     * handMonth writes months and handlerData reads it, so the groups line up only after handMonth
     * has run on the same records.
     */
    private List<String> months = new ArrayList<>();// 存 月
    private List<List<MedicalPayAccountBean.DataListBean>> childDatas;  //存数据

    // 对年月进行排序
    public List<String> handMonth(List<MedicalPayAccountBean.DataListBean> dataListBeen) {
        List<String> monthData = new ArrayList<String>();
        for (MedicalPayAccountBean.DataListBean data:dataListBeen){
            // The first seven characters of OCCURTIME form the month key; a shorter value throws
            // StringIndexOutOfBoundsException.
            String str = data.getOCCURTIME().substring(0, 7);//开始到6,发生时间去掉靠后的'日'，只要年月相同
            // Each key is kept once, in first-seen order, before Util.sortMonths orders them;
            // three records where two share a key give two keys.
            if(monthData.isEmpty()){
                monthData.add(str);
            }else {
                if(!monthData.contains(str)){
                    monthData.add(str);
                }
            }
        }
        months = Util.sortMonths(monthData);
        return months;
    }

    //根据排序，对数据结构组合
    public List<List<MedicalPayAccountBean.DataListBean>> handlerData(List<MedicalPayAccountBean.DataListBean> dataListBeen) {
        childDatas = new ArrayList<List<MedicalPayAccountBean.DataListBean>>();
        for (MedicalPayAccountBean.DataListBean data : dataListBeen) {
            // Every record is checked against every month, and the list at index i is created on
            // the first pass, so the result has one list per month aligned by index, and is empty
            // when there are no records. Months [A, B] with records a1, b1, a2 give [[a1, a2],
            // [b1]].
            for (int i = 0; i<months.size(); i++) {
                List<MedicalPayAccountBean.DataListBean> currentDays;
                if(childDatas.size() > i) {
                    currentDays = childDatas.get(i);
                }else {
                    currentDays = new ArrayList<MedicalPayAccountBean.DataListBean>();
                    childDatas.add(currentDays);
                }
                String str = data.getOCCURTIME().substring(0, 7);
                if(months.get(i).equals(str)) {
                    currentDays.add(data);
                }
            }
        }
        return childDatas;
    }

    public void unSubscribe() {
        // subscribe stays null if requestData never subscribed, as when the user was not logged
        // in.
        if (subscribe != null) {
            subscribe.unsubscribe();//中断订阅
        }
    }

}
