/*
 * Butter Knife binder for the injury insurance menu. It assigns the toolbar, title, back icon,
 * banner and the two entry text views from the layout, and sets them all back to null on unbind.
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
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;

public class InjuryInsuredFragment_ViewBinding<T extends InjuryInsuredFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InjuryInsuredFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the error
    // message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.injuryInfoTV = Utils.findRequiredViewAsType(source, R.id.social_tv_injury_info, "field 'injuryInfoTV'", TextView.class);
    target.injuryTreatTV = Utils.findRequiredViewAsType(source, R.id.social_tv_injury_treatment, "field 'injuryTreatTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.mConvenientBanner = null;
    target.injuryInfoTV = null;
    target.injuryTreatTV = null;

    // Setting target to null releases the fragment and makes any later unbind call fail the guard.
    this.target = null;
  }
}
