/*
 * First step of password recovery. The user enters a name and an identity value, and "next" asks
 * the presenter to request data. Each text watcher re-checks both fields with verifyName and
 * verifyIdentity on every edit, so the button is enabled only while both pass. Focus loss runs the
 * toast variants instead. The presenter reads input through getName and getVerify. On success it
 * calls goActivity with a phone number, which is passed to ForgetPwdValidateVerifActivity under
 * the key "phone".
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
import com.ice.shebaoapp_android.presenter.ForgetPwdPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.view.IForgetPwdView;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.KeyBoardUtils;

public class ForgetPwdActivity extends BaseActivityPresenter<ForgetPwdPresenter> implements IForgetPwdView{

    @BindView(R.id.forgetpwd_bt_next)
    Button forgetPwdNextBT;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.regist_tv_cancel)
    TextView cannelTV;
    @BindView(R.id.forgetpwd_tv_name)
    EditText nameET;
    @BindView(R.id.forgetpwd_tv_identity)
    EditText identityET;

    @Override
    protected void initPresenter() {
        // The presenter gets the application context, not this activity, as its Context.
        mPresenter = new ForgetPwdPresenter(SheBaoApp.getContext(),this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd1;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        cannelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.remove(ForgetPwdActivity.this);
            }
        });
        forgetPwdNextBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭键盘
                if(nameET.isFocused()){
                    // The keyboard is closed only for whichever field has focus. If neither has
                    // focus, nothing is closed.
                    KeyBoardUtils.closeKeybord(nameET,ForgetPwdActivity.this);
                }else if(identityET.isFocused()){
                    KeyBoardUtils.closeKeybord(identityET,ForgetPwdActivity.this);
                }

                // Any exception thrown by requestData is caught and printed, so the click handler
                // never lets it propagate.
                try {
                    mPresenter.requestData();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        nameET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Runs on focus loss only. It uses verifyNameWithToast, not the verifyName check
                // that drives the button.
                if(!hasFocus){
                    mPresenter.verifyNameWithToast(nameET.getText().toString());
                }
            }
        });
        nameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The edited text comes from the Editable, and the other field is read from its
                // EditText. Both must pass for the button to be enabled.
                if(mPresenter.verifyName(editable.toString()) && mPresenter.verifyIdentity(identityET.getText().toString())){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });
        identityET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Runs on focus loss only, through verifyIdentityWithToast.
                if(!hasFocus){
                    mPresenter.verifyIdentityWithToast(identityET.getText().toString());
                }
            }
        });
        identityET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the name watcher with the roles swapped, so the button state never
                // depends on which field was edited last.
                if(mPresenter.verifyName(nameET.getText().toString()) && mPresenter.verifyIdentity(editable.toString())){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });
    }

    /**
     * Sets the enabled state and the background together, so a grey button is always also a
     * disabled one.
     */
    public void changeButtonColor(boolean isHight){
        if(isHight){
            forgetPwdNextBT.setEnabled(true);
            forgetPwdNextBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        }else {
            forgetPwdNextBT.setEnabled(false);
            forgetPwdNextBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }

    @Override
    public String getName() {
        return nameET.getText().toString();
    }

    @Override
    public String getVerify() {
        // Returns the identity field's text, which the presenter reads as the verify value.
        return identityET.getText().toString();
    }

    @Override
    public void goActivity(String phone) {
        Bundle bundle = new Bundle();
        // The key "phone" is the one that ForgetPwdValidateVerifActivity reads from its extras in
        // initView.
        bundle.putString("phone", phone);
        openActivity(ForgetPwdValidateVerifActivity.class,bundle);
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
    protected void onDestroy() {
        // Unsubscribes before super.onDestroy, the reverse of the order used on the other screens.
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
