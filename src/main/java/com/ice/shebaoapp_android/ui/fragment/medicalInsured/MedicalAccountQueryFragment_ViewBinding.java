/*
 * Connects the six view fields of MedicalAccountQueryFragment to the views of an inflated layout,
 * and later disconnects them. The constructor looks up each field by id in source. unbind sets
 * every field back to null and clears target, so each binding can be unbound only once.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class MedicalAccountQueryFragment_ViewBinding<T extends MedicalAccountQueryFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind, and its null value marks a binding that has already
   * been cleared.
   */
  protected T target;

  @UiThread
  public MedicalAccountQueryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has another type, so the layout must contain all six ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.cardTV = Utils.findRequiredViewAsType(source, R.id.medical_account_tv_card_content, "field 'cardTV'", TextView.class);
    target.interestTV = Utils.findRequiredViewAsType(source, R.id.medical_account_tv_interest_content, "field 'interestTV'", TextView.class);
    target.balanceTV = Utils.findRequiredViewAsType(source, R.id.medical_account_tv_balance_content, "field 'balanceTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.cardTV = null;
    target.interestTV = null;
    target.balanceTV = null;

    this.target = null;
  }
}
