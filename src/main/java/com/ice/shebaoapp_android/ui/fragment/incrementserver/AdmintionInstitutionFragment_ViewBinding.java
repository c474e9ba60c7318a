/*
 * Connects AdmintionInstitutionFragment's six view fields to views in an inflated layout. The
 * constructor looks up each id in the source view and assigns the typed result to the matching
 * field. unbind sets every one of those fields to null and drops the target, so a second unbind
 * throws.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class AdmintionInstitutionFragment_ViewBinding<T extends AdmintionInstitutionFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  protected T target;

  @UiThread
  public AdmintionInstitutionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an exception if the id is absent or the
    // view is not of the given class. The quoted string names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.chooseInputET = Utils.findRequiredViewAsType(source, R.id.choose_et_input, "field 'chooseInputET'", EditText.class);
    target.searchClearIV = Utils.findRequiredViewAsType(source, R.id.search_clear_image, "field 'searchClearIV'", ImageView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.admintion_institution_exlistview, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding the destroyed view hierarchy.
    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.chooseInputET = null;
    target.searchClearIV = null;
    target.mExpandableListView = null;

    // Clearing target here is what makes a later unbind hit the exception above.
    this.target = null;
  }
}
