/*
 * Final step of password recovery. The user sets a new password for the phone number that arrives
 * in the "phone" extra. The text watcher enables the button only while verifyLoginPassword accepts
 * the text. A click closes the keyboard and calls requestData, and the presenter reads its input
 * through getPhone and getPassword. When the presenter calls goActivity,
 * ActivityUtil.removeStartIndexNum is called with 1.
 */
package com.ice.shebaoapp_android.ui.activity;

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
import com.ice.shebaoapp_android.presenter.ForgetPwdUpdatePwdPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.view.IForgetPwdUpdatePwdView;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.KeyBoardUtils;

public class ForgetPwdUpdatePwdActivity extends BaseActivityPresenter<ForgetPwdUpdatePwdPresenter> implements IForgetPwdUpdatePwdView{

    @BindView(R.id.forgetpwd_bt_updatepwd)
    Button updatepwdBT;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.regist_tv_cancel)
    TextView cannelTV;
    @BindView(R.id.forgetpwd_tv_pwd)
    EditText forgetpwdET;

    private String mPhone;

    @Override
    protected void initPresenter() {
        mPresenter = new ForgetPwdUpdatePwdPresenter(SheBaoApp.getContext(),this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forgetpwd_updatepwd;
    }

    @Override
    protected void initView() {
        // getExtras() returns null for an intent without extras, so this screen must be started
        // with a bundle that holds "phone". ForgetPwdValidateVerifActivity.goActivity supplies
        // one.
        mPhone = getIntent().getExtras().getString("phone");
        mToolbar.setTitle("");
        cannelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.remove(ForgetPwdUpdatePwdActivity.this);
            }
        });
        forgetpwdET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checked on every edit, so clearing the field disables the button again.
                if(mPresenter.verifyLoginPassword(editable.toString())){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });
        updatepwdBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                if(forgetpwdET.isFocused()){
                    KeyBoardUtils.closeKeybord(forgetpwdET,ForgetPwdUpdatePwdActivity.this);
                }
                // Runs even when the field did not have focus. The button is clickable only while
                // it is enabled.
                mPresenter.requestData();
            }
        });
    }

    /**
     * Keeps the enabled state and the background in step, as on the other recovery screens.
     */
    public void changeButtonColor(boolean isHight){
        if(isHight){
            updatepwdBT.setEnabled(true);
            updatepwdBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        }else {
            updatepwdBT.setEnabled(false);
            updatepwdBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }
    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public String getPassword() {
        return forgetpwdET.getText().toString();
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
        ActivityUtil.removeStartIndexNum(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its subscription once the screen is gone.
        mPresenter.unSubscribe();
    }
}
