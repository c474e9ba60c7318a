package com.ice.shebaoapp_android.ui.view.incrementserver;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 增值服务
 */

public interface IIncrementServerView extends IBaseView {

}
