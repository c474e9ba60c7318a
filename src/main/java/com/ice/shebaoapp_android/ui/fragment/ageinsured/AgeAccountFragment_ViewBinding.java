/*
 * Connects AgeAccountFragment's view fields to the widgets of an inflated layout and later
 * disconnects them. The constructor looks up each id in the source view, checks its type and
 * assigns it to the matching field of the target. unbind sets every one of those fields back to
 * null and drops the target. The field lists in the constructor and in unbind must stay in step,
 * and unbind may run only once per binding.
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

public class AgeAccountFragment_ViewBinding<T extends AgeAccountFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value afterwards marks the binding as cleared.
     */
    protected T target;

    @UiThread
    public AgeAccountFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails if the id is absent or the view has another type, and
        // the quoted field description appears in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);

        target.buildDataTV = Utils.findRequiredViewAsType(source, R.id.account_tv_build_data_content, "field 'buildDataTV'", TextView.class);
        target.typeTV = Utils.findRequiredViewAsType(source, R.id.account_tv_type_content, "field 'typeTV'", TextView.class);
        target.stateTV = Utils.findRequiredViewAsType(source, R.id.account_tv_state_content, "field 'stateTV'", TextView.class);
        target.addUpTV = Utils.findRequiredViewAsType(source, R.id.account_tv_addup_content, "field 'addUpTV'", TextView.class);
        target.personalPaymentTV = Utils.findRequiredViewAsType(source, R.id.account_tv_personal_payment_content, "field 'personalPaymentTV'", TextView.class);
        target.wipeinInterestTV = Utils.findRequiredViewAsType(source, R.id.account_tv_wipein_interest_content, "field 'wipeinInterestTV'", TextView.class);
        target.paymentInterestTV = Utils.findRequiredViewAsType(source, R.id.account_tv_payment_interest_content, "field 'paymentInterestTV'", TextView.class);
        target.wipeinBalanceTV = Utils.findRequiredViewAsType(source, R.id.account_tv_wipein_balance_content, "field 'wipeinBalanceTV'", TextView.class);
        target.paymentBalanceTV = Utils.findRequiredViewAsType(source, R.id.account_tv_payment_balance_content, "field 'paymentBalanceTV'", TextView.class);
        target.totalTV = Utils.findRequiredViewAsType(source, R.id.account_tv_total_content, "field 'totalTV'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so any second call ends here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field stops the fragment from keeping references to views of a layout that
        // has been torn down.
        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;

        target.buildDataTV = null;
        target.typeTV = null;
        target.stateTV = null;
        target.addUpTV = null;
        target.personalPaymentTV = null;
        target.wipeinInterestTV = null;
        target.paymentInterestTV = null;
        target.wipeinBalanceTV = null;
        target.paymentBalanceTV = null;
        target.totalTV = null;

        // Clearing the reference is what makes a later unbind call detect the repeat.
        this.target = null;
    }
}
