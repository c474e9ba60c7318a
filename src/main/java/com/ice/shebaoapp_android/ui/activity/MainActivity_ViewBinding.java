/*
 * Binds the main screen's views into MainActivity's fields and releases them. The constructor
 * finds fourteen views by id under the given root and stores each with its expected type. These
 * are the drawer, its list container, the three tab radio buttons, and the drawer's header, text
 * entries and switches. unbind clears the same fourteen fields and then the stored target.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.CircleImageView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing or the view has
    // another type. A mismatch between layout and activity therefore fails here, before initView
    // uses the fields.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.nav_listview, "field 'mRelativeLayout'", RelativeLayout.class);
    target.socialRB = Utils.findRequiredViewAsType(source, R.id.content_rb_social, "field 'socialRB'", RadioButton.class);
    target.serverRB = Utils.findRequiredViewAsType(source, R.id.content_rb_server, "field 'serverRB'", RadioButton.class);
    target.centerRB = Utils.findRequiredViewAsType(source, R.id.content_rb_center, "field 'centerRB'", RadioButton.class);
    // headImage is cast to the app's CircleImageView, so the layout must use that class for this
    // id.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.drawerlayout_headimage, "field 'headImage'", CircleImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_name, "field 'nameTV'", TextView.class);
    target.updateTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_update, "field 'updateTV'", TextView.class);
    target.aboutMeTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_about, "field 'aboutMeTV'", TextView.class);
    target.suggestionTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_suggestion, "field 'suggestionTV'", TextView.class);
    target.settingCity = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_settingCity, "field 'settingCity'", TextView.class);
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_version, "field 'versionTV'", TextView.class);
    target.messageSwitch = Utils.findRequiredViewAsType(source, R.id.main_switch_message, "field 'messageSwitch'", SwitchCompat.class);
    target.updateSwitch = Utils.findRequiredViewAsType(source, R.id.main_switch_update, "field 'updateSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrawerLayout = null;
    target.mRelativeLayout = null;
    target.socialRB = null;
    target.serverRB = null;
    target.centerRB = null;
    target.headImage = null;
    target.nameTV = null;
    target.updateTV = null;
    target.aboutMeTV = null;
    target.suggestionTV = null;
    target.settingCity = null;
    target.versionTV = null;
    target.messageSwitch = null;
    target.updateSwitch = null;

    // Clearing the target last lets the null check above catch a repeated unbind. After this the
    // activity's view fields are null and must not be used.
    this.target = null;
  }
}
