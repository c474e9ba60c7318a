/*
 * Fetches message info through RetrofitUtil's Rx service and pushes the item titles to the
 * ISocialAppView as one joined string. queryMessageInfo runs the request on the io scheduler and
 * delivers results on the Android main thread. It hands the subscription to the view, and it also
 * keeps it in mSubscribe so that unSubscribe can cancel it.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;

import com.ice.shebaoapp_android.model.MessageInfoBean;
import com.ice.shebaoapp_android.net.RetrofitUtil;
import com.ice.shebaoapp_android.ui.view.ISocialAppView;
import com.ice.shebaoapp_android.uitls.ToastUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SocialAppPresenter extends BasePresenter<ISocialAppView> {

    /**
     * Holds only the latest request, because each queryMessageInfo call overwrites it; unSubscribe
     * therefore cancels just that one.
     */
    private Subscription mSubscribe;

    public SocialAppPresenter(Context context, ISocialAppView view) {
        super(context, view);
    }

    public void queryMessageInfo() {
        mSubscribe = RetrofitUtil.getRxService()
                .queryMessageInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only toasted, and the view is not updated.
                        ToastUtil.ToastException(e);
                    }

                    @Override
                    public void onNext(MessageInfoBean messageInfo) {
                        if (messageInfo != null) {
                            // Only a state of "0" with a non-null data list reaches the view. Any
                            // other state, or a null list, is dropped with no message.
                            if (!("null".equals(messageInfo.getState()))) {
                                if ("0".equals(messageInfo.getState())) {
                                    if (messageInfo.getDataList() != null) {
                                        mView.update(appendString(messageInfo.getDataList()));
                                    }
                                }
                            }
                        }
                    }
                });
        mView.setSubscription(mSubscribe);
    }

    /**
     * Appends each title in list order, each one followed by the same fixed separator string. An
     * empty list gives an empty string, and StringBuffer writes a null title as the text "null".
     */
    public String appendString(List<MessageInfoBean.DataListBean> dataListBeen) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < dataListBeen.size(); i++) {
            sb.append(dataListBeen.get(i).getTITLE()).append("\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000");
        }
        return sb.toString();
    }

    public void unSubscribe() {
        if (mSubscribe != null) mSubscribe.unsubscribe();
    }
}
