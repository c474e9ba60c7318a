/*
 * Connects the views of PersonBaseInfoFragment's layout to its fields and later releases them. The
 * constructor finds each id inside the given root view and assigns the typed result to the
 * matching field of target. unbind then sets those fields, and its own target reference, to null.
 * Because of that, each binding object can be unbound only once.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class PersonBaseInfoFragment_ViewBinding<T extends PersonBaseInfoFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; it is null after unbind.
   */
  protected T target;

  @UiThread
  public PersonBaseInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type. The layout must therefore contain all eleven ids with matching
    // view classes.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.personNameTV = Utils.findRequiredViewAsType(source, R.id.person_base_name_content, "field 'personNameTV'", TextView.class);
    target.personSexTV = Utils.findRequiredViewAsType(source, R.id.person_base_sex_content, "field 'personSexTV'", TextView.class);
    target.personShebaoCardTV = Utils.findRequiredViewAsType(source, R.id.person_base_shebao_card_content, "field 'personShebaoCardTV'", TextView.class);
    target.personSheBaoCardnumTV = Utils.findRequiredViewAsType(source, R.id.person_base_shebao_cardnum_content, "field 'personSheBaoCardnumTV'", TextView.class);
    target.personBankNameTV = Utils.findRequiredViewAsType(source, R.id.person_base_bank_name_content, "field 'personBankNameTV'", TextView.class);
    target.bookbuildingTV = Utils.findRequiredViewAsType(source, R.id.person_base_bookbuilding_content, "field 'bookbuildingTV'", TextView.class);
    target.socialCompanyTV = Utils.findRequiredViewAsType(source, R.id.person_base_tv_socialcompany_content, "field 'socialCompanyTV'", TextView.class);
    target.unitNameTV = Utils.findRequiredViewAsType(source, R.id.person_base_tv_unitname_content, "field 'unitNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.personNameTV = null;
    target.personSexTV = null;
    target.personShebaoCardTV = null;
    target.personSheBaoCardnumTV = null;
    target.personBankNameTV = null;
    target.bookbuildingTV = null;
    target.socialCompanyTV = null;
    target.unitNameTV = null;

    // Clearing the reference marks the binding as released and drops its hold on the fragment.
    this.target = null;
  }
}
