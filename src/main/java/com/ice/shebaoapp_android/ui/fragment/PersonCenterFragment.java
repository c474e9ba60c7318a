/*
 * Personal-center tab screen. After the view exists it sets up a drawer toolbar and the
 * new-message icon, fills the name and avatar from the stored UserBean, and routes taps: base info
 * and insured info push fragments onto the Fragmentation stack, and the exit button clears two
 * login flags and goes to LoginActivity through BaseFragment.goActivity. Views are bound by the
 * generated PersonCenterFragment_ViewBinding.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.presenter.personcenter.PersonCenterPresenter;
import com.ice.shebaoapp_android.ui.activity.MessageMqActivity;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.fragment.personcenter.PersonBaseInfoFragment;
import com.ice.shebaoapp_android.ui.fragment.personcenter.PersonageInsuredInfoFragment;
import com.ice.shebaoapp_android.ui.view.personcenter.IPersonCenterView;
import com.ice.shebaoapp_android.ui.widget.CircleImageView;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.Util;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class PersonCenterFragment extends BaseFragmentPresenter<PersonCenterPresenter> implements IPersonCenterView,
        View.OnClickListener {
    @BindView(R.id.back_iv)
    ImageView mBackView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.main_title_iv_message)
    ImageView messageIV;
    @BindView(R.id.center_headimage)
    CircleImageView mCircleImageView;
    @BindView(R.id.person_tv_name)
    TextView personNameTV;
    @BindView(R.id.center_tv_personinfo)
    TextView baseInfoTV;
    @BindView(R.id.center_tv_insured_info)
    TextView insuredInfoTV;
    @BindView(R.id.personcenter_exit)
    Button personCenterBT;
    /**
     * Read from Util.getUserBean in initView and may be null; the base-info tap passes it as is to
     * PersonBaseInfoFragment.newInstance.
     */
    private UserBean.DataListBean mUser;

    @Override
    protected int getLayout() {
        return R.layout.fragment_person_center;
    }

    @Override
    protected void initPresenter() {
        // Built with the application context and this view as its callback target.
        mPresenter = new PersonCenterPresenter(SheBaoApp.getContext(), this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist when initView wires them.
        initView();
    }

    private void initView() {
        setToolBar(mToolbar, mBackView, titleTV, SheBaoApp.getContext().getString(R.string.main_center));
        //根据是否有新消息设置消息图标
        if (SharedPrefUtil.getBoolean("newmessagemq", false)) {
            messageIV.setBackgroundResource(R.drawable.newmessage);
        } else {
            messageIV.setBackgroundResource(R.drawable.message);
        }
        messageIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击icon
                if (SharedPrefUtil.getBoolean("newmessagemq", false)) {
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
        baseInfoTV.setOnClickListener(this);
        insuredInfoTV.setOnClickListener(this);
        personCenterBT.setOnClickListener(this);
        mUser = Util.getUserBean();
        if (mUser != null) {
            // A null AAC003 leaves whatever text the layout already shows in personNameTV.
            if (mUser.getAAC003() != null) {
                personNameTV.setText(mUser.getAAC003());
            }
            // The avatar key is the two values concatenated, e.g. "a1" and "b2" give "a1b2"; with
            // no stored bitmap the layout's default image stays.
            Bitmap bitmap = Util.getBitmap(mUser.getAAC002() + mUser.getAAE005());
            if (bitmap != null) {
                mCircleImageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id; ids not listed fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.center_tv_personinfo:
                start(PersonBaseInfoFragment.newInstance(mUser));
                break;
            case R.id.center_tv_insured_info:
                start(new PersonageInsuredInfoFragment());
                break;
            case R.id.personcenter_exit:
                // Both flags are written before goActivity, so they are already false when
                // LoginActivity starts and the host activity is removed.
                SharedPrefUtil.putBoolean("islogin", false);
                SharedPrefUtil.putBoolean("isfirstchoosecity", false);
                goActivity();
                break;
            default:
                break;
        }
    }


}
