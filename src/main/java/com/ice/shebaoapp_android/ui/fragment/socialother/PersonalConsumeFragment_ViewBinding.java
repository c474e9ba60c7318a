/*
 * Assigns the back icon, title, toolbar and expandable list of PersonalConsumeFragment from the
 * view tree under source. unbind puts null back into the same fields before forgetting the
 * fragment. It follows the same pattern as the OutworkTreatmentQueryFragment binding, with the
 * list under its own id.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Every lookup is required: a layout without one of these ids, or with another view type for it,
 * throws while binding.
 */
public class PersonalConsumeFragment_ViewBinding<T extends PersonalConsumeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PersonalConsumeFragment_ViewBinding(T target, View source) {
        // Saved first so that unbind later clears the same fragment filled here.
        this.target = target;

        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The cast to ExpandableListView succeeds only if the view under
        // R.id.personal_consume_exlistview is that class or a subclass of it.
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.personal_consume_exlistview, "field 'mExpandableListView'", ExpandableListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backIV = null;
        target.titleTV = null;
        target.mToolbar = null;
        target.mExpandableListView = null;

        this.target = null;
    }
}
