/*
 * Shows treatment query results in an expandable list whose groups are month titles.
 * onActivityCreated first asks the presenter for data, then sets up the toolbar and the adapter.
 * The presenter answers through the IOutworkTreatQueryView callbacks: it shows and dismisses the
 * loading dialog, hands over its Subscription, sends the user to log in, or passes rows to
 * updateView. onDestroyView tells the presenter to unsubscribe once the views are torn down.
 */
package com.ice.shebaoapp_android.ui.fragment.outwork;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;
import com.ice.shebaoapp_android.presenter.outwork.OutworkTreatQueryPresenter;
import com.ice.shebaoapp_android.ui.adapter.OutworkTreatQueryAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.outwork.IOutworkTreatQueryView;

import java.util.List;

import rx.Subscription;

public class OutworkTreatmentQueryFragment extends BaseFragmentPresenter<OutworkTreatQueryPresenter>
        implements IOutworkTreatQueryView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.outwork_treat_query_exlistview)
    ExpandableListView mExpandableListView;

    private OutworkTreatQueryAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_outwork_treat_query;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OutworkTreatQueryPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.outwork_treat_query));
        mAdapter = new OutworkTreatQueryAdapter(SheBaoApp.getContext());
        mExpandableListView.setAdapter(mAdapter);
        // A null divider removes the separator lines between rows and groups.
        mExpandableListView.setDivider(null);
    }


    private void initData() {
        // Any exception from starting the request is printed and swallowed, so initView still runs
        // and the screen shows an empty list.
        try {
            mPresenter.requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateView(List<OutWorkTreatQueryBean.DataListBean> dataListBeen) {
        // Group titles come from handMonth and child rows from handlerData, both built from the
        // same list. If either call throws, the error is printed and notifyDataSetChanged still
        // runs with whatever was set before the failure.
        try {
            mAdapter.setTitleList(mPresenter.handMonth(dataListBeen));
            mAdapter.setChildDatas(mPresenter.handlerData(dataListBeen));
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        // Keeps the presenter's running request in the inherited mSubscription field.
        mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unSubscribe();
    }
}
