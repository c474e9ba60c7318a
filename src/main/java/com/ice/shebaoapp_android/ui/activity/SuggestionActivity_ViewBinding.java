/*
 * Looks up five views of a SuggestionActivity in a source view and writes them into its fields:
 * the toolbar, back image, title, the suggestion text field and the submit text. unbind clears
 * every one of them and then the binding's own target reference.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Binds the toolbar, the text field and the submit text of SuggestionActivity.
 */
public class SuggestionActivity_ViewBinding<T extends SuggestionActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SuggestionActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        // The field name and the id here must match the activity's field and the layout id
        // exactly, as both are referred to by name in this code.
        target.suggetionContentET = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'suggetionContentET'", EditText.class);
        target.commitTV = Utils.findRequiredViewAsType(source, R.id.suggestiont_tv_commit, "field 'commitTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if unbind already ran, since the target is set to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.backIV = null;
        target.titleTV = null;
        target.suggetionContentET = null;
        target.commitTV = null;

        this.target = null;
    }
}
