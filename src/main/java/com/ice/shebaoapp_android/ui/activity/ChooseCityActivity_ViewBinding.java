/*
 * Fills three view fields of a ChooseCityActivity from a source view when constructed, and empties
 * them again on unbind. The binding keeps its target only until that unbind.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Binds the city grid, the retry text and the toolbar of ChooseCityActivity.
 */
public class ChooseCityActivity_ViewBinding<T extends ChooseCityActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ChooseCityActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The string names the field in the error thrown when the id is missing or the view is not
        // a RecyclerView.
        target.mChooseRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_recyclerView, "field 'mChooseRecyclerView'", RecyclerView.class);
        target.mChooseNextTV = Utils.findRequiredViewAsType(source, R.id.choose_tv_next, "field 'mChooseNextTV'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mChooseRecyclerView = null;
        target.mChooseNextTV = null;
        target.mToolbar = null;

        this.target = null;
    }
}
