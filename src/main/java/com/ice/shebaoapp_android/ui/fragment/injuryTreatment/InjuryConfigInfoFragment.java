/*
 * Shows the user's injury case details: employer, time of the incident, disability grade, benefit
 * type and injured body part. Opening the view triggers a presenter request, and the presenter
 * hands back a list of records through updateView. Only the first record's fields are written into
 * the five text views. The remaining callbacks pass loading, subscription and login events to the
 * base fragment.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.InjuryConfigInfoBean;
import com.ice.shebaoapp_android.presenter.injuryinsured.InjuryConfigInfoPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.injuryinsured.IInjuryConfigInfoView;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.List;

import rx.Subscription;

/**
 * 工伤配置信息
 */
public class InjuryConfigInfoFragment extends BaseFragmentPresenter<InjuryConfigInfoPresenter> implements IInjuryConfigInfoView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.injury_origanization_name_content)
    TextView injuryOriganizationNameTV;  //单位名称
    @BindView(R.id.injury_happen_time_content)
    TextView injuryHappenTimeTV; //发生时间
    @BindView(R.id.injury_maim_grade_content)
    TextView injuryMaimGradeTV;    //伤残等级
    @BindView(R.id.injury_assert_type_content)
    TextView injuryAssertType;  //待遇类型
    @BindView(R.id.injury_hurt_part_content)
    TextView injuryHurtPartTV;  //受伤部位


    @Override
    protected int getLayout() {
        return R.layout.fragment_injury_config_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new InjuryConfigInfoPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.injury_config_info));
        // The request starts as soon as the toolbar is set up, and its result comes back later
        // through updateView.
        mPresenter.requestData();
    }

    @Override
    public void updateView(List<InjuryConfigInfoBean.DataListBean> dataListBean) {
        // Only element 0 is displayed, so any further records in the list are ignored. Each text
        // value passes through Util.judgeStringNull before it is shown.
        injuryOriganizationNameTV.setText(Util.judgeStringNull(dataListBean.get(0).getUNIT_NAME()));
        // The time value is formatted by Util.splitString3 with "-" as its separator instead of
        // the null check the other fields use.
        injuryHappenTimeTV.setText(Util.splitString3(dataListBean.get(0).getHAPPEN_TIME(),"-"));
        injuryMaimGradeTV.setText(Util.judgeStringNull(dataListBean.get(0).getMAIM_GRADE()));
        injuryAssertType.setText(Util.judgeStringNull(dataListBean.get(0).getPURSUANT_TYPE()));
        injuryHurtPartTV.setText(Util.judgeStringNull(dataListBean.get(0).getHURT_PART()));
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
        // Stored in the base class field so the base fragment holds the presenter's request.
        mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter's subscription after the views are destroyed, so no update
        // reaches the cleared text views.
        mPresenter.unSubscribe();
    }
}
