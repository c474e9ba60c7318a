/*
 * Sets the back icon, title, toolbar and list fields of PersonageInsuredInfoFragment from views
 * looked up under source by id. unbind resets all four to null and then forgets the fragment. A
 * missing id or a wrong view type makes binding fail.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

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
 * Binds the toolbar views and the insured-record list of PersonageInsuredInfoFragment.
 */
public class PersonageInsuredInfoFragment_ViewBinding<T extends PersonageInsuredInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonageInsuredInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The list is read from R.id.swipe_target, the same id the InsuredLawsFragment and
    // WorkGuideFragment bindings use, but no refresh layout is bound here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is refused because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIV = null;
    target.titleTV = null;
    target.mToolbar = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
