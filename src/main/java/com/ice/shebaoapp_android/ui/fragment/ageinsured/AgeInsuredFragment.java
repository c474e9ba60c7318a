/*
 * Entry screen for old-age insurance, with a toolbar, two text entries that open the payment and
 * account query screens, and an auto-turning image banner. On activity creation, initData fills a
 * list of local drawable ids and then initView wires the toolbar, click listeners and banner
 * pages. Banner turning starts in onResume and when the fragment is shown again. It stops in
 * onPause and when the fragment is hidden.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.ageinsured.AgeInsuredPresenter;
import com.ice.shebaoapp_android.ui.adapter.LocalImageHolderView;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.ageinsured.IAgeInsuredView;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class AgeInsuredFragment extends BaseFragmentPresenter<AgeInsuredPresenter> implements IAgeInsuredView, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.social_tv_oldage_payment)
    TextView mOldagePaymentTV;
    @BindView(R.id.social_tv_oldage_account)
    TextView mOldageAccountTV;
    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;

    /**
     * Resource ids of three local banner drawables; initData rebuilds this list.
     */
    private List<Integer> localImages = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_age_insured;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AgeInsuredPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.social_aged_insured));
        mOldagePaymentTV.setOnClickListener(this);
        mOldageAccountTV.setOnClickListener(this);
        // Banner pages come from Util.getBannerImage, and each page is drawn by a
        // LocalImageHolderView made by the holder factory. The two indicator drawables mark a
        // normal page and the current page, and the indicator row is centered horizontally.
        List<String> bannerImageList = Util.getBannerImage();
        mConvenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, bannerImageList).setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    private void initData() {
        // The list is cleared first so that a repeated onActivityCreated refills it with three ids
        // instead of growing to six.
        localImages.clear();
        localImages.add(R.drawable.banner1);
        localImages.add(R.drawable.banner2);
        localImages.add(R.drawable.banner3);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id and passes a newly created fragment to start, so
        // each click opens a fresh query screen.
        switch (v.getId()) {
            case R.id.social_tv_oldage_payment:
                start(new AgePaymentFragment());
                break;
            case R.id.social_tv_oldage_account:
                start(new AgeAccountFragment());
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        mConvenientBanner.startTurning(5000);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Handles show and hide within the same activity, where onResume and onPause are not
        // called, so turning is paused and resumed here as well.
        if (hidden) {
            //停止翻页
            mConvenientBanner.stopTurning();
        } else {
            //开始自动翻页
            mConvenientBanner.startTurning(5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        mConvenientBanner.stopTurning();
    }
}
