/*
 * Puts MedicalFinalStatementFragment's toolbar, back icon, title text and a RecyclerView into its
 * fields, and nulls them in unbind. The constructor takes the inflated root as source. The list is
 * found by the shared id swipe_target rather than an id specific to this page.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Binds the toolbar views and the settlement list of MedicalFinalStatementFragment.
 */
public class MedicalFinalStatementFragment_ViewBinding<T extends MedicalFinalStatementFragment> implements Unbinder {
  /**
   * Not null while bound; null once unbind has run.
   */
  protected T target;

  @UiThread
  public MedicalFinalStatementFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    // Each required lookup throws if the id is missing or the view is not a RecyclerView; the
    // quoted name is used only in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.backIV = null;
    target.titleTV = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
