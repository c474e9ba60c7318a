/*
 * Loads one page of category "1" items from queryWorkGuide for a paged list, using the page number
 * the view supplies. The request runs on an IO thread, and replies are handled on the main thread.
 * Each page goes to update, an end-of-data state goes to setNoData, and other replies become
 * toasts. Success and failure both finish with loadLayoutMore, and failure also calls pageFailed.
 * mSubscribe lets unSubscribe cancel the latest request.
 */
package com.ice.shebaoapp_android.presenter.socailother;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.socialother.IWorkGuideView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.ToastUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 就业指导
 */

public class WorkGuidePresenter extends BasePresenter<IWorkGuideView> {

    private Subscription mSubscribe;

    public WorkGuidePresenter(Context context, IWorkGuideView view) {
        super(context, view);
    }

    /**
     * Category "1" of queryWorkGuide, paged by the view's page number. Unlike PolicyLawsPresenter,
     * no dialog is shown.
     */
    public void requestData() throws Exception{

        // The category value is the only request difference from PolicyLawsPresenter; it is
        // encoded with encryptURL just like the page number.
        String category = BASE64Tools.encryptURL("1");
        String pageNo = BASE64Tools.encryptURL(mView.getPageNo());

        // With no doOnSubscribe and a single subscribeOn, the request runs on IO and the callbacks
        // on the main thread.
        mSubscribe = RetrofitUtil.getRxService().queryWorkGuide(category,pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkGuideBean>() {
                    @Override
                    public void onCompleted() {
                        // Reached only after a stream succeeds; onError ends the load-more too.
                        mView.loadLayoutMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageFailed is called only on error; onCompleted just ends the load-more
                        // state.
                        mView.pageFailed();
                        mView.loadLayoutMore();
                        ToastUtil.ToastException(e);
                    }

                    @Override
                    public void onNext(WorkGuideBean workGuideBean) {
                        // The literal "null" state is a server fault. "0" with a list updates the
                        // view, and "1" sets no-data with a toast. Any other state, including "0"
                        // with a null list, shows the server message.
                        if (!"null".equals(workGuideBean.getState())){
                            if ("0".equals(workGuideBean.getState()) && workGuideBean.getDataList() != null){
                                mView.update(workGuideBean.getDataList());
                            }else if ("1".equals(workGuideBean.getState())){
                                mView.setNoData(true);
                                ToastUtil.showToast(SheBaoApp.getContext(), "没有更多内容");
                            }else {
                                ToastUtil.showToast(SheBaoApp.getContext(), workGuideBean.getMessage());
                            }
                        }else {
                            ToastUtil.showToast(SheBaoApp.getContext(), "服务异常");
                        }
                    }
                });
    }


    /**
     * Does nothing if requestData never ran; otherwise it cancels the most recent request.
     */
    public void unSubscribe(){
        if (mSubscribe != null){
            mSubscribe.unsubscribe();
        }
    }
}
