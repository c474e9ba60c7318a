/*
 * Shows medical payment records as an ExpandableListView grouped under titles. The base class
 * inflates getLayout and calls initPresenter. When the activity is created, the data request is
 * sent first, and then the toolbar and adapter are set up. The presenter calls back through the
 * view interface to toggle the loading dialog, store its Subscription, go to login, or deliver
 * records to updateView. updateView asks the same presenter to turn the one list into group titles
 * and child data for the adapter. The presenter is unsubscribed when the view is destroyed.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.presenter.medicalinsured.MedicalPayAccountPresenter;
import com.ice.shebaoapp_android.ui.adapter.MedicalPayAccountAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalPayAccountView;

import java.util.List;

import rx.Subscription;

public class MedicalPayAccountFragment extends BaseFragmentPresenter<MedicalPayAccountPresenter> implements IMedicalPayAccountView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.medical_payaccount_exlistview)
    ExpandableListView mExpandableListView;
    /**
     * Created in initView, and filled with group titles and child data by updateView.
     */
    private MedicalPayAccountAdapter mListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_medical_payaccount;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MedicalPayAccountPresenter(SheBaoApp.getContext(), this);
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
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.medical_payaccount_query));

        mListAdapter = new MedicalPayAccountAdapter(SheBaoApp.getContext());
        mExpandableListView.setAdapter(mListAdapter);
        // A null divider removes the line that the list would otherwise draw between rows.
        mExpandableListView.setDivider(null);
    }

    private void initData() {
        mPresenter.requestData();
    }

    @Override
    public void updateView(List<MedicalPayAccountBean.DataListBean> dataListBeen) {
        //设置组标题
        mListAdapter.setTitleList(mPresenter.handMonth(dataListBeen));
        //设置子数据
        mListAdapter.setChildDatas(mPresenter.handlerData(dataListBeen));
        // The group titles and child data both come from the same dataListBeen, so the two stay
        // aligned. One notify after both setters redraws the groups and children together.
        mListAdapter.notifyDataSetChanged();

    }

    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void setSubscription(Subscription subscription) {
        // Stored in the base class field mSubscription, where the base class can reach it.
        mSubscription = subscription;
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
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is ended through the presenter once the view has been destroyed.
        mPresenter.unSubscribe();
    }
}
