/*
 * Loads one page of category "2" items from queryWorkGuide for a paged list. requestData takes the
 * page number from the view and shows a dialog from the main thread while the request runs on an
 * IO thread. Each reply is routed to update, setNoData or a toast. Both completion and error end
 * the load-more state through loadLayoutMore, and the subscription is kept for unSubscribe.
 */
package com.ice.shebaoapp_android.presenter.socailother;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.socialother.IPolicyLawsView;
import com.ice.shebaoapp_android.uitls.BASE64Tools;
import com.ice.shebaoapp_android.uitls.ToastUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 最新政策法规
 */
public class PolicyLawsPresenter extends BasePresenter<IPolicyLawsView> {

    private Subscription mSubscribe;

    public PolicyLawsPresenter(Context context, IPolicyLawsView view) {
        super(context, view);
    }

    public void requestData() throws Exception{
        String category = BASE64Tools.encryptURL("2");
        // The page number is read from the view at call time; this presenter keeps no page
        // counter.
        String pageNo = BASE64Tools.encryptURL(mView.getPageNo());

        // The first subscribeOn puts the request on IO, and the second makes doOnSubscribe, and so
        // showDialog, run on the main thread.
        mSubscribe = RetrofitUtil.getRxService().queryWorkGuide(category,pageNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkGuideBean>() {
                    @Override
                    public void onCompleted() {
                        // Completion comes after onNext, so the dialog closes and loadLayoutMore
                        // runs once a page has been handled. An error does the same and says why.
                        mView.dismissDialog();
                        mView.loadLayoutMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissDialog();
                        // Only the error path calls pageFailed; onCompleted never does.
                        mView.pageFailed();
                        mView.loadLayoutMore();
                        ToastUtil.ToastException(e);
                    }

                    @Override
                    public void onNext(WorkGuideBean workGuideBean) {
                        // The literal "null" state is a server fault. State "0" with a list goes
                        // to update, and "1" marks the end of the data through setNoData(true) and
                        // a toast. Any other state, or "0" with a null list, shows the server's
                        // message.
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


    public void unSubscribe(){
        if (mSubscribe != null){
            mSubscribe.unsubscribe();
        }
    }
}
