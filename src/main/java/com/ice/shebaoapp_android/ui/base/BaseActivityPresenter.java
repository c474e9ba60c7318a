/*
 * Base activity that wires a presenter-based screen together: onCreate sets the subclass layout,
 * registers the activity with ActivityUtil, binds views with ButterKnife, then calls initPresenter
 * and initView in that order. A lazily built loading dialog and one held Rx subscription are
 * shared, so cancelling or dismissing the dialog also unsubscribes the pending request.
 */
package com.ice.shebaoapp_android.ui.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.DialogUtil;

import rx.Subscription;

public abstract class BaseActivityPresenter<P extends BasePresenter> extends BaseActivity {
    protected P mPresenter;
    protected AlertDialog mLoadingDialog;
    /**
     * Holds the most recent subscription from setSubscription; the dialog callbacks unsubscribe
     * whatever this field holds at that moment.
     */
    protected Subscription mSubscription = null;

    public BaseActivityPresenter() {
        super();
    }

    public void setSubscription(Subscription subscription) {
        mSubscription = subscription;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it, and
        // initPresenter runs before initView so mPresenter is already assigned there.
        setContentView(getLayout());
        ActivityUtil.add(this);
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    /**
     * 初始化界面
     */
    @Override
    protected abstract void initView();

    /**
     * 初始化presenter
     */
    protected abstract void initPresenter();

    /**
     * 得到布局文件
     */
    protected abstract int getLayout();

    public void showLoading() {
        // Built once and reused; the cancel callback reads mSubscription when it fires, not when
        // the dialog is made.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtil.Instance().createLoadingDialog(this, new DialogUtil.DisHttpRequest() {
                @Override
                public void disHttpRequest() {
                    if (mSubscription != null) {
                        mSubscription.unsubscribe();
                    }
                }
            });
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Unsubscribes only when a showing dialog is actually dismissed; if none is showing, the
        // subscription is left as is.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
        }
    }
}
