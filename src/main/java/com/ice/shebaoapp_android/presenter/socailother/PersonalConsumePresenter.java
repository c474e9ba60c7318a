/*
 * Fetches the logged-in user's consumption records over a time window and regroups them for a
 * two-level list. The constructor fixes the window once: endTime is the current month and
 * startTime comes from TimeUtils.getYearSix(endTime). requestData sends both, encoded along with
 * the serial and city id, and passes the converted records to updateData. handMonth must run
 * before handlerData on the same records, because handlerData reads the months list that handMonth
 * stores.
 */
package com.ice.shebaoapp_android.presenter.socailother;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.socialother.IPersonalConsumeView;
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
 * 个人消费流水
 */
public class PersonalConsumePresenter extends BasePresenter<IPersonalConsumeView> {
    /**
     * Holds the sorted distinct PAY_TIME values from the last handMonth call; handlerData uses
     * this order as its outer index.
     */
    private List<String> months = new ArrayList<>();
    private String endTime;
    private String startTime;
    /**
     * Indexed as [month][INSURESORTID group][record] and rebuilt from scratch on each handlerData
     * call.
     */
    private List<List<List<PersonalConsumeBean.DataListBean>>> childDatas;
    private Subscription mSubscribe;

    public PersonalConsumePresenter(Context context, IPersonalConsumeView view) {
        super(context, view);

        // Computed once at construction, so a presenter kept alive across a month change keeps
        // querying the old window.
        endTime =TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_MONTH);
        startTime = TimeUtils.getYearSix(endTime);
    }

    public void requestData(){
        if (Util.isLogin()) {
            String serial = BASE64Tools.encryptURL(SharedPrefUtil.getString("serial",""));
            String city = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID",""));

            // The request runs on IO, while doOnSubscribe and the callbacks run on the main
            // thread. This subscription is not handed to the view, so only unSubscription cancels
            // it.
            mSubscribe = RetrofitUtil.getRxService().queryPersonalConsume(serial,city,
                    BASE64Tools.encryptURL(startTime),BASE64Tools.encryptURL(endTime),"")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PersonalConsumeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissDialog();
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(PersonalConsumeBean personalConsumeBean) {
                            mView.dismissDialog();
                            // A missing or literal "null" state is a server fault. State "0" with
                            // a list is converted and shown. Other states show the server's
                            // message.
                            if (personalConsumeBean.getState() ==null ||"null".equals(personalConsumeBean.getState())){
                                ToastUtil.showToast(SheBaoApp.getContext(),"服务器异常");
                            }else if ("0".equals(personalConsumeBean.getState()) && personalConsumeBean.getDataList() != null){

                                BASE64Tools.convertList(personalConsumeBean.getDataList());
                                mView.updateData(personalConsumeBean.getDataList());

                            }else {
                                ToastUtil.showToast(SheBaoApp.getContext(),personalConsumeBean.getMessage());
                            }

                        }
                    });
        }else {
            mView.goLogin();
        }

    }

    /**
     * 处理时间
     */
    public List<String> handMonth(List<PersonalConsumeBean.DataListBean> dataList){
        // Collects each PAY_TIME once, in first-seen order, and then lets Util.sortMonths order
        // them; for example, times B, A, B give [B, A] before sorting. An empty input yields an
        // empty months list.
        List<String> monthData = new ArrayList<>();

        for (PersonalConsumeBean.DataListBean data : dataList) {

            if (monthData.isEmpty()){
                monthData.add(data.getPAY_TIME());
            }else {
                if (!monthData.contains(data.getPAY_TIME())) monthData.add(data.getPAY_TIME());

            }
        }
        months = Util.sortMonths(monthData);
        return months;
    }

    /**
     * 处理数据 通过月份和类型区分
     */
    public List<List<List<PersonalConsumeBean.DataListBean>>> handlerData( List<PersonalConsumeBean.DataListBean> dataListBeen) {

        // The result depends on months from the last handMonth call: if months is empty, every
        // record is skipped and an empty list comes back.
        childDatas = new ArrayList<>();

        for (PersonalConsumeBean.DataListBean data : dataListBeen) {

            // Each record walks all months, and the first record creates one bucket per month, so
            // for non-empty input childDatas lines up with months index by index.
            for (int i = 0; i < months.size(); i++) {
                List<List<PersonalConsumeBean.DataListBean>> list;
                if (childDatas.size() > i){
                    list = childDatas.get(i);
                }else {
                    list = new ArrayList<>();
                    childDatas.add(list);
                }
                // Example: months [A, B] and records r1(A,x), r2(B,y), r3(A,x), r4(A,z) give
                // [[[r1,r3],[r4]],[[r2]]]; within a month, groups keep the order in which their
                // types first appear.
                if (months.get(i).equals(data.getPAY_TIME())){
                    //不存在就新建
                    //添加相同类型
                    int lenght = list.size();
                    if (lenght == 0){
                        List<PersonalConsumeBean.DataListBean> dataList = new ArrayList<PersonalConsumeBean.DataListBean>();
                        dataList.add(data);
                        list.add(dataList);
                    }else {
                        boolean flag = false;
                        for (int j = 0; j < lenght; j++) {
                            // A group's type is read from its first record, since every record
                            // added to that group shares its INSURESORTID.
                            if (list.get(j).get(0).getINSURESORTID().equals(data.getINSURESORTID())){
                                list.get(j).add(data);
                                flag = true;
                                break;
                            }
                        }
                        if (flag == false){
                            List<PersonalConsumeBean.DataListBean> dataList = new ArrayList<PersonalConsumeBean.DataListBean>();
                            dataList.add(data);
                            list.add(dataList);
                        }
                    }
                }
            }



        }
        return childDatas;
    }

    public void unSubscription(){
        if (mSubscribe != null){
            mSubscribe.unsubscribe();
        }
    }
}
