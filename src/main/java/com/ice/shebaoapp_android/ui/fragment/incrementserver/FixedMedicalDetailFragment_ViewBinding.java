/*
 * Connects FixedMedicalDetailFragment's thirteen view fields to views in an inflated layout: the
 * toolbar, title, back icon, photo and nine text views. The constructor finds each id in the
 * source view and assigns the typed view to the fragment's field. unbind sets all thirteen fields
 * to null and releases the target. After that the binding is spent, and calling unbind again
 * throws.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * T lets the same binding serve this fragment type and any subclass of it.
 */
public class FixedMedicalDetailFragment_ViewBinding<T extends FixedMedicalDetailFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  protected T target;

  /**
   * Marked for the main thread, where view lookups must happen.
   */
  @UiThread
  public FixedMedicalDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if an id is missing from the layout or the view
    // has a different class. The quoted string names the field in that error, so a layout change
    // shows up at bind time, not as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    // The id is looked up exactly as declared in R; it must match the layout's id character for
    // character.
    target.medicalPhotoIV = Utils.findRequiredViewAsType(source, R.id.fixex_medical_photo, "field 'medicalPhotoIV'", ImageView.class);
    target.hosptialTitleTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_hosptial_titile, "field 'hosptialTitleTV'", TextView.class);
    target.hosptialidTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_hosptialid_content, "field 'hosptialidTV'", TextView.class);
    target.districtdescrTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_districtdescr_content, "field 'districtdescrTV'", TextView.class);
    target.organrankTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_organrank_content, "field 'organrankTV'", TextView.class);
    target.organsortidTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_organsortid_content, "field 'organsortidTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_address_content, "field 'addressTV'", TextView.class);
    target.postcodeTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_postcode_content, "field 'postcodeTV'", TextView.class);
    target.telphoneTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_telephone_content, "field 'telphoneTV'", TextView.class);
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_email_content, "field 'emailTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is cleared so the fragment keeps no reference to the destroyed view tree. Any
    // later use of these fields before a new bind finds null.
    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.medicalPhotoIV = null;
    target.hosptialTitleTV = null;
    target.hosptialidTV = null;
    target.districtdescrTV = null;
    target.organrankTV = null;
    target.organsortidTV = null;
    target.addressTV = null;
    target.postcodeTV = null;
    target.telphoneTV = null;
    target.emailTV = null;

    // Dropping the target both releases the fragment and arms the guard above for any further
    // unbind.
    this.target = null;
  }
}
