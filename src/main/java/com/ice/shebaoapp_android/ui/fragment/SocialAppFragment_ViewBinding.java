/*
 * Butter Knife view binding for SocialAppFragment. The constructor finds each id in the inflated
 * layout and assigns the view to the matching fragment field, and unbind sets them all back to
 * null. findRequiredViewAsType throws if a view is missing or has the wrong type, naming the
 * quoted field in the message. The assignments here have to stay in step with the @BindView
 * declarations in SocialAppFragment.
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
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;

/**
 * Generic over T, so a subclass of SocialAppFragment can be bound with the same code.
 */
public class SocialAppFragment_ViewBinding<T extends SocialAppFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SocialAppFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backView'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.messageIV = Utils.findRequiredViewAsType(source, R.id.main_title_iv_message, "field 'messageIV'", ImageView.class);
    target.mAgedInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_aged_insured, "field 'mAgedInsuredTV'", TextView.class);
    target.mMedicalInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_insured, "field 'mMedicalInsuredTV'", TextView.class);
    target.mInjuryInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_injury_insured, "field 'mInjuryInsuredTV'", TextView.class);
    target.mBearInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_bear_insured, "field 'mBearInsuredTV'", TextView.class);
    target.mOutworkInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_outwork_insured, "field 'mOutworkInsuredTV'", TextView.class);
    target.mLawsInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_laws_insured, "field 'mLawsInsuredTV'", TextView.class);
    target.mWorkGuideTV = Utils.findRequiredViewAsType(source, R.id.social_tv_work_guide, "field 'mWorkGuideTV'", TextView.class);
    target.paymentInfoTV = Utils.findRequiredViewAsType(source, R.id.social_tv_paymentinfo, "field 'paymentInfoTV'", TextView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.messageInfoTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageInfoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled and fails, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to views from the destroyed layout, so
    // any later access sees null.
    target.mToolbar = null;
    target.backView = null;
    target.titleTV = null;
    target.messageIV = null;
    target.mAgedInsuredTV = null;
    target.mMedicalInsuredTV = null;
    target.mInjuryInsuredTV = null;
    target.mBearInsuredTV = null;
    target.mOutworkInsuredTV = null;
    target.mLawsInsuredTV = null;
    target.mWorkGuideTV = null;
    target.paymentInfoTV = null;
    target.mConvenientBanner = null;
    target.messageInfoTV = null;

    // Nulling target marks this binding as cleared, which arms the guard above for any further
    // unbind call.
    this.target = null;
  }
}
