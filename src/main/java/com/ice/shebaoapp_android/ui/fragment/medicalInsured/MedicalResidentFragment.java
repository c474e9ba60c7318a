/*
 * Shows one resident medical-insurance record: onActivityCreated sets up the toolbar and asks
 * MedicalResidentPresenter for data, and the presenter answers through the IMedicalResidentView
 * callbacks. updateView copies fields of the first returned DataListBean into the bound TextViews.
 * showDialog, dismissDialog, setSubscription and goLogin forward to helpers and fields of
 * BaseFragmentPresenter. The presenter is built in initPresenter with this fragment as its view,
 * must exist before initView runs, and has its subscription released in onDestroyView.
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
import com.ice.shebaoapp_android.model.medicalinsured.MedicalResidentBean;
import com.ice.shebaoapp_android.presenter.medicalinsured.MedicalResidentPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalResidentView;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.List;

import rx.Subscription;

public class MedicalResidentFragment extends BaseFragmentPresenter<MedicalResidentPresenter> implements IMedicalResidentView
        {

    @BindView(R.id.medical_redical_treat_JMYBLB_content)
    TextView JMYBLBTV;
            @BindView(R.id.medical_redical_treat_TSJMYBLB_content)
            TextView TSJMYBLBTV;
            @BindView(R.id.medical_redical_treat_DWMC_content)
            TextView DWMCTV;
    @BindView(R.id.medical_redical_select_hosiptal_content)
    TextView selectHosiptalTV;
    @BindView(R.id.medical_redical_most_limit_content)
    TextView mostLimitTV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayout() {
        return R.layout.fragment_medical_resident;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MedicalResidentPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs only after super.onActivityCreated returns, so the toolbar setup and the data
        // request follow the base class's handling of this callback.
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar,backIV,titleTV, SheBaoApp.getContext().getString(R.string.medical_redical_query));

        // Only starts the load; the result arrives later through updateView, so nothing here reads
        // data and mPresenter must already be set by initPresenter.
        mPresenter.requestData();
    }

            @Override
            public void updateView(List<MedicalResidentBean.DataListBean> dataList) {
                // Only element 0 is read, so dataList must be non-empty (get(0) on an empty list
                // throws IndexOutOfBoundsException), and any further elements are ignored.
                selectHosiptalTV.setText(dataList.get(0).getHOSPITAL());
                // The amount is concatenated with the suffix 元, so a MAX_MONEY of 1500 is shown as
                // "1500元".
                mostLimitTV.setText(dataList.get(0).getMAX_MONEY()+"元");
                JMYBLBTV.setText(Util.judgeStringNull(dataList.get(0).getJMYBLB()));
                TSJMYBLBTV.setText(Util.judgeStringNull(dataList.get(0).getTSJMYBLB()));
                DWMCTV.setText(Util.judgeStringNull(dataList.get(0).getDWMC()));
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
        // Stored in the base class field mSubscription, so the fragment holds the request the
        // presenter started.
        this.mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView, so the presenter's subscription is let go once the
        // fragment's view is torn down.
        mPresenter.unSubscribe();
    }
}
