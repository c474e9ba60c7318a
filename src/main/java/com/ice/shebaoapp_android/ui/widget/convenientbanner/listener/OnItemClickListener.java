/*
 * Callback that receives the position of a clicked item.
 */
package com.ice.shebaoapp_android.ui.widget.convenientbanner.listener;

/**
 * des:点击事件接口
 */
public  interface OnItemClickListener {
    void onItemClick(int position);
}
