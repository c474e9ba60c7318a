/*
 * Runs the login screen: it takes a login name and a password, checks them through LoginPresenter,
 * and routes to the next screen. Text watchers on both fields use the presenter's silent checks to
 * switch the login button on or off. Moving focus away from a field runs the full check instead.
 * The login button hands control to the presenter. goMainActivity then picks the next screen from
 * a stored flag and drops this one.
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
import com.ice.shebaoapp_android.presenter.LoginPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.view.ILoginView;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.KeyBoardUtils;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

public class LoginActivity extends BaseActivityPresenter<LoginPresenter> implements ILoginView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.login_loginname)
    EditText mLoginnameET;
    @BindView(R.id.login_password)
    EditText mLoginPasswordET;
    @BindView(R.id.login_login)
    Button loginBt;
    @BindView(R.id.login_tv_regist)
    TextView registTV;
    @BindView(R.id.login_forget_password)
    TextView forgetPasswordTV;

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Writes true under the isfirst key each time this screen is set up, whatever value was
        // stored before.
        SharedPrefUtil.putBoolean("isfirst", true);
        mToolbar.setTitle("");
        registTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(RegistActivity1.class);
            }
        });

        loginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard, tied to the password field, before the login starts.
                // login takes no arguments, so the input reaches the presenter only through
                // getLoginname and getLoginPassword.
                KeyBoardUtils.closeKeybord(mLoginPasswordET, LoginActivity.this);
                mPresenter.login();
            }
        });

        mLoginnameET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The full name check runs only when focus leaves the field. Typing is checked
                // with verifyNameSilently and only drives the button state.
                if (!hasFocus) {
                    mPresenter.verifyName(mLoginnameET.getText().toString());
                }
            }
        });

        mLoginnameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is switched on only when this name and the current password text both
                // pass the silent checks. A name that fails switches it off.
                if (mPresenter.verifyNameSilently(s.toString())) {
                    if (mPresenter.verifyPasswordSilently(mLoginPasswordET.getText().toString())) {
                        changeButtonColor(true);
                    }
                } else {
                    changeButtonColor(false);
                }
            }
        });

        mLoginPasswordET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Runs the full password check when focus leaves the field, in the same way as
                    // the name field.
                    mPresenter.verifyPassword(mLoginPasswordET.getText().toString());
                }
            }
        });

        mLoginPasswordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the name watcher: the new password is checked first, then the current
                // name text.
                if (mPresenter.verifyPasswordSilently(s.toString())) {
                    if (mPresenter.verifyNameSilently(mLoginnameET.getText().toString())) {
                        changeButtonColor(true);
                    }
                } else {
                    changeButtonColor(false);
                }
            }
        });

        forgetPasswordTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ForgetPwdActivity.class);
            }
        });
    }

    @Override
    public String getLoginname() {
        return mLoginnameET.getText().toString();
    }

    @Override
    public String getLoginPassword() {
        return mLoginPasswordET.getText().toString();
    }

    @Override
    public void goMainActivity() {
        // ISCHOOSECITY defaults to false, so a user with no stored value goes to
        // ChooseCityActivity. Only a stored true goes straight to MainActivity.
        if (SharedPrefUtil.getBoolean("ISCHOOSECITY", false)) {
            openActivity(MainActivity.class);
        } else {
            openActivity(ChooseCityActivity.class);
        }
        // The login screen goes to ActivityUtil.remove only after the next screen has been opened.
        ActivityUtil.remove(this);
    }

    /**
     * Sets the enabled state and the background together, so the look always matches whether the
     * button can be clicked: bt_rounded_rectangle when enabled, gray_rounded_rectangle when
     * disabled.
     */
    public void changeButtonColor(boolean enable) {
        if (enable) {
            loginBt.setEnabled(true);
            loginBt.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        } else {
            loginBt.setEnabled(false);
            loginBt.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }
    /**
     * showDialog and dismissDialog let the presenter drive the base activity's loading indicator.
     */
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
        super.onDestroy();
        // Tells the presenter to unsubscribe after the base class has finished its own teardown.
        mPresenter.unSubscribe();
    }

}
