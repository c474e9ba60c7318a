/*
 * Shows the registration agreement: a screen with an empty toolbar title and a WebView that loads
 * the bundled protocal.html page from the app's assets. The back image hands this activity to
 * ActivityUtil.remove, the same helper that onCreate registered it with.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.base.BaseActivity;
import com.ice.shebaoapp_android.uitls.ActivityUtil;

public class ProtocalActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView mBackIV;
    @BindView(R.id.regist_protocal_content)
    WebView webview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocal);
        ActivityUtil.add(this);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated. initView must follow binding, because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.remove(ProtocalActivity.this);
            }
        });
        webview.loadUrl("file:///android_asset/protocal.html");
    }
}
