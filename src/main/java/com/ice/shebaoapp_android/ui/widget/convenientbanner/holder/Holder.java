/*
 * Holder contract: createView builds a view, then UpdateUI or UpdateUI1 fills it for a position
 * from a typed or int item.
 */
package com.ice.shebaoapp_android.ui.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);
    void UpdateUI(Context context, int position,T data);
    void UpdateUI1(Context context, int position,int data);
}
