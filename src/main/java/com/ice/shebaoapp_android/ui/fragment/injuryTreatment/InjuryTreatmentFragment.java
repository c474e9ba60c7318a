/*
 * Shows injury treatment records as an expandable list, with groups and their children built by
 * the presenter. The request is made in initData, and the result returns through updateView. There
 * the presenter turns the same record list into group titles with handMonth and into child data
 * with handlerData before the adapter redraws. Loading, subscription and login callbacks are
 * passed to the base fragment.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.presenter.injuryinsured.InjuryStreatmentPresenter;
import com.ice.shebaoapp_android.ui.adapter.InjuryStreatmentAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.injuryinsured.IInjuryStreatmentView;

import java.util.List;

import rx.Subscription;

public class InjuryTreatmentFragment extends BaseFragmentPresenter<InjuryStreatmentPresenter> implements IInjuryStreatmentView {
    @BindView(R.id.injury_treat_exlistview)
    ExpandableListView mExpandableListView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    private InjuryStreatmentAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_injury_treatment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new InjuryStreatmentPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // updateView uses mAdapter, which initView creates just after the request is made, so this
        // order relies on the result being delivered after onActivityCreated returns.
        initData();
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.injury_treatment_query));
        mAdapter = new InjuryStreatmentAdapter(SheBaoApp.getContext());
        mExpandableListView.setAdapter(mAdapter);
        // A null divider removes the list's default separator lines between rows.
        mExpandableListView.setDivider(null);
    }

    private void initData() {
        mPresenter.requestData();
    }

    @Override
    public void updateView(List<InjuryStreatmentQueryBean.DataListBean> dataListBeen) {
        // Both adapter lists are derived from the same records and are set before the single
        // notify, so groups and children change together.
        mAdapter.setTitleList(mPresenter.handMonth(dataListBeen));
        mAdapter.setDataListBeen(mPresenter.handlerData(dataListBeen));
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
        // Kept in the base class field so the base fragment holds the running request.
        mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter's subscription after the views are destroyed, so updateView is
        // not called on a cleared list.
        mPresenter.unSubscribe();
    }


}
