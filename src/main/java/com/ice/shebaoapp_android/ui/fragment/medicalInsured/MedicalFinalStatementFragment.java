/*
 * Lists medical settlement records in a vertical RecyclerView. The base class inflates getLayout
 * and calls initPresenter. When the activity is created, the data request is sent first, and then
 * the toolbar and adapter are set up. The presenter reports back through the view interface: it
 * toggles the loading dialog, stores its Subscription, goes to login, or passes records to
 * updateView, which gives them to the adapter. The presenter is unsubscribed when the view is
 * destroyed.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.presenter.medicalinsured.MedicalFinalStatementPresenter;
import com.ice.shebaoapp_android.ui.adapter.MedicalFinalStatementAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalFinalStatementView;

import java.util.List;

import rx.Subscription;

public class MedicalFinalStatementFragment extends BaseFragmentPresenter<MedicalFinalStatementPresenter> implements IMedicalFinalStatementView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    /**
     * Created in initView. updateView depends on it being non-null.
     */
    private MedicalFinalStatementAdapter mFinalStatementAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_medical_finalstatement;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MedicalFinalStatementPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requestData runs before initView creates the adapter, so updateView must not be reached
        // until initView has returned.
        initData();
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.social_medical_finalstatement));
        // Unlike the other list screens, this adapter receives the fragment itself as well as the
        // application context.
        mFinalStatementAdapter = new MedicalFinalStatementAdapter(SheBaoApp.getContext(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getContext()));
        mRecyclerView.setAdapter(mFinalStatementAdapter);
    }

    private void initData() {
        mPresenter.requestData();
    }


    @Override
    public void updateView(List<MedicalFinalStatementBean.DataListBean> dataListBeen) {
        // Replaces the adapter's list wholesale and redraws all rows. A later call discards the
        // earlier records.
        mFinalStatementAdapter.setFinalStatementList(dataListBeen);
        mFinalStatementAdapter.notifyDataSetChanged();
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
        // Kept in the base class field mSubscription, where the base class can reach it.
        mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request's lifetime is bound to the view through the presenter's unSubscribe.
        mPresenter.unSubscribe();
    }
}
