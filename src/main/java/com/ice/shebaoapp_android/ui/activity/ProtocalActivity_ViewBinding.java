/*
 * Assigns a ProtocalActivity's toolbar, back image and WebView from a source view when the binding
 * is built. unbind sets the three fields and the binding's target back to null.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Binds the toolbar and the agreement WebView of ProtocalActivity.
 */
public class ProtocalActivity_ViewBinding<T extends ProtocalActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ProtocalActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIV'", ImageView.class);
        // The WebView comes from the regist_protocal_content id and is required like the other two
        // views, so a layout without it fails here.
        target.webview = Utils.findRequiredViewAsType(source, R.id.regist_protocal_content, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would find the target already cleared and has
        // nothing left to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mBackIV = null;
        target.webview = null;

        this.target = null;
    }
}
