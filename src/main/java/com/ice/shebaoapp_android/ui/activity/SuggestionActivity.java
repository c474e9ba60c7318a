/*
 * Shows a suggestion form and sends its text to a SuggestionPresenter on each tap of the commit
 * view. It carries out the presenter's requests through the ISuggestionView methods: showing or
 * hiding the loading dialog, opening the login screen, or closing after a delay. The presenter
 * gets the application context rather than the activity, and it is told to unsubscribe when the
 * activity is destroyed.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.SuggestionPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.view.ISuggestionView;
import com.ice.shebaoapp_android.uitls.ActivityUtil;

import rx.Subscription;

public class SuggestionActivity extends BaseActivityPresenter<SuggestionPresenter> implements ISuggestionView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.et_suggestion)
    EditText suggetionContentET;
    @BindView(R.id.suggestiont_tv_commit)
    TextView commitTV;

    @Override
    protected void initPresenter() {
        // mPresenter must be set before any commit tap, because that listener dereferences it.
        mPresenter = new SuggestionPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        titleTV.setText(R.string.suggestion);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goMain();
            }
        });
        commitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No check is made here, so empty text is passed on as well.
                String content = suggetionContentET.getText().toString();
                mPresenter.commit(content);
            }
        });
    }

    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void dismissDialog() {
        dismissLoading();
    }

    @Override
    public void goLogin() {
        openActivity(LoginActivity.class);
        ActivityUtil.removeNotEnd();
    }

    @Override
    public void goMain() {
        // A fresh Handler waits 1000 ms, then removes this activity from ActivityUtil's list
        // before finishing it with a fade.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ActivityUtil.remove(SuggestionActivity.this);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }, 1000);
    }

    @Override
    public void setSubscription(Subscription subscription) {
        // Keeps the presenter's subscription in the inherited mSubscription field.
        mSubscription = subscription;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A submission still under way no longer reports to this screen.
        mPresenter.unSubscribe();
    }
}
