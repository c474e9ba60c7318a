/*
 * Queries the signed-in user's injury-insurance treatment records over a fixed date window and
 * groups them by month. requestData sends the encoded serial, city id, startTime and endTime
 * through queryInjuryStreatmentQuery and, on the main thread, passes the converted list to
 * updateView or shows a toast. handMonth must run before handlerData, because it fills the months
 * field that handlerData uses to build one bucket per month, index-aligned with that month list.
 * unSubscribe cancels the stored request.
 */
package com.ice.shebaoapp_android.presenter.injuryinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.injuryinsured.IInjuryStreatmentView;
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
 * desc: 工伤保险治疗
 */
public class InjuryStreatmentPresenter extends BasePresenter<IInjuryStreatmentView> {

    private Subscription mSubscribe;

    /**
     * The window bounds are field initializers evaluated once per instance, so a presenter kept
     * alive past a month change still queries its original range; startTime is derived from
     * endTime by TimeUtils.getYearSix.
     */
    private String endTime = TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_MONTH);
    private String startTime = TimeUtils.getYearSix(endTime);//开始时间
    private String nextTime = TimeUtils.getNextMonthSix(startTime);
    /**
     * Written only by handMonth; if handlerData runs while it is still empty, the inner loop never
     * executes and an empty list comes back.
     */
    private List<String> months = new ArrayList<>();//月份的数据
    private List<List<InjuryStreatmentQueryBean.DataListBean>> childDatas;

    public InjuryStreatmentPresenter(Context context, IInjuryStreatmentView iView) {
        super(context, iView);
    }

    public void requestData() {
        if (Util.isLogin()) {
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));


            mSubscribe = RetrofitUtil.getRxService().queryInjuryStreatmentQuery(serial, city, BASE64Tools.encryptURL(startTime), BASE64Tools.encryptURL(endTime))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InjuryStreatmentQueryBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            mView.dismissDialog();
                            ToastUtil.ToastException(throwable);
                        }

                        @Override
                        public void onNext(InjuryStreatmentQueryBean injuryStreatmentQueryBean) {
                            mView.dismissDialog();
                            // A null state or the literal text null means a server fault; state 0
                            // with a list is success, and anything else shows the server's
                            // message.
                            if (injuryStreatmentQueryBean.getState() == null || "null".equals(injuryStreatmentQueryBean.getState())) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                            } else {
                                if ("0".equals(injuryStreatmentQueryBean.getState())&& injuryStreatmentQueryBean.getDataList()!=null) {
                                    BASE64Tools.convertList(injuryStreatmentQueryBean.getDataList());
                                    mView.updateView(injuryStreatmentQueryBean.getDataList());
                                } else {

                                    ToastUtil.showToast(SheBaoApp.getContext(), injuryStreatmentQueryBean.getMessage());
                                }
                            }
                        }
                    });
            mView.setSubscription(mSubscribe);
        } else {
            mView.goLogin();
        }
    }

    /**
     * 取日期，并从小到大排序
     */
    public List<String> handMonth(List<InjuryStreatmentQueryBean.DataListBean> dataListBeen) {
        // Both branches add a month only when it is not yet present, so each TIME_MON appears once
        // in first-seen order; values A, B, A become [A, B] before Util.sortMonths orders them and
        // the result also replaces the months field.
        List<String> monthData = new ArrayList<>();
        for (InjuryStreatmentQueryBean.DataListBean data : dataListBeen) {
            if (monthData.isEmpty()) {
                monthData.add(data.getTIME_MON());
            } else {
                if (!monthData.contains(data.getTIME_MON())) {
                    monthData.add(data.getTIME_MON());
                }
            }
        }
        months = Util.sortMonths(monthData);
        return months;
    }

    /**
     * 按月份整理工伤保险治疗的数据
     */
    public List<List<InjuryStreatmentQueryBean.DataListBean>> handlerData(List<InjuryStreatmentQueryBean.DataListBean> dataListBeen) {
        List<InjuryStreatmentQueryBean.DataListBean> dataBeans = null;
        childDatas = new ArrayList<>();
        for (InjuryStreatmentQueryBean.DataListBean data : dataListBeen) {

            // Every record walks all month indexes, so the first record creates each bucket in
            // order and childDatas ends up the same length as months; an empty input list yields
            // no buckets at all.
            for (int i = 0; i < months.size(); i++) {
                if (childDatas.size() > i) {
                    dataBeans = childDatas.get(i);
                } else {
                    dataBeans = new ArrayList<>();
                    childDatas.add(dataBeans);
                }
                // A record lands only in the bucket for its own month: with months [A, B] and
                // records A1, B1, A2 the result is [[A1, A2], [B1]], and a record whose month is
                // absent from months is dropped.
                if (months.get(i).equals(data.getTIME_MON())) {
                    dataBeans.add(data);
                }
            }
        }

        return childDatas;
    }

    /**
     * 解除定阅
     */
    public void unSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
}
