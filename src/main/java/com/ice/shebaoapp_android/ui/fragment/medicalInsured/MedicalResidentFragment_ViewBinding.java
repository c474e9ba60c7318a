/*
 * Wires MedicalResidentFragment's view fields. The constructor looks up each of the eight ids
 * under the given root view, checks the view's type and assigns it to the matching package-private
 * field. unbind sets the same fields back to null. One binding serves one target, and after unbind
 * it refuses further use.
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

/**
 * The fields it writes have default access, so this class has to stay in the fragment's package.
 */
public class MedicalResidentFragment_ViewBinding<T extends MedicalResidentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MedicalResidentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing under source
    // or the view has another type, so a layout lacking any of these ids cannot be bound.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.JMYBLBTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_treat_JMYBLB_content, "field 'JMYBLBTV'", TextView.class);
    target.TSJMYBLBTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_treat_TSJMYBLB_content, "field 'TSJMYBLBTV'", TextView.class);
    target.DWMCTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_treat_DWMC_content, "field 'DWMCTV'", TextView.class);
    target.selectHosiptalTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_select_hosiptal_content, "field 'selectHosiptalTV'", TextView.class);
    target.mostLimitTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_most_limit_content, "field 'mostLimitTV'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.JMYBLBTV = null;
    target.TSJMYBLBTV = null;
    target.DWMCTV = null;
    target.selectHosiptalTV = null;
    target.mostLimitTV = null;

    this.target = null;
  }
}
