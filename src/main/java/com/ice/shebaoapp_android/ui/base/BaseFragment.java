/*
 * Base for fragments hosted in MainActivity, built on the Fragmentation SupportFragment. It
 * inflates the subclass layout and binds it with ButterKnife, sets up toolbars whose left icon
 * either opens the main drawer or pops this fragment, starts activities with a fade transition,
 * and owns a loading dialog tied to one Rx subscription, as the activity base does.
 */
package com.ice.shebaoapp_android.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.DialogUtil;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public abstract class BaseFragment extends SupportFragment {
    protected AlertDialog mLoadingDialog;
    protected Subscription mSubscription = null;
    /**
     * Set in onAttach; the navigation and dialog helpers here go through it, so they work only
     * once the fragment is attached.
     */
    protected MainActivity mMainActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity, otherwise this cast throws ClassCastException.
        mMainActivity = (MainActivity) activity;
    }

    /**
     * 跳转到登录页并移除当前activity
     */
    protected void goActivity() {
        // The login screen is started before the current activity is dropped from ActivityUtil's
        // list.
        openActivity(LoginActivity.class);
        ActivityUtil.remove(this._mActivity);
    }

    /**
     * 打开指定的activity
     *
     * @param clazz
     */
    protected void openActivity(Class clazz) {
        Intent intent = new Intent(mMainActivity, clazz);
        mMainActivity.startActivity(intent);
        // Replaces the default window transition with the app's fade-in and fade-out animations.
        mMainActivity.overridePendingTransition(R.anim.fade_in,
                R.anim.fade_out);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so nothing is attached here; the fragment framework adds the
        // returned view to its container.
        View view = inflater.inflate(getLayout(), null);
        ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int getLayout();

    public void setToolBar(Toolbar toolBar, ImageView backView, TextView titleTV, String title) {
        //标题toolbar不显示
        toolBar.setTitle("");
        titleTV.setText(title);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this variant the left icon opens MainActivity's drawer instead of navigating
                // back.
                mMainActivity.showDrawable();
            }
        });
    }

    public void setToolbarBack(Toolbar toolbarBack, ImageView backIV, TextView titleTV, String title) {
        toolbarBack.setTitle("");
        titleTV.setText(title);
        //返回箭头back
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
                setUserVisibleHint(true);
            }
        });
    }

    public void showLoading() {
        // Created against the host activity on first use and reused; cancelling it unsubscribes
        // the current mSubscription.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtil.Instance().createLoadingDialog(mMainActivity, new DialogUtil.DisHttpRequest() {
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
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
        }
    }

}
