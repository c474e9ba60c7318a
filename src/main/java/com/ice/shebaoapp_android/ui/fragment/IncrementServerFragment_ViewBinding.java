/*
 * Generated ButterKnife binder for IncrementServerFragment: the constructor fills the fragment's
 * six view fields from the given root view, and unbind clears them again.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class IncrementServerFragment_ViewBinding<T extends IncrementServerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IncrementServerFragment_ViewBinding(T target, View source) {
    // Kept so unbind can null the same fragment's fields.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing from the layout; the
    // quoted field name is used in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackView'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.messageIV = Utils.findRequiredViewAsType(source, R.id.main_title_iv_message, "field 'messageIV'", ImageView.class);
    target.medicalTV = Utils.findRequiredViewAsType(source, R.id.server_tv_medical, "field 'medicalTV'", TextView.class);
    target.businessPayTV = Utils.findRequiredViewAsType(source, R.id.server_tv_business_pay, "field 'businessPayTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, since the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBackView = null;
    target.titleTV = null;
    target.messageIV = null;
    target.medicalTV = null;
    target.businessPayTV = null;

    this.target = null;
  }
}
