/*
 * Butter Knife binder for the injury detail screen. It assigns the toolbar, title, back icon and
 * five content text views from the inflated layout to the fragment's fields, and sets each of them
 * back to null on unbind.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class InjuryConfigInfoFragment_ViewBinding<T extends InjuryConfigInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InjuryConfigInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every view is required: a missing id or a view of the wrong type throws at bind time, and
    // the message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.injuryOriganizationNameTV = Utils.findRequiredViewAsType(source, R.id.injury_origanization_name_content, "field 'injuryOriganizationNameTV'", TextView.class);
    target.injuryHappenTimeTV = Utils.findRequiredViewAsType(source, R.id.injury_happen_time_content, "field 'injuryHappenTimeTV'", TextView.class);
    target.injuryMaimGradeTV = Utils.findRequiredViewAsType(source, R.id.injury_maim_grade_content, "field 'injuryMaimGradeTV'", TextView.class);
    target.injuryAssertType = Utils.findRequiredViewAsType(source, R.id.injury_assert_type_content, "field 'injuryAssertType'", TextView.class);
    target.injuryHurtPartTV = Utils.findRequiredViewAsType(source, R.id.injury_hurt_part_content, "field 'injuryHurtPartTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.injuryOriganizationNameTV = null;
    target.injuryHappenTimeTV = null;
    target.injuryMaimGradeTV = null;
    target.injuryAssertType = null;
    target.injuryHurtPartTV = null;

    // Clearing the reference lets the fragment be collected, and it arms the guard against a
    // second unbind.
    this.target = null;
  }
}
