/*
 * Puts InjuryTreatmentFragment's ExpandableListView, toolbar, title text and back icon into its
 * fields, and nulls them in unbind. The constructor needs the inflated root as source. unbind may
 * run once for each binding.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Binds the expandable list and the toolbar views of InjuryTreatmentFragment.
 */
public class InjuryTreatmentFragment_ViewBinding<T extends InjuryTreatmentFragment> implements Unbinder {
  /**
   * Not null from construction until unbind; null means already cleared.
   */
  protected T target;

  @UiThread
  public InjuryTreatmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another class; the quoted
    // name appears in that error.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.injury_treat_exlistview, "field 'mExpandableListView'", ExpandableListView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is single-use: target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpandableListView = null;
    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;

    this.target = null;
  }
}
