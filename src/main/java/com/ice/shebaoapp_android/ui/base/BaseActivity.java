package com.ice.shebaoapp_android.ui.base;

import android.content.Intent;
import android.os.Bundle;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.uitls.ActivityUtil;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of all activities. onCreate is left as it is: each subclass sets its content, registers
 * with ActivityUtil, binds and calls initView itself.
 */
public abstract class BaseActivity extends SupportActivity {

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 打开指定的activity
     *
     * @param clazz
     */
    protected void openActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * 打开指定的activity，bundle作为intent的extras传过去
     */
    protected void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * 关闭当前activity
     */
    public void finishActivity() {
        ActivityUtil.remove(this);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
