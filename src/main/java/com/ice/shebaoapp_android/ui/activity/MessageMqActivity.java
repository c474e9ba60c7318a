/*
 * Shows the message entries from Util.getMessageMQList in a vertical RecyclerView, with a toolbar
 * back icon. onCreate sets the layout, registers the activity with ActivityUtil, binds the views
 * and then runs initView. Both the back icon and onDestroy go through goMain, which passes this
 * activity to ActivityUtil.remove.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.adapter.MessageMqAdapter;
import com.ice.shebaoapp_android.ui.base.BaseActivity;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.Util;

public class MessageMqActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.messagemq_listview)
    RecyclerView mRecyclerView;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    private MessageMqAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagemq);
        ActivityUtil.add(this);
        // Binding must come after setContentView and before initView, because initView reads the
        // bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        titleTV.setText(R.string.message_mq);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });
        mAdapter = new MessageMqAdapter(this);
        // The list is handed to the adapter before the adapter is attached, so the first layout
        // pass already sees the data.
        mAdapter.setData(Util.getMessageMQList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        goMain();
    }

    private void goMain() {
        ActivityUtil.remove(this);
    }
}
