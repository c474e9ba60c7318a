/*
 * Looks up the toolbar, back icon, title, RecyclerView, ViewStub and SwipeToLoadLayout of
 * WorkGuideFragment under source and writes each into a field of the fragment. unbind writes null
 * into the same six fields and releases the fragment. It binds the same six ids, in the same
 * order, as the InsuredLawsFragment binding.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ice.shebaoapp_android.R;

/**
 * Every lookup is required: a layout without one of these ids, or with another view type for it,
 * throws while binding.
 */
public class WorkGuideFragment_ViewBinding<T extends WorkGuideFragment> implements Unbinder {
    protected T target;

    @UiThread
    public WorkGuideFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
        // R.id.stub_no_data must still be an uninflated ViewStub when binding runs, because an
        // inflated stub is no longer in the tree to be found.
        target.noDataViewStub = Utils.findRequiredViewAsType(source, R.id.stub_no_data, "field 'noDataViewStub'", ViewStub.class);
        // The layout has to declare the library's SwipeToLoadLayout class under this id for the
        // cast to succeed.
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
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
        target.mRecyclerView = null;
        target.noDataViewStub = null;
        target.swipeToLoadLayout = null;

        this.target = null;
    }
}
