/*
 * Generated ButterKnife binder for PersonCenterFragment: the constructor assigns the nine bound
 * view fields from the given root view by id and type, and unbind nulls them and then its own
 * target, so one binder serves one bind and unbind cycle.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.CircleImageView;

public class PersonCenterFragment_ViewBinding<T extends PersonCenterFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonCenterFragment_ViewBinding(T target, View source) {
    // The target is kept so unbind can clear exactly the fields assigned here.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent; the quoted text names the
    // field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackView'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.messageIV = Utils.findRequiredViewAsType(source, R.id.main_title_iv_message, "field 'messageIV'", ImageView.class);
    target.baseInfoTV = Utils.findRequiredViewAsType(source, R.id.center_tv_personinfo, "field 'baseInfoTV'", TextView.class);
    target.insuredInfoTV = Utils.findRequiredViewAsType(source, R.id.center_tv_insured_info, "field 'insuredInfoTV'", TextView.class);
    target.personNameTV = Utils.findRequiredViewAsType(source, R.id.person_tv_name, "field 'personNameTV'", TextView.class);
    target.personCenterBT = Utils.findRequiredViewAsType(source, R.id.personcenter_exit, "field 'personCenterBT'", Button.class);
    // Asks for the app's CircleImageView type, so the center_headimage view must be that widget.
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.center_headimage, "field 'mCircleImageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the final step clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the fragment's references to these views.
    target.mToolbar = null;
    target.mBackView = null;
    target.titleTV = null;
    target.messageIV = null;
    target.baseInfoTV = null;
    target.insuredInfoTV = null;
    target.personNameTV = null;
    target.personCenterBT = null;
    target.mCircleImageView = null;

    this.target = null;
  }
}
