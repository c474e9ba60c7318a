/*
 * Loads maternity treatment records for the logged-in user over a date window fixed at
 * construction, then regroups them by month for a grouped list. requestData encodes the stored
 * serial, the chosen city and the start and end times with BASE64Tools.encryptURL, sends them
 * through the Rx service, and hands the processed rows to the view. handMonth must run before
 * handlerData, because handlerData groups rows by the months field that handMonth fills.
 * unSubscribe cancels the pending request.
 */
package com.ice.shebaoapp_android.presenter.bearinsured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.IBearTreamentQueryView;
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
 * 生育待遇查询
 */

public class BearTreatmentQueryPresenter extends BasePresenter<IBearTreamentQueryView> {
    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束 时间
     */
    private String endTime;

    /**
     * 默认请求开始时间之后的半年
     */
    private String nextTime;

    /**
     * Handle of the request in flight, kept so unSubscribe can cancel it; it stays null until
     * requestData first runs while logged in.
     */
    private Subscription mSubscribe;

    //存储数据中对应的月份
    private List<String> months = new ArrayList<>();

    //组布局集合
    private List<List<BearInsuredQueryBean.DataListBean>> childDatas;
    public BearTreatmentQueryPresenter(Context mContext, IBearTreamentQueryView iBearTreamentQueryView) {
        super(mContext, iBearTreamentQueryView);
        //初始化 查询时间

        endTime = TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_MONTH);
        // The window is derived from the current month: endTime is now formatted with
        // DATE_FORMAT_MONTH and startTime is computed from it by getYearSix. These fields are set
        // only here, so every request made by this presenter uses the same window.
        startTime = TimeUtils.getYearSix(endTime);
        nextTime = TimeUtils.getNextMonthSix(startTime);
    }

    /**
     * 发起查询数据
     */
    public void requestData() {
        // When not logged in, no request is made and the view is sent to login instead.
        if (Util.isLogin()) {
            String shebao = SharedPrefUtil.getString("serial", "");
            String cityId = SharedPrefUtil.getString("choosecityID", "");
            //加密 传输
            String shebaoEncrypt = BASE64Tools.encryptURL(shebao);
            String cityIdEncrypt = BASE64Tools.encryptURL(cityId);
            String startTimeEncrypt = BASE64Tools.encryptURL(startTime);
            String endTimeEncrypt = BASE64Tools.encryptURL(endTime);
            // subscribeOn(io) nearest the source decides where the network call runs. The later
            // subscribeOn(mainThread) only governs doOnSubscribe above it, so showDialog runs on
            // the main thread, and observeOn delivers every callback on the main thread as well.
            mSubscribe = RetrofitUtil.getRxService()
                    .queryBearInsured(shebaoEncrypt, cityIdEncrypt, startTimeEncrypt, endTimeEncrypt)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BearInsuredQueryBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            //异常处理
                            mView.dismissDialog();
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(BearInsuredQueryBean bearInsuredQueryBean) {
                            mView.dismissDialog();
                            // A state that is null or the text "null" counts as a server failure
                            // and shows a fixed message. State "0" with a non-null list is
                            // success. Any other state, or "0" with no list, shows the server's
                            // own message.
                            if ("null".equals(bearInsuredQueryBean.getState())
                                    || bearInsuredQueryBean.getState() == null) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "\u670d\u52a1\u5668\u5f02\u5e38");
                            } else if ("0".equals(bearInsuredQueryBean.getState())
                                    && bearInsuredQueryBean.getDataList() != null) {
                                //查询成功 处理解密
                                BASE64Tools.convertList(bearInsuredQueryBean.getDataList());
                                // The same list object passed to convertList is what goes to the
                                // view; convertList's return value is not used.
                                mView.updateView(bearInsuredQueryBean.getDataList());
                            } else {
                                ToastUtil.showToast(SheBaoApp.getContext(),
                                        bearInsuredQueryBean.getMessage());
                            }
                        }
                    });
            // The view also receives the subscription, so the request can be cancelled from the
            // view side too.
            mView.setSubscription(mSubscribe);
        } else {
            mView.goLogin();
        }
    }

    /**
     * 提取数据中出现的月份（去重），排序后保存并返回
     */
    public List<String> handMonth(List<BearInsuredQueryBean.DataListBean> dataList) {
        // Keeps each TIME_MON value once, in order of first appearance, before sorting; rows with
        // months B, A, B give B, A.
        List<String> monthData = new ArrayList<>();
        for (BearInsuredQueryBean.DataListBean data :
                dataList) {
            if (monthData.isEmpty()) {
                //首次不会存在重复数据。 首接存入
                monthData.add(data.getTIME_MON());
            } else {
                //二次进行判断 是否存在 不存在存入
                if (!monthData.contains(data.getTIME_MON())) {
                    monthData.add(data.getTIME_MON());
                }
            }
        }
        //返回排序后的月份
        months = Util.sortMonths(monthData);
        // The sorted list is also stored in months, which handlerData reads to fix the group
        // order.
        return months;
    }

    /**
     * 用于对数据进行处理 ，对数据根据月份进行分类，方便后续组布局操作
     */
    public List<List<BearInsuredQueryBean.DataListBean>> handlerData(List<BearInsuredQueryBean.DataListBean> dataListBeen){
        //声明组布局的集合
        childDatas = new ArrayList<>();
        // Builds one child list per entry of months, in the same order, and adds each row to the
        // list whose month equals its TIME_MON. For example, months [A, B] and rows x(B), y(A),
        // z(B) give [[y], [x, z]]. Rows whose month is not in months are dropped. An empty input
        // returns an empty list even when months is not empty.
        for ( BearInsuredQueryBean.DataListBean data : dataListBeen){
            //取出本组数据
            for (int i = 0; i < months.size(); i++) {
                // The child list for index i is created during the first row's pass, so later rows
                // reuse it and group indexes stay aligned with months.
                List<BearInsuredQueryBean.DataListBean> childList ;
                //判断组布局集合 是存再本组的集合
                if (childDatas.size() > i){
                    //如果 大于 说明集合已经 存在 子布局集合 可以直接添加到当前组的子内容中去
                    childList = childDatas.get(i);
                }else{
                    //如果 小于 说明 不存在 那么就要创建集合 存入
                    childList = new ArrayList<>();
                    //存入数据
                    childDatas.add(childList);
                }
               //判断 是不是在同一月份。 在同意月份的数据 存入
                if (months.get(i).equals(data.getTIME_MON())) {
                    childList.add(data);
                }
            }
        }
        return childDatas;
    }

    public void unSubscribe() {
        // Does nothing if no request was ever started.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
}
