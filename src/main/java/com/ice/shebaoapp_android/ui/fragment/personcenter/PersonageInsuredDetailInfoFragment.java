/*
 * Shows one insurance record's detail: state, first date, and two month counts, with the toolbar
 * title passed in by the caller. newInstance stores five strings as arguments, and initView,
 * called from onActivityCreated, reads them back. The title also picks the layout: one exact title
 * hides both month rows, and any other title fills them.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.personcenter.PersonageInsuredDetailInfoPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.personcenter.IPersonageInsuredDetailInfoView;
import com.ice.shebaoapp_android.uitls.Util;

public class PersonageInsuredDetailInfoFragment extends BaseFragmentPresenter<PersonageInsuredDetailInfoPresenter> implements IPersonageInsuredDetailInfoView {
    /**
     * Private argument keys, written only by newInstance and read by initView.
     */
    private final static String STATE = "STATE";
    private final static String FIRSTTIME = "FIRSTTIME";
    private final static String COUNT = "COUNT";
    private final static String SHITONG = "SHITONG";
    private final static String TITLE = "title";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.personage_insured_state_content)
    TextView stateTV;
    @BindView(R.id.personage_insured_first_time_content)
    TextView timeTV;
    @BindView(R.id.personage_insured_actual_months_content)
    TextView actualMonthTV;
    @BindView(R.id.personage_insured_months_content)
    TextView insuredMonthTV;
    @BindView(R.id.personage_insured_rl_actual_months)
    RelativeLayout actualMonthActualRL;
    @BindView(R.id.personage_insured_rl_months)
    RelativeLayout insuredMonthRL;

    /**
     * All five values are stored as given. The title must be non-null, because initView calls
     * equals on it.
     */
    public static PersonageInsuredDetailInfoFragment newInstance(String state, String firsttime, String count, String shitong, String title) {
        PersonageInsuredDetailInfoFragment fragment = new PersonageInsuredDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATE, state);
        bundle.putString(FIRSTTIME, firsttime);
        bundle.putString(COUNT, count);
        bundle.putString(SHITONG, shitong);
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_personage_insure_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PersonageInsuredDetailInfoPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        Bundle bundle = getArguments();
        String title = bundle.getString(TITLE);
        setToolbarBack(mToolbar, backIV, titleTV, title);
        stateTV.setText(bundle.getString(STATE));
        // The stored first-time value is reformatted by Util.trasformDataFromString before it is
        // shown.
        timeTV.setText(Util.trasformDataFromString(bundle.getString(FIRSTTIME)));
        // For this exact title both month rows are set to GONE, so they take no space. Every other
        // title shows both rows.
        if (title.equals("居民医保")) {
            actualMonthActualRL.setVisibility(View.GONE);
            insuredMonthRL.setVisibility(View.GONE);
        } else {
            // This tests for the text "null", not a Java null. For example, COUNT "null" shows the
            // nodata string, and COUNT "120" shows "120月". A Java null COUNT falls to the else
            // branch and is passed to Util.judgeStringNull.
            if("null".equals(bundle.getString(COUNT))){
                actualMonthTV.setText(SheBaoApp.getContext().getString(R.string.nodata));
            }else {
                actualMonthTV.setText(Util.judgeStringNull(bundle.getString(COUNT)) + "月");
            }
            // Same rule for SHITONG. bundle.get returns the stored String, so the equals check
            // behaves as it would with getString.
            if("null".equals(bundle.get(SHITONG))){
                insuredMonthTV.setText(SheBaoApp.getContext().getString(R.string.nodata));
            }else {
                insuredMonthTV.setText(Util.judgeStringNull(bundle.getString(SHITONG)) + "月");
            }
        }
    }
}
