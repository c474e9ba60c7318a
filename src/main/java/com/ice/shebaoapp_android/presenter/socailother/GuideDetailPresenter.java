/*
 * Fetches one guide's detail by an id taken from the view and shows its first entry. requestData
 * encodes the id, runs queryGuideDetail on an IO thread and handles the reply on the main thread.
 * mSubscribe keeps the call so that unSubscribe can cancel it. Unlike the presenters that use a
 * dialog, nothing here touches a progress dialog.
 */
package com.ice.shebaoapp_android.presenter.socailother;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.GuideDetailBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.socialother.IGuideDetailView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.ToastUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuideDetailPresenter extends BasePresenter<IGuideDetailView> {

    private Subscription mSubscribe;

    public GuideDetailPresenter(Context context, IGuideDetailView view) {
        super(context, view);
    }

    /**
     * Fetches one guide by the id the view supplies. No dialog is shown; a failed request leaves
     * the view unchanged and says why in a toast.
     */
    public void requestData() throws Exception{

        // getGuideId is read at call time, so the view must have its id ready before requestData
        // runs.
        String id = BASE64Tools.encryptURL(mView.getGuideId());

        mSubscribe = RetrofitUtil.getRxService().queryGuideDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GuideDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.ToastException(e);
                    }

                    @Override
                    public void onNext(GuideDetailBean guideDetailBean) {

                        // The literal state "null" means a server fault, state "0" with a list is
                        // success, and any other state shows the server's message.
                        if (!"null".equals(guideDetailBean.getState())){
                            if ("0".equals(guideDetailBean.getState()) && guideDetailBean.getDataList() != null) {
                                // Only the first entry reaches the view; any further entries are
                                // ignored.
                                mView.update(guideDetailBean.getDataList().get(0));
                            }else {
                                ToastUtil.showToast(SheBaoApp.getContext(), guideDetailBean.getMessage());
                            }
                        }else {
                            ToastUtil.showToast(SheBaoApp.getContext(), "服务异常");
                        }
                    }
                });
    }

    public void unSubscribe(){
        if (mSubscribe != null){
            mSubscribe.unsubscribe();
        }
    }
}
