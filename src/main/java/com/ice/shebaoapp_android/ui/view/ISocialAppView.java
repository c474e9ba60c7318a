package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

/**
 * 社保APP
 */

public interface ISocialAppView extends IBaseViewPresenter {
    /**
     * update takes one string, proce, rather than a list of rows.
     */
    void update(String proce);

}
