/*
 * Butter Knife binder that looks up the fragment's seven annotated views by id in the inflated
 * layout and assigns them to its fields, then sets all of them to null again on unbind.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class FixedMedicalFragment_ViewBinding<T extends FixedMedicalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FixedMedicalFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails immediately with the quoted field name in the message if the id is missing
    // from the layout or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.chooseInputET = Utils.findRequiredViewAsType(source, R.id.choose_et_input, "field 'chooseInputET'", EditText.class);
    target.searchClearIV = Utils.findRequiredViewAsType(source, R.id.search_clear_image, "field 'searchClearIV'", ImageView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.choose_spinner, "field 'mSpinner'", Spinner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.chooseInputET = null;
    target.searchClearIV = null;
    target.mSpinner = null;
    target.mRecyclerView = null;

    // Clearing the target makes any later unbind call hit the guard above.
    this.target = null;
  }
}
