/*
 * Middle step of password recovery. It sends a verification code to the phone number from the
 * "phone" extra and checks the code the user types. The send button calls requestVerifCode, and
 * startTimer locks it during a countdown. The next button is enabled only while verifyVerifyCode
 * accepts the text, and it calls requestValidateVerif. goActivity forwards the phone to
 * ForgetPwdUpdatePwdActivity. mTimer and time are shared by startTimer, the timer task, onPause
 * and onResume, which stop and resume the countdown.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.ForgetPwdValidateVerifPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.view.IForgetPwdValidateVerifView;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.KeyBoardUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPwdValidateVerifActivity extends BaseActivityPresenter<ForgetPwdValidateVerifPresenter> implements IForgetPwdValidateVerifView, View.OnClickListener{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.forgetpwd_bt_next)
    Button nextBT;
    @BindView(R.id.regist_tv_cancel)
    TextView cannelTV;
    @BindView(R.id.forgetpwd_tv_message)
    TextView messageTV;
    @BindView(R.id.forgetpwd_bt_verif)
    Button verifBT;
    @BindView(R.id.forgetpwd_verif)
    EditText verifET;

    private String mPhone;
    /**
     * Starts as an idle Timer, so startTimer can cancel it before the first countdown.
     */
    private Timer mTimer = new Timer();
    /**
     * Seconds left in the countdown. The timer task reads and changes it only inside
     * runOnUiThread, so every access is on the UI thread.
     */
    private int time;

    @Override
    protected void initPresenter() {
        mPresenter = new ForgetPwdValidateVerifPresenter(SheBaoApp.getContext(),this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd2;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        cannelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.remove(ForgetPwdValidateVerifActivity.this);
            }
        });
        mPhone = getIntent().getExtras().getString("phone");
        // Keeps the first three characters and everything from index 7 on. For example,
        // 12345678901 shows as 123****8901. A phone shorter than 7 characters makes substring
        // throw.
        messageTV.setText("将验证码发送到您手机号为"+mPhone.substring(0,3)+"****"+mPhone.substring(7,mPhone.length())+"手机上");
        verifET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(!hasFocus){
                    // The toast check runs only when focus leaves the field. The silent check
                    // below drives the button.
                    mPresenter.verifyVerifyCodeWithToast(verifET.getText().toString());
                }
            }
        });
        verifET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Evaluated on every edit, so the next button follows the code field's validity.
                if(mPresenter.verifyVerifyCode(editable.toString())){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });
        // Both buttons share this activity's onClick, which tells them apart by view id.
        verifBT.setOnClickListener(this);
        nextBT.setOnClickListener(this);
    }

    /**
     * Counts down from 80. The first tick runs at once, then one tick every 1000 ms. The button
     * shows 80 down to 0 seconds, 81 ticks in all, and is enabled again at -1. The task keeps
     * running afterwards, and time keeps falling while the button stays enabled, until the next
     * countdown replaces it.
     */
    @Override
    public void startTimer() {
        time = 80;
        // A cancelled Timer takes no new task, so each countdown gets a new one; the old one stops.
        mTimer.cancel();
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the view changes and the update of
                // time are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(time < 0){
                            verifBT.setEnabled(true);
                            verifBT.setText("重新获取验证码");
                            verifBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
                        }else {
                            verifBT.setEnabled(false);
                            verifBT.setText(time+"秒后重新获取");
                            verifBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
                        }
                        // Decrements after the display, so the first tick shows 80 and the tick
                        // that shows 0 leaves time at -1.
                        time--;
                    }
                });
            }
        };
        mTimer.schedule(timerTask,0,1000);
    }

    public void changeButtonColor(boolean isHight){
        if(isHight){
            nextBT.setEnabled(true);
            nextBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        }else {
            nextBT.setEnabled(false);
            nextBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A countdown that onPause stopped before its end goes on from where it stood.
        if (!verifBT.isEnabled() && time >= 0) {
            // startTimer resets time to 80, so the remaining count is restored afterwards. Its
            // first tick is posted to this UI thread and runs only after onResume returns, so it
            // sees the restored value. For example, a pause at 42 resumes at 42.
            int left = time;
            startTimer();
            time = left;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the timer here freezes time while the screen is hidden, and onResume picks it
        // up from that value.
        if(mTimer != null){
            mTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Any other id does nothing.
        switch (view.getId()){
            case  R.id.forgetpwd_bt_verif:
                //发送验证码
                mPresenter.requestVerifCode();
                break;
            case R.id.forgetpwd_bt_next:
                //校验验证码进入下个界面
                //关闭键盘
                if(verifET.isFocused()){
                    KeyBoardUtils.closeKeybord(verifET,ForgetPwdValidateVerifActivity.this);
                }

                mPresenter.requestValidateVerif();
                break;
        }
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public String getVerifCode() {
        return verifET.getText().toString();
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
    public void goActivity() {
        Bundle bundle = new Bundle();
        // The same "phone" key that ForgetPwdUpdatePwdActivity reads in its initView.
        bundle.putString("phone", mPhone);
        openActivity(ForgetPwdUpdatePwdActivity.class,bundle);
    }
}
