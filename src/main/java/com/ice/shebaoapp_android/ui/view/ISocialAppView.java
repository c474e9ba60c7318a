package com.ice.shebaoapp_android.ui.view;

import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

/**
 * 社保APP
 */

public interface ISocialAppView extends IBaseViewPresenter {
    /**
     * update takes one string, the message text, rather than a list of rows.
     */
    void update(String message);

}
