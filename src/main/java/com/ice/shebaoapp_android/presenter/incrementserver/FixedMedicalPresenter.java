/*
 * Queries designated medical facilities for the chosen city, a given area and the text from the
 * view, and supplies a city's area list from locally stored city data. requestData follows the
 * same flow as the other query presenters: a login check, encoding of each parameter with
 * BASE64Tools.encryptURL, then an Rx request with a progress dialog. The result is either the
 * processed list sent to the view or a toast. getAreaList needs no login and makes no network
 * call.
 */
package com.ice.shebaoapp_android.presenter.incrementserver;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.incrementserver.IFixedMedicalView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.SystemCommonTool;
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
 * 定点医疗 查询
 */

public class FixedMedicalPresenter extends BasePresenter<IFixedMedicalView> {

    private Subscription mSubscribe;

    public FixedMedicalPresenter(Context context, IFixedMedicalView iFixedMedicalView) {
        super(context, iFixedMedicalView);
    }

    /**
     * areaId comes from the caller and is encoded as given, while the city id and search text are
     * read here.
     */
    public void requestData(String areaId) {
        if (Util.isLogin()) {
            String cityId = SharedPrefUtil.getString("choosecityID", "");
            //加密参数
            String encryCityId = BASE64Tools.encryptURL(cityId);
            String encryAreaId = BASE64Tools.encryptURL(areaId);
            //医院
            String inputInfo = BASE64Tools.encryptURL(mView.getInputInfo());
            // The request runs on io. The dialog is shown on the main thread through the second
            // subscribeOn, and observeOn brings results back to the main thread.
            mSubscribe = RetrofitUtil.getRxService()
                    .queryFixedMedical(encryCityId, encryAreaId, inputInfo)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FixedMedicalBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissDialog();
                            ToastUtil.ToastException(e);
                        }

                        @Override
                        public void onNext(FixedMedicalBean fixedMedicalBean) {
                            mView.dismissDialog();
                            // A null or "null" state shows a fixed message. State "0" with a
                            // non-null list is success. Anything else shows the server's message.
                            if ("null".equals(fixedMedicalBean.getState())
                                    || fixedMedicalBean.getState() == null) {
                                ToastUtil.showToast(SheBaoApp.getContext(), "\u670d\u52a1\u5668\u5f02\u5e38");
                            } else if ("0".equals(fixedMedicalBean.getState()) && fixedMedicalBean.getDataList() != null) {
                                BASE64Tools.convertList(fixedMedicalBean.getDataList());
                                mView.update(fixedMedicalBean.getDataList());
                            } else {
                                ToastUtil.showToast(SheBaoApp.getContext(), fixedMedicalBean.getMessage());
                            }
                        }
                    });
            // Shared with the view so that either side can cancel the request.
            mView.setSubscription(mSubscribe);
        } else {
            mView.goLogin();
        }
    }

    //解绑订阅，防止内存泄漏
    public void unSubscribe() {
        // Does nothing if no request was started.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }


    /***
     * 根据城市获取地区信息
     */
    public List<CityBean.Area> getAreaList(String cityId) {
        // The parsed city list is read again on each call, and the loop visits every city without
        // stopping early. It keeps the area list of the last city whose id equals cityId, so if
        // ids repeat, the later entry wins.
        ArrayList<CityBean> CityBeen = SystemCommonTool.getCityFromXml();
        List<CityBean.Area> areas = new ArrayList<>();
        for (int i = 0; i < CityBeen.size(); i++) {
            if (CityBeen.get(i).getCityId().equals(cityId)) {
                areas = CityBeen.get(i).getAreaList();
            }
        }
        // When no city matches, including a null cityId, an empty list is returned.
        return areas;
    }
}
