/*
 * Binds four views of a MessageMqActivity from a source view into its fields, and clears them
 * again on unbind. The views are the toolbar, the message RecyclerView, a back image and a title
 * text.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Binds the toolbar and the message list of MessageMqActivity.
 */
public class MessageMqActivity_ViewBinding<T extends MessageMqActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MessageMqActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The RecyclerView is looked up under the messagemq_listview id. Its field name and id
        // differ, and the string passed is the field name used in the error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.messagemq_listview, "field 'mRecyclerView'", RecyclerView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.backIV = null;
        target.titleTV = null;

        // After this the binding holds nothing, and a further unbind throws.
        this.target = null;
    }
}
