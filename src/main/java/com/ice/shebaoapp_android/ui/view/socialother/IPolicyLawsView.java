package com.ice.shebaoapp_android.ui.view.socialother;

import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.ui.base.IBaseViewPresenter;

import java.util.List;

public interface IPolicyLawsView extends IBaseViewPresenter{

    void update(List<WorkGuideBean.DataListBean> list);
    void loadLayoutMore();
    /**
     * The page number is returned as a String, not as an int.
     */
    String getPageNo();
    /**
     * A true value for flage marks the list as having no data.
     */
    void setNoData(boolean flage);
    /**
     * The page asked for did not arrive, so the next load-more asks for the same page again.
     */
    void pageFailed();

}
