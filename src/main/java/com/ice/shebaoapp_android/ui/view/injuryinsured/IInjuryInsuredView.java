package com.ice.shebaoapp_android.ui.view.injuryinsured;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 工伤保险
 */

public interface IInjuryInsuredView extends IBaseView {
}
