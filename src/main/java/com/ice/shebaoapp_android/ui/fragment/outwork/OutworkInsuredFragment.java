/*
 * Shows a screen with a toolbar and back button, an image banner that pages automatically, and a
 * text entry that opens OutworkTreatmentQueryFragment. onActivityCreated fills localImages first
 * and then builds the views; the banner's pages come from Util.getBannerImage(). Automatic paging
 * starts in onResume and whenever the fragment is shown again. It stops in onPause and whenever
 * the fragment is hidden, so it runs only while the screen can be seen.
 */
package com.ice.shebaoapp_android.ui.fragment.outwork;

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
import com.ice.shebaoapp_android.presenter.outwork.OutworkInsuredPresenter;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.adapter.LocalImageHolderView;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.outwork.IOutworkInsuredView;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class OutworkInsuredFragment extends BaseFragmentPresenter<OutworkInsuredPresenter> implements IOutworkInsuredView, View.OnClickListener {

    private MainActivity mMainActivity;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.social_tv_outwork_treatment)
    TextView outworkTreat;

    private List<Integer> localImages = new ArrayList<>();
    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means the host activity must be a MainActivity; attaching to any other activity
        // throws ClassCastException here.
        mMainActivity = (MainActivity) activity;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_outwork_insured;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OutworkInsuredPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Each banner page gets a fresh LocalImageHolderView from the creator. The indicator takes
        // the two drawables in order, plain then focused, and is centred horizontally.
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.social_outwork_insured));
        List<String> list = Util.getBannerImage();

        mConvenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, list).setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused}) //设置两个点图片作为翻页指示器
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // This is the only view that sends clicks to this fragment, so onClick's switch needs just
        // this one id.
        outworkTreat.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Clearing first keeps the list at exactly three entries if onActivityCreated runs again
        // on the same instance, for example when the view is recreated.
        localImages.clear();
        localImages.add(R.drawable.banner1);
        localImages.add(R.drawable.banner2);
        localImages.add(R.drawable.banner3);
    }

    /**
     * Resuming restarts automatic paging with a 5000 interval; onPause and onHiddenChanged make
     * the matching stop call.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        mConvenientBanner.startTurning(5000);
    }

    // 停止自动翻页
    @Override
    public void onPause() {
        super.onPause();
        mConvenientBanner.stopTurning();
    }

    /**
     * Showing or hiding a fragment through a transaction does not call onPause or onResume. Paging
     * is therefore stopped and restarted here too, with the same 5000 interval as onResume.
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
        switch (v.getId()) {
            case R.id.social_tv_outwork_treatment:
                // Each click pushes a new query fragment instance through the base class's start
                // method.
                start(new OutworkTreatmentQueryFragment());
                break;
            default:
                break;
        }
    }
}
