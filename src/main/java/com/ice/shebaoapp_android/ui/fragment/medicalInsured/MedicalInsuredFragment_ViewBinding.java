/*
 * Connects the nine view fields of MedicalInsuredFragment to an inflated layout, and disconnects
 * them later. The constructor looks up each field by id in source, including the ConvenientBanner.
 * unbind nulls every field and clears target, so a binding can be released only once.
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
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;

public class MedicalInsuredFragment_ViewBinding<T extends MedicalInsuredFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is the only record that the fields
   * were cleared.
   */
  protected T target;

  @UiThread
  public MedicalInsuredFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type, so the layout must provide all nine views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    // The banner is checked against the project's ConvenientBanner class, so a plain view with
    // this id would fail the binding.
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.mMedicalAccountTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_account, "field 'mMedicalAccountTV'", TextView.class);
    target.mOldagePaymentTV = Utils.findRequiredViewAsType(source, R.id.social_tv_oldage_payment, "field 'mOldagePaymentTV'", TextView.class);
    target.mMedicalPayaccountTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_payaccount, "field 'mMedicalPayaccountTV'", TextView.class);
    target.mMedicalConsumeTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_consume, "field 'mMedicalConsumeTV'", TextView.class);
    target.mMedicalFinalStatementTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_finalstatement, "field 'mMedicalFinalStatementTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.mConvenientBanner = null;
    target.mMedicalAccountTV = null;
    target.mOldagePaymentTV = null;
    target.mMedicalPayaccountTV = null;
    target.mMedicalConsumeTV = null;
    target.mMedicalFinalStatementTV = null;

    // Clearing target releases the fragment and marks this binding as spent.
    this.target = null;
  }
}
