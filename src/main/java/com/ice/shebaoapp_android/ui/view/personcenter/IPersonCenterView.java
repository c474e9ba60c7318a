/*
 * Empty view contract for the person center; only IBaseView's methods apply.
 */
package com.ice.shebaoapp_android.ui.view.personcenter;

import com.ice.shebaoapp_android.ui.base.IBaseView;

public interface IPersonCenterView extends IBaseView{

}
