/*
 * Pages backwards through pension payment records by date window and groups them by month for
 * display. requestData sends the window bounds startTime and endTime, encoded along with the
 * stored serial and city, and passes the results to the IAgePaymentView. handMonth and handlerData
 * then turn a result list into sorted month headers and one group of records per header; they
 * share the months field, so handMonth must run first on the same list. The subscription is kept
 * in the public subscribe field for unSubscription.
 */
package com.ice.shebaoapp_android.presenter.ageinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.ageinsured.IAgePaymentView;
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
 * 说明:养老金缴费记录的查询信息处理
 */
public class AgePaymentPresenter extends BasePresenter<IAgePaymentView> {
    public Subscription subscribe;
    /**
     * Built by handlerData as one inner list per entry of months, at the same index.
     */
    private List<List<AgePaymentBean.DataListBean>> childDatas;
    /**
     * The first window ends at the current month in DATE_FORMAT_MONTH. startTime and nextTime are
     * then derived in turn from it, so the field order matters.
     */
    private String endTime = TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_MONTH);
    private String startTime = TimeUtils.getYearSix(endTime);
    private String nextTime = TimeUtils.getNextMonthSix(startTime);
    private List<String> months = new ArrayList<>();

    public AgePaymentPresenter(Context context, IAgePaymentView view) {
        super(context, view);
    }

    /**
     * 请求缴费记录的数据
     */
    public void requestData(final boolean loadmore) {
        // A first load does not reset the window: it reuses the current field values, which after
        // earlier load-mores are the most recently moved window.
        if (Util.isLogin()) {
            // The window before this request, put back if a load-more request fails.
            final String[] window = {endTime, startTime, nextTime};
            if (loadmore) {//如果不是第一次加载，则进行自动分页处理
                // Load-more moves the window to end at the previously computed nextTime, then
                // computes the next step with getNextMonthEight. The fields change before the
                // request; onError moves them back, so the next load-more asks for it again.
                endTime = nextTime;
                startTime = TimeUtils.getYearSix(endTime);
                nextTime = TimeUtils.getNextMonthEight(startTime);
            }
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial", ""));
            String cityID = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
            subscribe = RetrofitUtil.getRxService()
                    .queryAgePayment(serial, cityID, BASE64Tools.encryptURL(startTime), BASE64Tools.encryptURL(endTime))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AgePaymentBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissDialog();
                            if (loadmore) {
                                endTime = window[0];
                                startTime = window[1];
                                nextTime = window[2];
                            }
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(AgePaymentBean agePaymentBean) {
                            mView.dismissDialog();
                            // If the state is "1" on a load-more, the toast says there is no more
                            // data, but the window stays moved; only onError restores it.
                            if (!("null".equals(agePaymentBean.getState()))) {
                                if (agePaymentBean.getState().equals("0") && agePaymentBean.getDataList() != null) {
                                    BASE64Tools.convertList(agePaymentBean.getDataList());
                                    if (loadmore) {
                                        mView.updateView(agePaymentBean.getDataList(), loadmore);
                                    } else {
                                        mView.updateView(agePaymentBean.getDataList());
                                    }
                                } else if (agePaymentBean.getState().equals("1") && loadmore) {
                                    ToastUtil.showToast(SheBaoApp.getContext(), "没有更多数据");
                                } else {
                                    ToastUtil.showToast(SheBaoApp.getContext(), agePaymentBean.getMessage());
                                }
                            } else {
                                ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                            }
                        }
                    });
            mView.setSubscription(subscribe);
        } else {
            mView.goLogin();
        }
    }

    /**
     * 对获取到的数据进行院处理，因为界面是要按照月份分组排列（每一个月的信息作为一组），所以要把服务器返回的信息进行分组
     */
    public List<String> handMonth(List<AgePaymentBean.DataListBean> dataListBeen) {
        // Collects the distinct ISSUE_TIME values in first-seen order. For example, times A, B, A
        // give [A, B] before sorting.
        List<String> mList = new ArrayList<>();
        for (AgePaymentBean.DataListBean b : dataListBeen) {
            if (mList.isEmpty()) {
                mList.add(b.getISSUE_TIME());
            } else {
                if (!mList.contains(b.getISSUE_TIME())) {
                    mList.add(b.getISSUE_TIME());
                }
            }
        }
        // Stores the sorted result in months as well as returning it, so that handlerData groups
        // by exactly these headers.
        months = Util.sortMonths(mList);
        return months;
    }

    /**
     * 组装好数据到二维数组里面
     */
    public List<List<AgePaymentBean.DataListBean>> handlerData(List<AgePaymentBean.DataListBean> dataListBeen) {
        // Replaced on every call, so groups from an earlier result are not carried over. An empty
        // input gives an empty result even when months is non-empty.
        childDatas = new ArrayList<>();
        for (AgePaymentBean.DataListBean b : dataListBeen) {
            // The first record's pass creates one empty list for every month. Later records only
            // add to the lists whose month equals their ISSUE_TIME. For months [A, B] and records
            // A1, B1, A2, the result is [[A1, A2], [B1]].
            for (int i = 0; i < months.size(); i++) {
                List<AgePaymentBean.DataListBean> mList;
                if (childDatas.size() > i) {
                    mList = childDatas.get(i);
                } else {
                    mList = new ArrayList<>();
                    childDatas.add(mList);
                }
                if (months.get(i).equals(b.getISSUE_TIME())) {
                    mList.add(b);
                }
            }
        }
        return childDatas;
    }

    /**
     * Cancels only the latest request, since each requestData call overwrites subscribe.
     */
    public void unSubscription() {
        if (subscribe != null) subscribe.unsubscribe();
    }
}
