/*
 * Assigns AgeInsuredFragment's toolbar, title, back icon, two entry text views and banner from an
 * inflated layout, and clears them again in unbind. Each lookup fails with an error naming the
 * field if the id is absent or the view has the wrong type. The fields set in the constructor and
 * the fields nulled in unbind must match.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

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

public class AgeInsuredFragment_ViewBinding<T extends AgeInsuredFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AgeInsuredFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.mOldagePaymentTV = Utils.findRequiredViewAsType(source, R.id.social_tv_oldage_payment, "field 'mOldagePaymentTV'", TextView.class);
        target.mOldageAccountTV = Utils.findRequiredViewAsType(source, R.id.social_tv_oldage_account, "field 'mOldageAccountTV'", TextView.class);
        // The banner is looked up by its own widget class, so the layout must declare a
        // ConvenientBanner under this id.
        target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null after a first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.mOldagePaymentTV = null;
        target.mOldageAccountTV = null;
        target.mConvenientBanner = null;

        // Dropping the target makes the binding unusable for any further unbind.
        this.target = null;
    }
}
