/*
 * Drives the city-selection screen. It loads the opened cities from the server, saves the chosen
 * insurance area and fetches banner images, each through the Retrofit Rx service. Each request
 * shows the view's dialog on subscribe, handles the result on the main thread, and keeps its
 * Subscription in a field that unSubscribe cancels. getCityFromXml parses the full city list from
 * an asset, and handleCity narrows it to the cities whose id matches an areaNo in the requestData
 * response. queryBannerImage reads the city id that updateAreaNo stores, so it sends an empty id
 * until a city has been saved.
 */
package com.ice.shebaoapp_android.presenter;

import android.app.AlertDialog;
import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.config.Const;
import com.ice.shebaoapp_android.model.BannerImageBean;
import com.ice.shebaoapp_android.model.ChooseCityBean;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.model.UpdateCityBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.view.IChooseCityView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.ResourceUtil;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;
import com.ice.shebaoapp_android.uitls.Util;
import com.ice.shebaoapp_android.uitls.xml.CitySaxParseHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ChooseCityPresenter extends BasePresenter<IChooseCityView> {

    private Subscription mSubscribe;
    private Subscription mBannerImageSubscribe;
    private Subscription mUpdateAreaSubscribe;
    /**
     * This private field shadows BasePresenter's mContext, and the constructor assigns the same
     * context to both.
     */
    private Context mContext;
    private AlertDialog mAlertDialog;

    public ChooseCityPresenter(Context context, IChooseCityView view) {
        super(context, view);
        mContext = context;
    }

    /***
     * 请求网络，查询已开通城市
     */
    public void requestData() {
        // The first subscribeOn, nearest the source, runs the network call on the io scheduler.
        // observeOn then delivers the Observer callbacks on the main thread, where the view can be
        // touched.
        mSubscribe = RetrofitUtil.getRxService()
                .queryCity()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChooseCityBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissDialog();
                        if (mAlertDialog != null) {
                            mAlertDialog.dismiss();
                        }
                        ToastUtil.ToastException(e);
                    }

                    @Override
                    public void onNext(ChooseCityBean chooseCityBean) {
                        mView.dismissDialog();
                        if (mAlertDialog != null) {
                            mAlertDialog.dismiss();
                        }
                        // The response state is compared with the text "null", not a null
                        // reference, so a server that sends that text is treated like a missing
                        // body and shown as a server error.
                        if (chooseCityBean == null || "null".equals(chooseCityBean.getDataList()) || "null".equals(chooseCityBean.getState())) {
                            ToastUtil.showToast(SheBaoApp.getContext(), "服务器异常");
                        } else {
                            // On state "0" the list goes through BASE64Tools.convertList before
                            // the view gets it. Any other state asks the view to offer a resend
                            // dialog.
                            if ("0".equals(chooseCityBean.getState())) {
                                BASE64Tools.convertList(chooseCityBean.getDataList());
                                mView.updateView(chooseCityBean.getDataList());
                            } else {
                                mView.showRequestDialog("重新发送请求");
                            }
                        }
                    }
                });
    }

    /**
     * Sends the chosen city id and the stored phone, both passed through BASE64Tools.encryptURL,
     * with an empty third argument. On success it saves the city for later requests.
     */
    public void updateAreaNo(final String cityId, final String cityName) {
        // Falls back to "" when no phone has been stored.
        String phone = SharedPrefUtil.getString("phone", "");

        mUpdateAreaSubscribe = RetrofitUtil.getRxService()
                .updateAreaNo(BASE64Tools.encryptURL(cityId), BASE64Tools.encryptURL(phone), "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateCityBean>() {
                    @Override
                    public void onCompleted() {
                        // Here the dialog is dismissed in onCompleted rather than onNext, so it
                        // stays up while onNext writes preferences and shows the result dialog.
                        mView.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissDialog();
                        mView.showSuccessDialog("设置参保地失败", false);
                    }

                    @Override
                    public void onNext(UpdateCityBean message) {
                        // State "0" means success. States "1" and "3" show the server's own
                        // message. A missing body, the text "null" or any other state shows the
                        // generic failure text.
                        if (message == null || "null".equals(message.getState())) {
                            mView.showSuccessDialog("设置参保地失败", false);
                        } else if ("0".equals(message.getState())) {
                            BASE64Tools.convertList(message.getDataList());
                            // This relies on the converted list having at least one entry whenever
                            // the state is "0", because the first entry updates the user bean.
                            Util.updateUserBean(message.getDataList().get(0));
                            // queryBannerImage later reads the city id back under the key
                            // choosecityID.
                            SharedPrefUtil.putString("choosecityID", cityId);
                            SharedPrefUtil.putString("choosecityname", cityName);
                            // The serial is overwritten only by a non-null, non-empty PRIMARYKEY.
                            // Otherwise the previously stored value is kept.
                            if (null != message.getDataList().get(0).getPRIMARYKEY() && !"".equals(message.getDataList().get(0).getPRIMARYKEY())) {
                                SharedPrefUtil.putString("serial", message.getDataList().get(0).getPRIMARYKEY());
                            }
                            mView.showSuccessDialog("设置参保地成功", true);
                        } else if ("1".equals(message.getState())) {
                            mView.showSuccessDialog(message.getMessage(), false);
                        } else if ("3".equals(message.getState())) {
                            mView.showSuccessDialog(message.getMessage(), false);
                        } else {
                            mView.showSuccessDialog("设置参保地失败", false);
                        }

                    }
                });
    }

    /**
     * Every outcome ends in goMainActivit. It passes true only when the banner data was saved.
     */
    public void queryBannerImage() {
        // Falls back to "" when no city has been stored by updateAreaNo.
        String areaNo = BASE64Tools.encryptURL(SharedPrefUtil.getString("choosecityID", ""));
        System.out.println("发送请求!!!!测试代码" + areaNo);
        mBannerImageSubscribe = RetrofitUtil.getRxService().queryBannerImage(areaNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showDialog();
                        System.out.println("发送请求!!!!测试代码+1");

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerImageBean>() {
                    @Override
                    public void onCompleted() {
                        mView.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissDialog();
                        mView.goMainActivit(false);
                    }

                    @Override
                    public void onNext(BannerImageBean bannerImageBean) {
                        if (bannerImageBean == null || "null".equals(bannerImageBean.getState())) {
                            mView.goMainActivit(false);
                        } else if ("0".equals(bannerImageBean.getState()) && bannerImageBean.getDataList() != null) {
                            System.out.println("发送请求!!!!测试代码+2");

                            Util.saveBannerImage(bannerImageBean);
                            mView.goMainActivit(true);
                            System.out.println("发送请求!!!!测试代码+3");

                        } else {
                            mView.goMainActivit(false);
                        }
                    }
                });
        // The subscription is also handed to the view, in addition to being kept for unSubscribe.
        mView.setSubscription(mBannerImageSubscribe);
    }

    /***
     * 解析城市列表
     */
    public ArrayList<CityBean> getCityFromXml() {
        // Reads the asset named by Const.FILE_CITY_NAME. Returns null when the asset can't be
        // opened or parsing throws, so callers must handle null.
        InputStream inputStream = ResourceUtil.getAssert(SheBaoApp.getContext(), Const.FILE_CITY_NAME);
        if (inputStream != null) {
            try {
                // Any parse exception is printed and control falls through to the null return.
                return CitySaxParseHandler.getProvicenModel(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /***
     * 取出已开通城市
     */
    public List<CityBean> handleCity(List<ChooseCityBean.DataListBean> datalist, List<CityBean> cityList) {
        // The result keeps cityList order and adds a city once for every datalist entry with its
        // id. For example, cities A(1) and B(2) with areaNo entries 2 and 2 give [B, B]. An empty
        // datalist gives an empty list.
        List<CityBean> bean = new ArrayList<>();
        for (CityBean city : cityList) {
            for (int i = 0; i < datalist.size(); i++) {
                if (city.getCityId().equals(datalist.get(i).getAreaNo())) {
                    bean.add(city);
                }
            }
        }
        return bean;
    }


    /**
     * The null checks let this run before any request has started. Cancelling stops later
     * callbacks from reaching the view.
     */
    public void unSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
        if (mBannerImageSubscribe != null) {
            mBannerImageSubscribe.unsubscribe();
        }
        if (mUpdateAreaSubscribe != null) {
            mUpdateAreaSubscribe.unsubscribe();
        }
    }
}
