/*
 * Declares a statement-detail screen that adds nothing to IBaseView.
 */
package com.ice.shebaoapp_android.ui.view.medicalinsured;

import com.ice.shebaoapp_android.ui.base.IBaseView;

public interface IMedicalStatementDetailView extends IBaseView {

}
