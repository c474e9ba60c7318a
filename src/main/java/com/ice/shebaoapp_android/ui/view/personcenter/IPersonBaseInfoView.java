/*
 * Empty view contract for base info that only inherits IBaseView's methods.
 */
package com.ice.shebaoapp_android.ui.view.personcenter;

import com.ice.shebaoapp_android.ui.base.IBaseView;

public interface IPersonBaseInfoView extends IBaseView{

}
