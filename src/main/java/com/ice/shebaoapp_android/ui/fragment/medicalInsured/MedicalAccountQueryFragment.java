/*
 * Shows one medical account record as three text values: the SOCIAL_NO, BENYEAR_INTEREST and
 * CARD_TOTAL fields of the first result. The base class builds the view from getLayout and calls
 * initPresenter to create the presenter. Once the activity exists, initView sets the toolbar and
 * asks the presenter to query. The presenter then drives the screen through the view interface: it
 * shows and hides the loading dialog, hands over its Subscription, sends the user to login, or
 * passes the result list to update. When the view is destroyed, the presenter is told to
 * unsubscribe.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalAccountBean;
import com.ice.shebaoapp_android.presenter.medicalinsured.MedicalAccountQueryPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalAccountQueryView;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.List;

import rx.Subscription;

public class MedicalAccountQueryFragment extends BaseFragmentPresenter<MedicalAccountQueryPresenter> implements IMedicalAccountQueryView {
    /**
     * The bound fields are package-private so the ViewBinding class in this package can assign
     * them on bind and null them on unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.medical_account_tv_card_content)
    TextView cardTV;
    @BindView(R.id.medical_account_tv_interest_content)
    TextView interestTV;
    @BindView(R.id.medical_account_tv_balance_content)
    TextView balanceTV;

    @Override
    protected int getLayout() {
        return R.layout.fragment_medical_account_query;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MedicalAccountQueryPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.medical_account_query));
        // The query is issued only after the toolbar is configured, so any result arrives into a
        // fully prepared screen.
        mPresenter.queryData();
    }

    @Override
    public void update(List<MedicalAccountBean.DataListBean> dataListBeen) {
        // Only the first entry is shown, so the list must hold at least one element because get(0)
        // runs unchecked. Each raw value passes through a Util judge helper before setText.
        cardTV.setText(Util.judgeStringNull(dataListBeen.get(0).getSOCIAL_NO()));
        interestTV.setText(Util.judgeMoneyNull(dataListBeen.get(0).getBENYEAR_INTEREST()));
        balanceTV.setText(Util.judgeMoneyNull(dataListBeen.get(0).getCARD_TOTAL()));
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
    public void setSubscription(Subscription subscription) {
        // Stores the presenter's Subscription in the base class field mSubscription, where the
        // base class can reach it.
        mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ties the query's lifetime to the view: the presenter's unSubscribe runs once the view is
        // torn down.
        mPresenter.unSubscribe();
    }
}
