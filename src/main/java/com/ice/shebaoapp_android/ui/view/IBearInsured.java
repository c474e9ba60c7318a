package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 生育险
 */

public interface IBearInsured extends IBaseView {

}
