/*
 * Queries the logged-in user's out-of-area treatment records and groups them by month. requestData
 * sends the encoded serial and city through queryOutworkTreat and passes the decoded list to the
 * view. handMonth then fills months with sorted keys taken from TIME_MON, and handlerData builds
 * one record list per key in that order, so it must run after handMonth. mSubscribe holds the
 * request so unSubscribe can cancel it.
 */
package com.ice.shebaoapp_android.presenter.outwork;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.outwork.IOutworkTreatQueryView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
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
 * 外地就医查询
 */
public class OutworkTreatQueryPresenter extends BasePresenter<IOutworkTreatQueryView> {

    public OutworkTreatQueryPresenter(Context context, IOutworkTreatQueryView iOutworkTreatQueryView) {
        super(context, iOutworkTreatQueryView);
    }

    private Subscription mSubscribe;

    public void requestData() throws Exception {
        // When not logged in, no request is made and the view is sent to login.
        if (Util.isLogin()) {//判断是否登录
            // Missing preferences fall back to empty strings before BASE64Tools.encryptURL encodes
            // them.
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
            // The first subscribeOn runs the call on the io scheduler; the later
            // subscribeOn(mainThread) makes showDialog run on the main thread, and observeOn
            // delivers results there.
            mSubscribe = RetrofitUtil.getRxService().queryOutworkTreat(serial, city)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {    //call在订阅时发生
                        @Override
                        public void call() {   //值得注意的是，默认情况下doOnSubscribe调用的线程取决于它的位置
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())//上下这两行代码可以指定它的执行线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<OutWorkTreatQueryBean>() {//订阅完成
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is closed here and in onNext, since onCompleted does
                            // nothing.
                            mView.dismissDialog();
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(OutWorkTreatQueryBean outWorkTreatQueryBean) {
                            mView.dismissDialog();
                            // State "null" gives a service error toast; state "0" with a list
                            // updates the view; any other state shows the server's message.
                            if ("null".equals(outWorkTreatQueryBean.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务异常");
                            } else {
                                if ("0".equals(outWorkTreatQueryBean.getState()) && outWorkTreatQueryBean.getDataList() != null) {
                                    // The list passes through BASE64Tools.convertList before the
                                    // same list goes to the view.
                                    BASE64Tools.convertList(outWorkTreatQueryBean.getDataList());
                                    mView.updateView(outWorkTreatQueryBean.getDataList());
                                } else {
                                    ToastUtil.showToast(SheBaoApp.getContext(),  outWorkTreatQueryBean.getMessage());
                                }
                            }
                        }
                    });
        } else {
            mView.goLogin();
        }
    }

    /**
     * handMonth writes months and handlerData reads it, so their indexes match only when both see
     * the same records.
     */
    private List<String> months = new ArrayList<>();// 存 月
    private List<List<OutWorkTreatQueryBean.DataListBean>> childDatas;  //存数据


    // 对年月进行排序
    public List<String> handMonth(List<OutWorkTreatQueryBean.DataListBean> dataListBeen) throws Exception {
        List<String> monthData = new ArrayList<String>();
        for (OutWorkTreatQueryBean.DataListBean data:dataListBeen){
            // TIME_MON is used as the key as it stands; each value is kept once, in first-seen
            // order, and Util.sortMonths then orders them.
            if(monthData.isEmpty()){
                monthData.add(data.getTIME_MON());
            }else {
                if(!monthData.contains(data.getTIME_MON())){
                    monthData.add(data.getTIME_MON());
                }
            }
        }
        months = Util.sortMonths(monthData);
        return months;
    }

    //根据排序，对数据结构组合
    public List<List<OutWorkTreatQueryBean.DataListBean>> handlerData(List<OutWorkTreatQueryBean.DataListBean> dataListBeen) throws Exception {
        childDatas = new ArrayList<List<OutWorkTreatQueryBean.DataListBean>>();
        for (OutWorkTreatQueryBean.DataListBean data : dataListBeen) {
            // Every record is compared with every month, and the list at index i is created on the
            // first pass, so the result has one list per month aligned by index, and is empty when
            // there are no records. Months [A, B] with records a1, b1, a2 give [[a1, a2], [b1]].
            for (int i = 0; i < months.size(); i++) {
                List<OutWorkTreatQueryBean.DataListBean> currentDays;
                if (childDatas.size() > i) {
                    currentDays = childDatas.get(i);
                } else {
                    currentDays = new ArrayList<OutWorkTreatQueryBean.DataListBean>();
                    childDatas.add(currentDays);
                }

                if (months.get(i).equals(data.getTIME_MON())) {
                    currentDays.add(data);
                }
            }
        }
        return childDatas;
    }

    public void unSubscribe() {
        // mSubscribe is null if requestData never subscribed, as when the user was not logged in.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();//中断订阅
        }
    }

}
