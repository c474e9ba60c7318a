/*
 * Service tab screen: it sets up a toolbar whose left icon opens the drawer, a message icon
 * reflecting a stored new-message flag, and two text entries that push FixedMedicalFragment or
 * AdmintionInstitutionFragment onto the Fragmentation stack. Views are bound by the generated
 * IncrementServerFragment_ViewBinding, and the wiring happens in onActivityCreated once the view
 * exists.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.injuryinsured.IncrementServerPresenter;
import com.ice.shebaoapp_android.ui.activity.MessageMqActivity;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.fragment.incrementserver.AdmintionInstitutionFragment;
import com.ice.shebaoapp_android.ui.fragment.incrementserver.FixedMedicalFragment;
import com.ice.shebaoapp_android.ui.view.incrementserver.IIncrementServerView;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class IncrementServerFragment extends BaseFragmentPresenter<IncrementServerPresenter>
        implements IIncrementServerView, View.OnClickListener {
    @BindView(R.id.back_iv)
    ImageView mBackView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.main_title_iv_message)
    ImageView messageIV;
    @BindView(R.id.server_tv_medical)
    TextView medicalTV;
    @BindView(R.id.server_tv_business_pay)
    TextView businessPayTV;

    @Override
    protected int getLayout() {
        return R.layout.fragment_increment_server;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets the application context rather than the activity, together with this
        // view.
        mPresenter = new IncrementServerPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onCreateView, so the bound views are already available to
        // initView.
        initView();
    }

    private void initView() {
        setToolBar(mToolbar, mBackView, titleTV, SheBaoApp.getContext().getString(R.string.main_server));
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
        //进行点击事件处理
        medicalTV.setOnClickListener(this);
        businessPayTV.setOnClickListener(this);
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        // Fragments started from here slide horizontally instead of using the default animation.
        return new DefaultHorizontalAnimator();
    }


    @Override
    public void onClick(View v) {
        // Each matching tap pushes a new fragment instance with start; ids other than the two
        // entries do nothing.
        switch (v.getId()) {
            case R.id.server_tv_medical:
                start(new FixedMedicalFragment());
                break;
            case R.id.server_tv_business_pay:
                start(new AdmintionInstitutionFragment());
                break;
            default:
                break;
        }
    }
}
