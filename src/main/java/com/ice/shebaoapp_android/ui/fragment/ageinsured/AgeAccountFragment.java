/*
 * Shows a single old-age insurance account record in a fixed grid of text views. initPresenter
 * creates an AgeAccountPresenter. Once the activity exists, the toolbar is set and the presenter
 * is asked to query. The presenter answers through the IAgeAccountView callbacks: it shows or
 * hides the loading dialog, hands over its Rx subscription, sends the user to login, or fills the
 * views through updateData. When the view is destroyed, the presenter is told to unsubscribe.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.QueryOldAccount;
import com.ice.shebaoapp_android.presenter.ageinsured.AgeAccountPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.ageinsured.IAgeAccountView;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.List;

import rx.Subscription;

public class AgeAccountFragment extends BaseFragmentPresenter<AgeAccountPresenter> implements IAgeAccountView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.account_tv_build_data_content)
    TextView buildDataTV;
    @BindView(R.id.account_tv_type_content)
    TextView typeTV;
    @BindView(R.id.account_tv_state_content)
    TextView stateTV;
    @BindView(R.id.account_tv_addup_content)
    TextView addUpTV;
    @BindView(R.id.account_tv_personal_payment_content)
    TextView personalPaymentTV;
    @BindView(R.id.account_tv_wipein_interest_content)
    TextView wipeinInterestTV;
    @BindView(R.id.account_tv_payment_interest_content)
    TextView paymentInterestTV;
    @BindView(R.id.account_tv_wipein_balance_content)
    TextView wipeinBalanceTV;
    @BindView(R.id.account_tv_payment_balance_content)
    TextView paymentBalanceTV;
    @BindView(R.id.account_tv_total_content)
    TextView totalTV;

    @Override
    protected int getLayout() {
        return R.layout.fragment_age_old_account;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AgeAccountPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super.onActivityCreated, so the bound views and mPresenter are used only once
        // the base fragment has finished its setup.
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.oldage_account_query));
        // The query result is not returned here; it comes back later through updateData.
        mPresenter.queryData();
    }

    @Override
    public void updateData(List<QueryOldAccount.DataListBean> dataListBeen) {
        String nodate = SheBaoApp.getContext().getString(R.string.nodata);
        // Compares against the four-letter text "null". Only that text shows the no-data string;
        // every other value, a Java null included, goes to Util.trasformDataFromString.
        if ("null".equals(dataListBeen.get(0).getCREATE_TIME())) {
            buildDataTV.setText(nodate);
        } else {
            buildDataTV.setText(Util.trasformDataFromString(dataListBeen.get(0).getCREATE_TIME()));
        }

        // Text fields pass through Util.judgeStringNull and amounts through Util.judgeMoneyNull
        // before display, so how a missing value looks on screen is decided in Util.
        typeTV.setText(Util.judgeStringNull(dataListBeen.get(0).getACCOUNT_TYPE()));
        stateTV.setText(Util.judgeStringNull(dataListBeen.get(0).getACCOUNT_STATE()));
        addUpTV.setText(Util.judgeMoneyNull(dataListBeen.get(0).getUNIT_TOTAL()));
        personalPaymentTV.setText(Util.judgeMoneyNull(dataListBeen.get(0).getPERSON_TOTAL()));
        wipeinInterestTV.setText(Util.judgeMoneyNull(dataListBeen.get(0).getCUTIN_INTEREST()));
        paymentInterestTV.setText(Util.judgeMoneyNull(dataListBeen.get(0).getDELTA_INTEREST()));
        wipeinBalanceTV.setText(Util.judgeMoneyNull(dataListBeen.get(0).getUNIT_BALANCE()));
        paymentBalanceTV.setText(Util.judgeMoneyNull(dataListBeen.get(0).getPERSON_BALANCE()));
        totalTV.setText(Util.judgeMoneyNull(dataListBeen.get(0).getTOTAL_MONEY()));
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
        goActivity();
    }

    @Override
    public void setSubscription(Subscription subscription) {
        // Stores the presenter's Rx subscription in the base fragment's mSubscription field.
        mSubscription = subscription;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView so the presenter stops its pending request once the
        // views it would update are gone.
        mPresenter.unSubscribe();
    }
}
