/*
 * View contract that supplies the guide id to fetch through getGuideId and receives the resulting
 * detail through update.
 */
package com.ice.shebaoapp_android.ui.view.socialother;

import com.ice.shebaoapp_android.model.GuideDetailBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

public interface IGuideDetailView extends IBaseViewPresenter{

    void update(GuideDetailBean.DataListBean dataBean);

    String getGuideId();
}
