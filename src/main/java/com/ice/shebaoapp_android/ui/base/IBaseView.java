/*
 * Empty marker interface with no methods; IBaseViewPresenter extends it.
 */
package com.ice.shebaoapp_android.ui.base;

public interface IBaseView {
}
