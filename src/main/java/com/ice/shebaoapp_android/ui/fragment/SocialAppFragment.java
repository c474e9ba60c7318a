/*
 * Runs the home screen: a toolbar with a message icon, an auto-turning image banner, a text line
 * fed by the presenter, and eight tiles that each push an insurance sub-screen. The presenter is
 * built in initPresenter, queried from initView once the activity exists, reports back through the
 * ISocialAppView methods, and has its subscription cancelled in onDestroyView. The banner is
 * started on resume and on becoming visible, and stopped on pause and on being hidden. Tile taps
 * first check a stored flag saying an insured city was chosen; until it is set, a dialog leads to
 * the city picker instead.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.SocialAppPresenter;
import com.ice.shebaoapp_android.ui.activity.ChooseCityActivity;
import com.ice.shebaoapp_android.ui.activity.MessageMqActivity;
import com.ice.shebaoapp_android.ui.adapter.LocalImageHolderView;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.fragment.ageinsured.AgeInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.bearinsured.BearInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.injuryTreatment.InjuryInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.outwork.OutworkInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.InsuredLawsFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.PersonalConsumeFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.WorkGuideFragment;
import com.ice.shebaoapp_android.ui.view.ISocialAppView;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ice.shebaoapp_android.uitls.DialogUtil;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import rx.Subscription;

public class SocialAppFragment extends BaseFragmentPresenter<SocialAppPresenter> implements ISocialAppView, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backView;
    @BindView(R.id.main_title_iv_message)
    ImageView messageIV;

    @BindView(R.id.social_tv_aged_insured)
    TextView mAgedInsuredTV;//养老
    @BindView(R.id.social_tv_medical_insured)
    TextView mMedicalInsuredTV;//医疗
    @BindView(R.id.social_tv_injury_insured)
    TextView mInjuryInsuredTV;//工伤
    @BindView(R.id.social_tv_bear_insured)
    TextView mBearInsuredTV;//生育
    @BindView(R.id.social_tv_outwork_insured)
    TextView mOutworkInsuredTV;//工外
    @BindView(R.id.social_tv_laws_insured)
    TextView mLawsInsuredTV;//法律
    @BindView(R.id.social_tv_work_guide)
    TextView mWorkGuideTV;//劳动
    @BindView(R.id.social_tv_paymentinfo)
    TextView paymentInfoTV;//缴费查询
    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.message)
    TextView messageInfoTV;

    private ObjectAnimator anim;
    /**
     * Rotation position for setMessageInfoTV; it is incremented before use, so the first call
     * shows element 1, not element 0.
     */
    private int index = 0;
    /**
     * Size of the list last passed to setMessageInfoTV, recomputed on every call and used as the
     * wrap-around divisor.
     */
    private int length = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_content;
    }

    @Override
    protected void initPresenter() {
        // The app-wide context from SheBaoApp goes to the presenter, and the fragment itself is
        // passed as the view the presenter reports to.
        mPresenter = new SocialAppPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView reads the bound views and starts the presenter query. onActivityCreated comes
        // before onResume, so the banner pages exist when startTurning is first called.
        initView();
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        //左右
        return new DefaultHorizontalAnimator();
    }

    private void initView() {
        setToolBar(mToolbar, backView, titleTV, SheBaoApp.getContext().getString(R.string.main_title));

        //判断消息是否为新消息，
        if (SharedPrefUtil.getBoolean("newmessagemq", false)) {
            messageIV.setBackgroundResource(R.drawable.newmessage);
        } else {
            messageIV.setBackgroundResource(R.drawable.message);
        }
        // The flag is cleared before the re-check below, so the icon is switched back to the plain
        // drawable before MessageMqActivity opens.
        messageIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只要一点击这个图标，这时前面设置的新标改成否
                if (SharedPrefUtil.getBoolean("newmessagemq", false)) {  //判断原来设置的sharedpreference的是否为是的话就为否熟
                    SharedPrefUtil.putBoolean("newmessagemq", false);

                }
                if (SharedPrefUtil.getBoolean("newmessagemq", false)) {
                    messageIV.setBackgroundResource(R.drawable.newmessage);
                } else {
                    messageIV.setBackgroundResource(R.drawable.message);
                }
                openActivity(MessageMqActivity.class);
            }
        });

        // Starts the presenter's message query; results and loading state come back through
        // update, showDialog and dismissDialog.
        mPresenter.queryMessageInfo();
        updateBannerImage();
        // All eight tiles share this fragment's onClick, which tells them apart by view id.
        mAgedInsuredTV.setOnClickListener(this);
        mMedicalInsuredTV.setOnClickListener(this);
        mInjuryInsuredTV.setOnClickListener(this);
        mBearInsuredTV.setOnClickListener(this);
        mOutworkInsuredTV.setOnClickListener(this);
        mLawsInsuredTV.setOnClickListener(this);
        mWorkGuideTV.setOnClickListener(this);
        paymentInfoTV.setOnClickListener(this);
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
        // Hiding or showing a fragment does not pass through onPause or onResume, so turning is
        // stopped and restarted here as well.
        if (hidden) {
            //不在最前端界面显示
            mConvenientBanner.stopTurning();
        } else {
            //重新显示到最前端
            mConvenientBanner.startTurning(5000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same start/stop pairing, driven by the user-visible hint instead of the hidden state.
        if (isVisibleToUser) {
            //开始自动翻页
            mConvenientBanner.startTurning(5000);
        } else {
            mConvenientBanner.stopTurning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        mConvenientBanner.stopTurning();
    }

    @Override
    public void onClick(View view) {
        // The flag defaults to false, so every tile shows the dialog until a city has been stored.
        // Confirming opens ChooseCityActivity; the tapped tile is not remembered, so the user must
        // tap it again afterwards.
        if (!SharedPrefUtil.getBoolean("ISCHOOSECITY", false)) {
            DialogUtil.showSuccessDialog(mMainActivity, "请设置参保地", new DialogUtil.SuccessClick() {
                @Override
                public void onSuccessClick() {
                    goChooseCity();
                }
            });
        }else {
            // Each id pushes a fresh fragment instance with start(). The payment, laws and
            // work-guide tiles map to the socialother screens, and any other id does nothing.
            switch (view.getId()){
                case R.id.social_tv_aged_insured:
                    start(new AgeInsuredFragment());
                    break;
                case R.id.social_tv_medical_insured:
                    start(new MedicalInsuredFragment());
                    break;
                case R.id.social_tv_injury_insured:
                    start(new InjuryInsuredFragment());
                    break;
                case R.id.social_tv_bear_insured:
                    start(new BearInsuredFragment());
                    break;
                case R.id.social_tv_outwork_insured:
                    start(new OutworkInsuredFragment());
                    break;
                case R.id.social_tv_paymentinfo:
                    start(new PersonalConsumeFragment());
                    break;
                case R.id.social_tv_laws_insured:
                    start(new InsuredLawsFragment());
                    break;
                case R.id.social_tv_work_guide:
                    start(new WorkGuideFragment());
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void update(String message) {
        messageInfoTV.setText(message);
    }

    /**
     * Each call advances index and wraps it by the list size. For example, with three items,
     * successive calls show items 1, 2, 0, 1, and so on. The list must be non-empty, because its
     * size is the divisor.
     */
    public void setMessageInfoTV(List<String> list) {
        index++;
        length = list.size();
        messageInfoTV.setText(list.get(index % length));
    }

    /**
     * Util.getBannerImage supplies the page list. The creator makes one LocalImageHolderView per
     * page, the two drawables are the indicator images, and the indicator is centred horizontally.
     */
    public void updateBannerImage() {
        //本地图片例子
        List<String> localImage = Util.getBannerImage();
        mConvenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, localImage)
                //设置指示器图片
                .setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused})
                //设置指示器显示位置（左、中、右）
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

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
    public void goLogin() {
        goActivity();
    }

    public void goChooseCity() {
        openActivity(ChooseCityActivity.class);
    }


    @Override
    public void setSubscription(Subscription subscription) {
        // Keeps the presenter's subscription in the base-class field mSubscription.
        mSubscription = subscription;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the presenter's pending work once the view is torn down, since its callbacks
        // write into the bound views.
        mPresenter.unSubscribe();
    }
}
