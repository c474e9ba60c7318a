package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseView;

/**
 * 主界面
 */

public interface IMainView extends IBaseView{

}
