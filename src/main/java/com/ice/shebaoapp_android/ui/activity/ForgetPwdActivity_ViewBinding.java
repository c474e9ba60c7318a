/*
 * Wires five views of a ForgetPwdActivity into its fields from a source view: a button, a toolbar,
 * a text view and two text fields. unbind releases them. The constructor and unbind must run in
 * that order, and unbind only once.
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
 * Binds the name and ID-number screen of the forgotten-password flow. One instance serves one
 * target.
 */
public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ForgetPwdActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.forgetPwdNextBT = Utils.findRequiredViewAsType(source, R.id.forgetpwd_bt_next, "field 'forgetPwdNextBT'", Button.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The cancel text uses the regist_tv_cancel id, so the layout behind this screen must
        // contain a view with that id.
        target.cannelTV = Utils.findRequiredViewAsType(source, R.id.regist_tv_cancel, "field 'cannelTV'", TextView.class);
        target.nameET = Utils.findRequiredViewAsType(source, R.id.forgetpwd_tv_name, "field 'nameET'", EditText.class);
        target.identityET = Utils.findRequiredViewAsType(source, R.id.forgetpwd_tv_identity, "field 'identityET'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.forgetPwdNextBT = null;
        target.mToolbar = null;
        target.cannelTV = null;
        target.nameET = null;
        target.identityET = null;

        // Dropping the target last marks the binding as cleared, which the null check at the top
        // of unbind relies on.
        this.target = null;
    }
}
