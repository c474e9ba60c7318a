/*
 * Factory contract in which each createHolder call returns a holder.
 */
package com.ice.shebaoapp_android.ui.widget.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
