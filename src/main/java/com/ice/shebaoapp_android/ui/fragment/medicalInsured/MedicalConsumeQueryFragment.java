/*
 * Lists medical consumption records in a vertical RecyclerView. The base class inflates getLayout
 * and calls initPresenter. Once the activity exists, initView sets the toolbar, attaches an empty
 * adapter and asks the presenter for data. The presenter calls back through the view interface to
 * toggle the loading dialog, store its Subscription, go to login, or deliver records to
 * updateView, which swaps them into the adapter. The presenter is unsubscribed when the view is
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
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.presenter.medicalinsured.MedicalConsumeQueryPresenter;
import com.ice.shebaoapp_android.ui.adapter.MedicalConsumeAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalConsumeQueryView;

import java.util.List;

import rx.Subscription;

public class MedicalConsumeQueryFragment extends BaseFragmentPresenter<MedicalConsumeQueryPresenter> implements IMedicalConsumeQueryView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    /**
     * Created in initView before the request is sent, and reused by every updateView call.
     */
    private MedicalConsumeAdapter mConsumeAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_medical_consume_query;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MedicalConsumeQueryPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.medical_consume_query));
        mConsumeAdapter = new MedicalConsumeAdapter(SheBaoApp.getContext());
        // A RecyclerView lays out no rows without a layout manager, so it is set before the
        // adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getContext()));
        mRecyclerView.setAdapter(mConsumeAdapter);
        // The request is sent last, after the adapter exists, so updateView never meets a null
        // adapter.
        mPresenter.requestData();
    }

    @Override
    public void updateView(List<MedicalPayAccountBean.DataListBean> dataListBeen) {
        // The adapter's list is replaced, then notifyDataSetChanged redraws every row, because no
        // finer-grained change is reported.
        mConsumeAdapter.setMedicalPayAccountBean(dataListBeen);
        mConsumeAdapter.notifyDataSetChanged();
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
        // Ends the presenter's request with the view, so results are not delivered to a torn-down
        // list.
        mPresenter.unSubscribe();
    }
}
