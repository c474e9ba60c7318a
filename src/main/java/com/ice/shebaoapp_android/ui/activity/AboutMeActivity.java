/*
 * Shows a static about screen. onCreate sets the layout, binds the views and then calls initView,
 * which registers the activity with ActivityUtil and puts the title in a TextView instead of the
 * toolbar. Both the back icon and onDestroy go through goMain, which passes the activity to
 * ActivityUtil.remove.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.base.BaseActivity;
import com.ice.shebaoapp_android.uitls.ActivityUtil;

public class AboutMeActivity extends BaseActivity{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView so that the bound fields exist before initView uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        ActivityUtil.add(this);
        mToolbar.setTitle("");
        titleTV.setText(R.string.about_me);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goMain();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also runs after a back-icon click, so ActivityUtil.remove can be called twice for the
        // same activity.
        goMain();
    }

    private void goMain(){
        ActivityUtil.remove(this);
    }
}
