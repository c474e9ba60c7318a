package com.ice.shebaoapp_android.ui.view.outwork;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 外地务工保险
 */

public interface IOutworkInsuredView extends IBaseView {
}
