/*
 * Lists old-age insurance payment records in an expandable list, with group headers built by
 * presenter.handMonth and child rows built by presenter.handlerData. On activity creation it calls
 * requestData(false) and then sets up the toolbar and an AgePaymentAdapter. The presenter answers
 * through two updateView overloads: one replaces the adapter's headers and children, and the other
 * appends to them. The loading dialog, subscription hand-off and login redirect go through the
 * base fragment, and the presenter unsubscribes when the view is destroyed.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.presenter.ageinsured.AgePaymentPresenter;
import com.ice.shebaoapp_android.ui.adapter.AgePaymentAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.ageinsured.IAgePaymentView;

import java.util.List;

import rx.Subscription;

public class AgePaymentFragment extends BaseFragmentPresenter<AgePaymentPresenter> implements IAgePaymentView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.oldage_payment_exlistview)
    ExpandableListView mExpandableListView;

    private AgePaymentAdapter mListAdapter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_age_old_payment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AgePaymentPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both updateView overloads use mListAdapter, which only initView creates, so a result
        // must not reach the fragment before initView has run.
        initData();
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.oldage_payment_query));

        mListAdapter = new AgePaymentAdapter(SheBaoApp.getContext());
        mExpandableListView.setAdapter(mListAdapter);
        // Passing null removes the divider lines between rows.
        mExpandableListView.setDivider(null);
    }

    private void initData() {
        mPresenter.requestData(false);
    }

    @Override
    public void updateView(List<AgePaymentBean.DataListBean> dataListBeen) {
        // The headers and child lists are both derived from the same records and replace whatever
        // the adapter held before.
        mListAdapter.setTitleList(mPresenter.handMonth(dataListBeen));
        mListAdapter.setChildDatas(mPresenter.handlerData(dataListBeen));
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateView(List<AgePaymentBean.DataListBean> dataListBeen, boolean loadMore) {
        List<String> strings = mPresenter.handMonth(dataListBeen);
        List<List<AgePaymentBean.DataListBean>> lists = mPresenter.handlerData(dataListBeen);
        // Appends to the lists returned by the adapter's getters, so those must be the adapter's
        // own modifiable lists for the new rows to appear.
        mListAdapter.getTitleList().addAll(strings);
        mListAdapter.getDataListBeen().addAll(lists);
        mListAdapter.notifyDataSetChanged();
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
        mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the views are destroyed so the presenter drops its pending request.
        mPresenter.unSubscription();
    }


}
