/*
 * Binds the eighteen view fields of MedicalStatementDetailFragment. The constructor finds each id
 * under the root view passed in, checks the view's class and stores it in the fragment's
 * package-private field. unbind clears the same eighteen fields and then its own target reference.
 * Every field bound in the constructor is nulled in unbind, so a new view field has to be added in
 * both places.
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
 * T lets the binding accept subclasses of the fragment as well. Writing the default-access fields
 * requires this class to share the fragment's package.
 */
public class MedicalStatementDetailFragment_ViewBinding<T extends MedicalStatementDetailFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Marked for the main thread because it reads and stores views.
   */
  @UiThread
  public MedicalStatementDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent under source or the view is not of the
    // stated class, with the quoted field name in the message. A layout missing any of these ids
    // therefore fails here instead of leaving a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.statementDetailSerialTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_serial, "field 'statementDetailSerialTV'", TextView.class);
    target.socialcardTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_socialcard_content, "field 'socialcardTV'", TextView.class);
    target.statementDetailHospatalTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_hospatal_content, "field 'statementDetailHospatalTV'", TextView.class);
    target.statementDetailHospitaltimeTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_hospitaltime_content, "field 'statementDetailHospitaltimeTV'", TextView.class);
    target.statementDetailDoctornumberTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_doctornumber_content, "field 'statementDetailDoctornumberTV'", TextView.class);
    target.statementDetailLeaveofficesTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_leaveoffices_content, "field 'statementDetailLeaveofficesTV'", TextView.class);
    // leavediagnoseTV binds R.id.statement_detail_tv_leavediagnose_content, which initView fills
    // from the CHUYZD key.
    target.leavediagnoseTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_leavediagnose_content, "field 'leavediagnoseTV'", TextView.class);
    target.statementDetailLeavetimeTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_leavetime_content, "field 'statementDetailLeavetimeTV'", TextView.class);
    target.statementDetailMedicalfeeTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_medicalfee_content, "field 'statementDetailMedicalfeeTV'", TextView.class);
    target.QFJETV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_QFJE_content, "field 'QFJETV'", TextView.class);
    target.statementDetailBbaseinsuredTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_baseinsured_content, "field 'statementDetailBbaseinsuredTV'", TextView.class);
    target.statementDetailBiginsuredTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_biginsured_content, "field 'statementDetailBiginsuredTV'", TextView.class);
    target.statementDetailOderlyTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_orderly_content, "field 'statementDetailOderlyTV'", TextView.class);
    target.statementDetailTtypeTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_type_content, "field 'statementDetailTtypeTV'", TextView.class);
    target.statementDetailTworefundTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_tworefund_content, "field 'statementDetailTworefundTV'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException here, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views, so they are not kept after
    // the view is gone.
    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.statementDetailSerialTV = null;
    target.socialcardTV = null;
    target.statementDetailHospatalTV = null;
    target.statementDetailHospitaltimeTV = null;
    target.statementDetailDoctornumberTV = null;
    target.statementDetailLeaveofficesTV = null;
    target.leavediagnoseTV = null;
    target.statementDetailLeavetimeTV = null;
    target.statementDetailMedicalfeeTV = null;
    target.QFJETV = null;
    target.statementDetailBbaseinsuredTV = null;
    target.statementDetailBiginsuredTV = null;
    target.statementDetailOderlyTV = null;
    target.statementDetailTtypeTV = null;
    target.statementDetailTworefundTV = null;

    // Cleared last, after the fields, so a later call hits the check above.
    this.target = null;
  }
}
