/*
 * Loads claim records through a presenter and shows them in an expandable list. On activity
 * creation it asks the presenter for data first, then builds the adapter. When the presenter calls
 * updateView, the same record list is turned into group titles by handMonth and child data by
 * handlerData. Loading-dialog, subscription and login callbacks forward to the base class, and the
 * presenter is unsubscribed when the view is destroyed.
 */
package com.ice.shebaoapp_android.ui.fragment.bearinsured;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.presenter.bearinsured.BearTreatmentQueryPresenter;
import com.ice.shebaoapp_android.ui.adapter.BearTreatmentQueryAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.IBearTreamentQueryView;

import java.util.List;

import rx.Subscription;

/**
 * des:生育理赔待遇查询,界面
 */
public class BearInsuredQueryFragment extends BaseFragmentPresenter<BearTreatmentQueryPresenter> implements IBearTreamentQueryView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.bear_insured_query_exlistview)
    ExpandableListView mExpandableListView;

    /**
     * Created in initView and used by updateView, so it is null until initView has run.
     */
    private BearTreatmentQueryAdapter mAdapter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_bear_insured_query;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BearTreatmentQueryPresenter(SheBaoApp.getContext(),this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requestData is issued before initView creates mAdapter. updateView dereferences
        // mAdapter, so results must arrive after initView has finished.
        initData();
        initView();
    }

    /**
     *  初始化界面
     */
    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.bear_treatment_query));
        mAdapter = new BearTreatmentQueryAdapter(SheBaoApp.getContext());
        mExpandableListView.setAdapter(mAdapter);
        //透明化分割线
        mExpandableListView.setDivider(null);

    }

    /**
     *  請求数据
     */
    private void initData() {
        mPresenter.requestData();
    }

    @Override
    public void updateView(List<BearInsuredQueryBean.DataListBean> dataList) {
        // Group titles and child data are both derived from the same dataList, then the adapter is
        // refreshed once. An empty list gives the adapter whatever handMonth and handlerData
        // return for it.
        mAdapter.setTitleList(mPresenter.handMonth(dataList));
        mAdapter.setDataListBeen(mPresenter.handlerData(dataList));
        mAdapter.notifyDataSetChanged();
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
        // Stores the request's subscription in the base class's mSubscription field.
        mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing after super stops the pending request from calling back into views that
        // are now gone.
        mPresenter.unSubscribe();
    }
}
