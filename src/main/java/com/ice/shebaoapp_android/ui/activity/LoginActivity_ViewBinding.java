/*
 * Finds six login-screen views in a source view and assigns them to a LoginActivity's fields: the
 * toolbar, the name and password fields, the login button and two text links. unbind reverses
 * this, setting each field back to null so the activity stops holding the views, and can be called
 * once per binding.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Binds the views of LoginActivity from a source view and clears them again on unbind.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Each call throws IllegalStateException naming the field when the id has no view or the
        // view has another type. A layout change therefore shows up at bind time rather than as a
        // later NullPointerException.
        target.mLoginnameET = Utils.findRequiredViewAsType(source, R.id.login_loginname, "field 'mLoginnameET'", EditText.class);
        target.mLoginPasswordET = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPasswordET'", EditText.class);
        target.loginBt = Utils.findRequiredViewAsType(source, R.id.login_login, "field 'loginBt'", Button.class);
        target.registTV = Utils.findRequiredViewAsType(source, R.id.login_tv_regist, "field 'registTV'", TextView.class);
        target.forgetPasswordTV = Utils.findRequiredViewAsType(source, R.id.login_forget_password, "field 'forgetPasswordTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mLoginnameET = null;
        target.mLoginPasswordET = null;
        target.loginBt = null;
        target.registTV = null;
        target.forgetPasswordTV = null;

        this.target = null;
    }
}
