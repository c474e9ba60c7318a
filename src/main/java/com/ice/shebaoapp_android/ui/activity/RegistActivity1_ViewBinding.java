/*
 * Connects RegistActivity1's six view fields to the views with matching ids inside source, and
 * later clears them. The constructor fills every field. unbind nulls the same fields and drops the
 * target, so the constructor must come first and unbind can succeed only once.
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

public class RegistActivity1_ViewBinding<T extends RegistActivity1> implements Unbinder {
  protected T target;

  @UiThread
  public RegistActivity1_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type. The quoted field text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cannelTV = Utils.findRequiredViewAsType(source, R.id.regist_tv_cancel, "field 'cannelTV'", TextView.class);
    target.registNameET = Utils.findRequiredViewAsType(source, R.id.regist_name, "field 'registNameET'", EditText.class);
    target.registIdentityET = Utils.findRequiredViewAsType(source, R.id.regist_identity, "field 'registIdentityET'", EditText.class);
    target.registSheBaoCardET = Utils.findRequiredViewAsType(source, R.id.regist_shebaocard, "field 'registSheBaoCardET'", EditText.class);
    target.registNextBT = Utils.findRequiredViewAsType(source, R.id.regist_next, "field 'registNextBT'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.cannelTV = null;
    target.registNameET = null;
    target.registIdentityET = null;
    target.registSheBaoCardET = null;
    target.registNextBT = null;

    this.target = null;
  }
}
