/*
 * Declares one callback through which a guide-query screen built on IBaseViewPresenter receives
 * OutWorkTreatQueryBean rows.
 */
package com.ice.shebaoapp_android.ui.view.outwork;

import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

/**
 * 外地务工人员城镇职工工伤保险关系转移业务操作指南查询
 */

public interface IOutworkTreatQueryView extends IBaseViewPresenter {
   void updateView(List<OutWorkTreatQueryBean.DataListBean> outWorkTreatQueryBeanList);
}
