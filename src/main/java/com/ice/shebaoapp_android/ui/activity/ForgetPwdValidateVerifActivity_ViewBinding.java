/*
 * Wires the views of the forget-password verification screen into the fields of its activity, and
 * clears them again. The constructor looks up six views by id under the given root view and
 * assigns each one, cast to its type, to the matching target field. unbind nulls those fields and
 * the stored target, so each binding can be released only once.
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

public class ForgetPwdValidateVerifActivity_ViewBinding<T extends ForgetPwdValidateVerifActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetPwdValidateVerifActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cannelTV = Utils.findRequiredViewAsType(source, R.id.regist_tv_cancel, "field 'cannelTV'", TextView.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.forgetpwd_tv_message, "field 'messageTV'", TextView.class);
    target.verifET = Utils.findRequiredViewAsType(source, R.id.forgetpwd_verif, "field 'verifET'", EditText.class);
    target.verifBT = Utils.findRequiredViewAsType(source, R.id.forgetpwd_bt_verif, "field 'verifBT'", Button.class);
    target.nextBT = Utils.findRequiredViewAsType(source, R.id.forgetpwd_bt_next, "field 'nextBT'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.cannelTV = null;
    target.messageTV = null;
    target.verifET = null;
    target.verifBT = null;
    target.nextBT = null;

    this.target = null;
  }
}
