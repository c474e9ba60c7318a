/*
 * Connects the views of PersonageInsuredDetailInfoFragment's layout to its fields and later
 * releases them. The constructor resolves each id in the given root view and assigns the typed
 * result to target's field. unbind sets those fields and its own reference to null. A second
 * unbind on the same object throws.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class PersonageInsuredDetailInfoFragment_ViewBinding<T extends PersonageInsuredDetailInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonageInsuredDetailInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // class. The layout needs all nine ids, including the two RelativeLayout rows that initView
    // may hide.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.personage_insured_state_content, "field 'stateTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.personage_insured_first_time_content, "field 'timeTV'", TextView.class);
    target.actualMonthTV = Utils.findRequiredViewAsType(source, R.id.personage_insured_actual_months_content, "field 'actualMonthTV'", TextView.class);
    target.insuredMonthTV = Utils.findRequiredViewAsType(source, R.id.personage_insured_months_content, "field 'insuredMonthTV'", TextView.class);
    target.actualMonthActualRL = Utils.findRequiredViewAsType(source, R.id.personage_insured_rl_actual_months, "field 'actualMonthActualRL'", RelativeLayout.class);
    target.insuredMonthRL = Utils.findRequiredViewAsType(source, R.id.personage_insured_rl_months, "field 'insuredMonthRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, calling unbind again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.stateTV = null;
    target.timeTV = null;
    target.actualMonthTV = null;
    target.insuredMonthTV = null;
    target.actualMonthActualRL = null;
    target.insuredMonthRL = null;

    // Dropping the reference marks the binding as cleared.
    this.target = null;
  }
}
