/*
 * Empty view contract for insured detail info, adding nothing to IBaseView.
 */
package com.ice.shebaoapp_android.ui.view.personcenter;

import com.ice.shebaoapp_android.ui.base.IBaseView;

public interface IPersonageInsuredDetailInfoView extends IBaseView{

}
