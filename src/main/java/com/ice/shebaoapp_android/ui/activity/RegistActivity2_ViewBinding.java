/*
 * Connects the views of RegistActivity2's layout to its fields and clears them again, as a
 * ButterKnife Unbinder. The constructor looks up each view by id in the source view and casts it
 * to the field's type. unbind sets each of those nine fields back to null and then drops the
 * target, so it can run only once per binding.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class RegistActivity2_ViewBinding<T extends RegistActivity2> implements Unbinder {
    protected T target;

    @UiThread
    public RegistActivity2_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in its message when the id is
        // missing or the view has another type, so a layout change shows up at bind time.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.cannelTV = Utils.findRequiredViewAsType(source, R.id.regist_tv_cancel, "field 'cannelTV'", TextView.class);
        target.mRegistPhoneET = Utils.findRequiredViewAsType(source, R.id.regist_phone, "field 'mRegistPhoneET'", EditText.class);
        target.mRegistVerifET = Utils.findRequiredViewAsType(source, R.id.regist_verif, "field 'mRegistVerifET'", EditText.class);
        target.mRegistPasswordET = Utils.findRequiredViewAsType(source, R.id.regist_password, "field 'mRegistPasswordET'", EditText.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
        target.mRegistAgreementTV1 = Utils.findRequiredViewAsType(source, R.id.regist_agreement1, "field 'mRegistAgreementTV1'", TextView.class);
        target.mRegistSubmitBT = Utils.findRequiredViewAsType(source, R.id.regist_submit, "field 'mRegistSubmitBT'", Button.class);
        target.mRegistVerifBT = Utils.findRequiredViewAsType(source, R.id.regist_bt_verif, "field 'mRegistVerifBT'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, so a double unbind is reported rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.cannelTV = null;
        target.mRegistPhoneET = null;
        target.mRegistVerifET = null;
        target.mRegistPasswordET = null;
        target.mCheckBox = null;
        target.mRegistAgreementTV1 = null;
        target.mRegistSubmitBT = null;
        target.mRegistVerifBT = null;

        // Clearing target last is what arms the null check above for any later call.
        this.target = null;
    }
}
