package com.ice.shebaoapp_android.ui.view.injuryinsured;

import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

/**
 * 工伤保险待遇发放业务流程查询
 */

public interface IInjuryStreatmentView extends IBaseViewPresenter {
    /**
     * Receives InjuryStreatmentQueryBean rows.
     */
    void updateView(List<InjuryStreatmentQueryBean.DataListBean> treatmentList);
}
