package com.ice.shebaoapp_android.ui.view.ageinsured;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 养老保险模块
 */

public interface IAgeInsuredView extends IBaseView {
}
