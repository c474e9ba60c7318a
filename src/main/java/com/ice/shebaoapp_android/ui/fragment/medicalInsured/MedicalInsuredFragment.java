/*
 * Hub screen for medical insurance, with an auto-turning image banner above five text entries,
 * each of which opens another fragment. initView fills the banner, centres its indicator and
 * registers this fragment as the click listener for all five entries. onClick then picks a
 * destination by view id. The banner turns only while the screen is visible: it is started in
 * onResume and stopped in onPause, and it is also stopped and restarted when the fragment is
 * hidden or shown.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.medicalinsured.MedicalInsuredPresenter;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.adapter.LocalImageHolderView;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalInsuredView;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class MedicalInsuredFragment extends BaseFragmentPresenter<MedicalInsuredPresenter> implements IMedicalInsuredView, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.social_tv_oldage_payment)
    TextView mOldagePaymentTV;
    @BindView(R.id.social_tv_medical_account)
    TextView mMedicalAccountTV;
    @BindView(R.id.social_tv_medical_payaccount)
    TextView mMedicalPayaccountTV;
    @BindView(R.id.social_tv_medical_consume)
    TextView mMedicalConsumeTV;
    @BindView(R.id.social_tv_medical_finalstatement)
    TextView mMedicalFinalStatementTV;
    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;
    /**
     * Holds three drawable ids added by initData. The banner takes its pages from
     * Util.getBannerImage instead.
     */
    private List<Integer> localImages = new ArrayList<>();
    private MainActivity mMainActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity, because any other activity makes this cast throw
        // ClassCastException.
        mMainActivity = (MainActivity) activity;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_medical_insured;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MedicalInsuredPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData only refills localImages, so its order relative to initView does not affect the
        // banner.
        initData();
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.social_medical_insured));
        final List<String> bannerImageList = Util.getBannerImage();
        // Each page holder comes from this factory as a new LocalImageHolderView. The pages are
        // the strings from Util.getBannerImage, and the indicator uses two drawables.
        mConvenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, bannerImageList).setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused});

        mConvenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // All five entries share one listener. onClick tells them apart by view id.
        mMedicalAccountTV.setOnClickListener(this);
        mOldagePaymentTV.setOnClickListener(this);
        mMedicalPayaccountTV.setOnClickListener(this);
        mMedicalConsumeTV.setOnClickListener(this);
        mMedicalFinalStatementTV.setOnClickListener(this);
    }

    private void initData() {
        // Clearing first means that a repeated onActivityCreated leaves exactly three entries
        // instead of appending duplicates.
        localImages.clear();
        localImages.add(R.drawable.banner1);
        localImages.add(R.drawable.banner2);
        localImages.add(R.drawable.banner3);
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        if (mConvenientBanner.getViewPager() != null) {
            mConvenientBanner.setcurrentitem(0);
        }
        // Turning starts with a 5000 interval even when the reset above was skipped.
        mConvenientBanner.startTurning(5000);
    }

    // 停止自动翻页
    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        mConvenientBanner.stopTurning();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing through fragment transactions does not trigger onPause or onResume,
        // so the banner is stopped and restarted here with the same 5000 interval.
        if (hidden) {
            mConvenientBanner.stopTurning();
        } else {
            mConvenientBanner.startTurning(5000);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tap starts a fresh instance of the destination through the base class start method.
        // Ids not listed below are ignored.
        switch (v.getId()) {
            case R.id.social_tv_oldage_payment://一老
                start(new MedicalResidentFragment());
                break;
            case R.id.social_tv_medical_account://账号信息
                start(new MedicalAccountQueryFragment());
                break;
            case R.id.social_tv_medical_payaccount://参保缴费
                start(new MedicalPayAccountFragment());
                break;
            case R.id.social_tv_medical_consume://就医消费
                start(new MedicalConsumeQueryFragment());
                break;
            case R.id.social_tv_medical_finalstatement://费用结算
                start(new MedicalFinalStatementFragment());
                break;
            default:
                break;
        }
    }
}
