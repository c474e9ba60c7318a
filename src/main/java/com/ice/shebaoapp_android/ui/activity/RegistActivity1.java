/*
 * First registration step, where the user enters a real name, an identity number and a social
 * security card number. RegistPresenter1 does all the checking. Three TextWatchers re-run its
 * quiet verify methods to enable or grey out the next button, while focus-loss listeners call the
 * toast variants. Pressing next closes the keyboard and calls the presenter's next. The presenter
 * can read the input through the three getters, and openActivity(String) forwards an identity
 * number to RegistActivity2.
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
import com.ice.shebaoapp_android.presenter.RegistPresenter1;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.view.IRegistView1;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.KeyBoardUtils;

/**
 * 注册功能的第一个页面用来做社保验证
 */
public class RegistActivity1 extends BaseActivityPresenter<RegistPresenter1>implements IRegistView1 {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.regist_tv_cancel)
    TextView cannelTV;
    @BindView(R.id.regist_name)
    EditText registNameET;
    @BindView(R.id.regist_identity)
    EditText registIdentityET;
    @BindView(R.id.regist_shebaocard)
    EditText registSheBaoCardET;
    @BindView(R.id.regist_next)
    Button registNextBT;

    @Override
    protected void initPresenter() {
        // initView calls mPresenter straight away, so this must run before initView.
        mPresenter = new RegistPresenter1(this,this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        cannelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.remove(RegistActivity1.this);
            }
        });

        /**
         * 进行一次监听
         */
        if (mPresenter.verifyName(registNameET.getText().toString())&&
                mPresenter.verifyIdentity(registIdentityET.getText().toString())&&
                mPresenter.verifySheBaoCard(registSheBaoCardET.getText().toString())){
            // Sets the button's starting state from whatever the fields hold now, because the
            // watchers below only react to later edits. The && chain stops at the first failing
            // check.
            changeButtonColor(true);
        }else {
            changeButtonColor(false);
        }

        /**
         * 下一步
         */
        registNextBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The else-if chain closes the keyboard for at most one field, the focused one. If
                // no field has focus, no keyboard call is made.
                if (registNameET.isFocused()){
                    KeyBoardUtils.closeKeybord(registNameET,RegistActivity1.this);
                }else if (registIdentityET.isFocused()){
                    KeyBoardUtils.closeKeybord(registIdentityET,RegistActivity1.this);
                }else if (registSheBaoCardET.isFocused()){
                    KeyBoardUtils.closeKeybord(registSheBaoCardET,RegistActivity1.this);
                }
                // The presenter runs after the keyboard is closed. It can read the entered values
                // through getRegistName, getRegistIdentity and getRegistSheBaoCard.
                mPresenter.next();
            }
        });

        /*
        一次失去焦点，判断是否真实姓名
         */
        registNameET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // verifyNameWithToast runs only when focus leaves the field, not on every
                // keystroke.
                if (!hasFocus){
                    mPresenter.verifyNameWithToast(registNameET.getText().toString());
                }
            }
        });

        /**
         * 二次监听
         */
        registNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher rechecks all three fields, taking the edited text from s and the
                // other two from their EditTexts. Because && short-circuits, a valid name with a
                // failing identity never reaches verifySheBaoCard, and the button is disabled.
                if (mPresenter.verifyName(s.toString())
                        &&mPresenter.verifyIdentity(registIdentityET.getText().toString())
                        &&mPresenter.verifySheBaoCard(registSheBaoCardET.getText().toString())){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });

        /**
         * 失去焦点，判断身份证号是否正确
         */
        registIdentityET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    // As with the name field, the toast check waits for focus to leave. The
                    // watchers use verifyIdentity, which has no toast.
                    mPresenter.verifyIdentityWithToast(registIdentityET.getText().toString());
                }
            }
        });

        registIdentityET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mPresenter.verifyName(registNameET.getText().toString())
                        &&mPresenter.verifyIdentity(s.toString())
                        &&mPresenter.verifySheBaoCard(registSheBaoCardET.getText().toString())){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });

        registSheBaoCardET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The card number check works the same way, with s supplying the card text and the
                // other two values read from their fields.
                if (mPresenter.verifyName(registNameET.getText().toString())
                        &&mPresenter.verifyIdentity(registIdentityET.getText().toString())
                        &&mPresenter.verifySheBaoCard(s.toString())){
                    changeButtonColor(true);
                }else {
                    changeButtonColor(false);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unSubscribe();
    }


    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void dismissDialog() {
        dismissLoading();
    }

    //开启新的activity
    @Override
    public void openActivity(String identy) {
        // RegistActivity2.initView reads this value back with getString("identity"), so the key
        // must match there.
        Bundle bundle = new Bundle();
        bundle.putString("identity",identy);
        openActivity(RegistActivity2.class,bundle);
    }


    //获取真实姓名，IdentityCard, SheBaoCard
    @Override
    public String getRegistName() {
        // Each getter reads the live text at call time, so the presenter sees whatever is typed
        // when it asks.
        return registNameET.getText().toString();
    }

    @Override
    public String getRegistIdentity() {
        return registIdentityET.getText().toString();
    }

    @Override
    public String getRegistSheBaoCard() {
        return registSheBaoCardET.getText().toString();
    }


    //设置按钮颜色
    public void changeButtonColor(boolean state){
        // Enabled state and background switch together: the enabled button gets
        // bt_rounded_rectangle and the disabled one gray_rounded_rectangle, the same pair
        // RegistActivity2 uses.
        if (state){
            registNextBT.setEnabled(true);
            registNextBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        }else {
            registNextBT.setEnabled(false);
            registNextBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }
}
