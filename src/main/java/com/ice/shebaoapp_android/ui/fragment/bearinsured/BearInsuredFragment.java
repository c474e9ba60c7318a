/*
 * A social-insurance home screen that shows an auto-scrolling image banner and a tappable text
 * that opens the claim query screen. After the activity is created, initData fills a local list of
 * drawable ids. initView then sets the toolbar, builds the banner pages from Util.getBannerImage()
 * and registers this fragment as the click listener. Banner turning runs every 5000 ms while the
 * fragment is resumed and visible, and stops on pause or hide.
 */
package com.ice.shebaoapp_android.ui.fragment.bearinsured;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.bearinsured.BearInsuredPresenter;
import com.ice.shebaoapp_android.ui.adapter.LocalImageHolderView;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.IBearInsured;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * des:生育保险
 */

public class BearInsuredFragment extends BaseFragmentPresenter<BearInsuredPresenter> implements IBearInsured, View.OnClickListener {


    @BindView(R.id.social_tv_bear_treatment)
    TextView bearTreatTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;

    /**
     * Holds three drawable ids, filled by initData; the list is owned by this fragment instance.
     */
    private List<Integer> localImages = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_bear_insured;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BearInsuredPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data setup runs before view setup.
        initData();
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Toolbar title comes from a string resource; back-icon handling is left to the base
        // class.
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.bear_treatment_query));
        List<String> bannerImageList = Util.getBannerImage();
        // Each banner page gets a new LocalImageHolderView from this creator. The page list is the
        // strings from Util.getBannerImage(), not localImages. The setters return the banner so
        // the indicator drawables and centre alignment can be chained.
        mConvenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, bannerImageList)
                .setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Routes taps on the treatment text to onClick below.
        bearTreatTV.setOnClickListener(this);

    }

    /**
     * 初始化数据,banner的图片
     */
    private void initData() {
        // Clearing first keeps the list at three entries if onActivityCreated runs again; without
        // it a second call would grow the list to six.
        localImages.clear();
        localImages.add(R.drawable.banner1);
        localImages.add(R.drawable.banner2);
        localImages.add(R.drawable.banner3);
    }

    //开始自动翻页
    @Override
    public void onResume() {
        // Turning restarts on every resume with a 5000 ms page interval.
        super.onResume();
        //开始自动翻页
        mConvenientBanner.startTurning(5000);
    }

    //停止自动翻页
    @Override
    public void onPause() {
        // Stopping here keeps the banner from flipping pages while the fragment is paused.
        super.onPause();
        //停止翻页
        mConvenientBanner.stopTurning();
    }

    /**
     * Show and hide transactions on a fragment do not pass through onPause or onResume, so turning
     * is toggled here as well, with the same 5000 ms interval.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mConvenientBanner.stopTurning();
        } else {
            mConvenientBanner.startTurning(5000);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the treatment text id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.social_tv_bear_treatment:
                // Hands a fresh BearInsuredQueryFragment to the base class's start.
                start(new BearInsuredQueryFragment());
                break;
        }
    }
}
