/*
 * Injury insurance menu screen with an auto-scrolling image banner and two entries. One entry
 * opens the injury detail screen and the other opens the treatment query screen. The banner pages
 * come from Util.getBannerImage, and each page is drawn by a LocalImageHolderView. Auto-scrolling
 * runs only while the screen is resumed and not hidden: it starts in onResume and stops in
 * onPause, and onHiddenChanged does the same when the fragment is hidden or shown.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.injuryinsured.InjuryInsuredPresenter;
import com.ice.shebaoapp_android.ui.adapter.LocalImageHolderView;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.injuryinsured.IInjuryInsuredView;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 工伤保险
 */
public class InjuryInsuredFragment extends BaseFragmentPresenter<InjuryInsuredPresenter> implements IInjuryInsuredView, View.OnClickListener {
    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.social_tv_injury_info)
    TextView injuryInfoTV;
    @BindView(R.id.social_tv_injury_treatment)
    TextView injuryTreatTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    /**
     * Filled with three drawable ids by initData; the banner itself is fed from
     * Util.getBannerImage, not from this list.
     */
    private List<Integer> localImages = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_injury_insured;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new InjuryInsuredPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs before initView, so the resource list is ready before the views are set
        // up.
        initData();
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.social_injury_insured));
        List<String> bannerImageList = Util.getBannerImage();
        // The creator is called for each page holder the banner needs, and it returns a new
        // LocalImageHolderView. The page list is the strings returned by Util.getBannerImage.
        mConvenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, bannerImageList)
                //设置指示器图片
                .setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        injuryInfoTV.setOnClickListener(this);
        injuryTreatTV.setOnClickListener(this);
    }

    private void initData() {
        localImages.clear();
        localImages.add(R.drawable.banner1);
        localImages.add(R.drawable.banner2);
        localImages.add(R.drawable.banner3);
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        mConvenientBanner.startTurning(5000L);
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
        // Hiding or showing a fragment does not call onPause or onResume, so scrolling is stopped
        // and restarted here with the same 5000 ms interval.
        if (hidden) {
            mConvenientBanner.stopTurning();
        } else {
            mConvenientBanner.startTurning(5000L);
        }
    }

    @Override
    public void onClick(View v) {
        // Both entry views share this listener, and the view id picks the screen to open. Any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.social_tv_injury_info:
                start(new InjuryConfigInfoFragment());
                break;
            case R.id.social_tv_injury_treatment:
                start(new InjuryTreatmentFragment());
                break;
        }
    }
}
