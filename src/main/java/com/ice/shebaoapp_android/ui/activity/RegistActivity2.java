/*
 * Second registration step: the user enters a phone number, a verification code and a login
 * password, ticks the agreement checkbox and submits. RegistPresenter2 does the checks. Watchers
 * on the three fields and on the checkbox keep the submit button enabled only while all three
 * values pass and the box is ticked. The identity number from RegistActivity1 arrives in the
 * intent extras and is returned by getIdentity. A countdown on mTimer locks the code button and is
 * cancelled in onDestroy; goMainActivity, goLoginActivity and finishActivity let the presenter
 * move on.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.presenter.RegistPresenter2;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.view.IRegistView2;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.KeyBoardUtils;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import java.util.Timer;
import java.util.TimerTask;

public class RegistActivity2 extends BaseActivityPresenter<RegistPresenter2> implements IRegistView2, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.regist_tv_cancel)
    TextView cannelTV;
    @BindView(R.id.regist_phone)
    EditText mRegistPhoneET;
    @BindView(R.id.regist_verif)
    EditText mRegistVerifET;
    @BindView(R.id.regist_password)
    EditText mRegistPasswordET;
    @BindView(R.id.regist_bt_verif)
    Button mRegistVerifBT;
    @BindView(R.id.regist_submit)
    Button mRegistSubmitBT;
    @BindView(R.id.regist_agreement1)
    TextView mRegistAgreementTV1;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    /**
     * Seconds left in the code countdown. startTimer sets it, and each tick reads and decrements
     * it on the UI thread.
     */
    private int time;
    /**
     * Identity number passed from RegistActivity1. It stays null when the intent has no extras or
     * no "identity" entry.
     */
    private String identity;
    /**
     * Mirrors the checkbox, so the field watchers and the submit click can test agreement without
     * reading the view.
     */
    private boolean isCheck = false;
    /**
     * Created up front, so the first startTimer can cancel it without a null check.
     */
    private Timer mTimer = new Timer();

    @Override
    protected void initPresenter() {
        mPresenter = new RegistPresenter2(this,this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_regist2;
    }

    /**
     * 获得传递来的identy
     * 设置点击事件
     * 设置各种文本监听
     */
    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries none, hence the guard.
        if (bundle!=null){
            identity = bundle.getString("identity");
        }

        mToolbar.setTitle("");
        cannelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.remove(RegistActivity2.this);
            }
        });

        mRegistAgreementTV1.setOnClickListener(this);
        mRegistSubmitBT.setOnClickListener(this);
        mRegistVerifBT.setOnClickListener(this);

        /**
         * 三次监听
         * 以及是否同意协议
         */
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the box enables the button only if all three fields pass; if one fails,
                // the button is left as it is. Unticking always disables it.
                isCheck = isChecked;
                if (isChecked){
                    if (mPresenter.verifyPhoneNumber(mRegistPhoneET.getText().toString())&&
                            mPresenter.verifyVerifyCode(mRegistVerifET.getText().toString())&&
                            mPresenter.verifyLoginPassword(mRegistPasswordET.getText().toString())){
                        changeButtonColor(true);
                    }
                }else {
                    changeButtonColor(false);
                }
            }
        });

        /**
         * 失去焦点，判断手机号是否正确
         */
        mRegistPhoneET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    mPresenter.verifyPhoneNumberWithToast(mRegistPhoneET.getText().toString());
                }
            }
        });

        mRegistPhoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isCheck comes last, so the three verify calls run even while the box is
                // unticked. Any failed check or an unticked box disables submit.
                if (mPresenter.verifyPhoneNumber(s.toString())&&
                        mPresenter.verifyVerifyCode(mRegistVerifET.getText().toString())&&
                        mPresenter.verifyLoginPassword(mRegistPasswordET.getText().toString())&&
                        isCheck){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });

        /**
         * 失去焦点，判断验证码是否正确设为不能为空
         */
        mRegistVerifET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    mPresenter.verifyVerifyCodeWithToast(mRegistVerifET.getText().toString());
                }
            }
        });

        mRegistVerifET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mPresenter.verifyPhoneNumber(mRegistPhoneET.getText().toString())&&
                        mPresenter.verifyVerifyCode(s.toString())&&
                        mPresenter.verifyLoginPassword(mRegistPasswordET.getText().toString())&&
                        isCheck){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });

        /*
        失去焦点，判断密码是否正确
         */
        mRegistPasswordET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    mPresenter.verifyLoginPasswordWithToast(mRegistPasswordET.getText().toString());
                }
            }
        });

        mRegistPasswordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mPresenter.verifyPhoneNumber(mRegistPhoneET.getText().toString())&&
                        mPresenter.verifyVerifyCode(mRegistVerifET.getText().toString())&&
                        mPresenter.verifyLoginPassword(s.toString())&&
                        isCheck){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });

    }


    /**
     * 请求验证码，完成注册，查看用户协议
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.regist_bt_verif:
                // A code is requested only when verifyPhoneNumber accepts the current phone text.
                // Otherwise the tap does nothing more here.
                if (mPresenter.verifyPhoneNumber(mRegistPhoneET.getText().toString())){
                    mPresenter.requestVerifCode();
                }
                break;
            case R.id.regist_agreement1:
                openActivity(ProtocalActivity.class);
                break;
            case R.id.regist_submit:
                /**
                 * 请求注册
                 */
                if (isCheck){
                    /**关闭键盘
                     */
                    if (mRegistPhoneET.isFocused()){
                        KeyBoardUtils.closeKeybord(mRegistPhoneET,this);
                    }else if (mRegistVerifET.isFocused()){
                        KeyBoardUtils.closeKeybord(mRegistVerifET,this);
                    }else if (mRegistPasswordET.isFocused()){
                        KeyBoardUtils.closeKeybord(mRegistPasswordET,this);
                    }
                    // isCheck is tested again here before the request. The keyboard of at most the
                    // focused field has already been closed, and this activity is handed to
                    // requestRegist.
                    mPresenter.requestRegist(this);
                }
                break;
        }
    }


    //设置按钮颜色
    public void changeButtonColor(boolean state){
        if (state){
            mRegistSubmitBT.setEnabled(true);
            mRegistSubmitBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        }else {
            mRegistSubmitBT.setEnabled(false);
            mRegistSubmitBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }

    //开始计时
    @Override
    public void startTimer() {
        // The countdown starts at 80 with one tick per second. The button shows 80 down to 0
        // seconds, and on the tick at about 81 s, time is -1 and the button is re-enabled. Later
        // ticks keep it enabled, until the next countdown replaces this one's Timer.
        time = 80;
        // A cancelled java.util.Timer cannot schedule new tasks. Each countdown therefore cancels
        // the old Timer, which stops its ticks, and builds a fresh one.
        mTimer.cancel();
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's background thread, but views may only be
                // changed on the UI thread, so each tick posts its work there. As a result, time
                // is only read and changed on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (time<0){
                            mRegistVerifBT.setEnabled(true);
                            mRegistVerifBT.setText("重新获取验证码");
                            mRegistVerifBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
                        }else {
                            mRegistVerifBT.setEnabled(false);
                            mRegistVerifBT.setText(time+"秒后重新获取");
                            mRegistVerifBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
                        }
                        time--;
                    }
                });
            }
        };
        // Zero delay makes the first tick run at once, so the button shows its 80-second text
        // right away and then updates every 1000 ms.
        mTimer.schedule(timerTask,0,1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so no later runnable touches this activity's views after
        // it is destroyed.
        if (mTimer!=null){
            mTimer.cancel();
            mTimer=null;
        }
        mPresenter.unSuScription();
    }

    @Override
    public String getRegistPhone() {
        return mRegistPhoneET.getText().toString();
    }

    @Override
    public String getRegistVerif() {
        return mRegistVerifET.getText().toString();
    }

    @Override
    public String getRegistPassword() {
        return mRegistPasswordET.getText().toString();
    }

    @Override
    public String getIdentity() {
        // Null when RegistActivity2 was started without the identity extra.
        return identity;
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
    public void finishActivity() {
        finish();
    }

    @Override
    public void goMainActivity() {
        // A missing ISCHOOSECITY flag reads as false, so a user who never stored a city choice
        // goes to ChooseCityActivity first.
        if (SharedPrefUtil.getBoolean("ISCHOOSECITY",false)){
            openActivity(MainActivity.class);
        }else {
            openActivity(ChooseCityActivity.class);
        }
        // ActivityUtil.removeStartEndIndex runs only after the next screen has been opened.
        ActivityUtil.removeStartEndIndex();
    }

    @Override
    public void goLoginActivity() {
        ActivityUtil.removeStartIndexNum(1);
    }
}
