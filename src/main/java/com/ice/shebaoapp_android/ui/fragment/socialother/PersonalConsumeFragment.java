/*
 * Shows payment records in an ExpandableListView. initView sets the title, starts
 * PersonalConsumePresenter's request and attaches an empty PersonalConsumeAdapter. The presenter
 * answers through updateData. That method also passes the raw list back through the presenter's
 * handMonth and handlerData to build the adapter's two inputs. Loading, subscription and login
 * callbacks go to the base class, and the presenter's subscription is ended in onDestroyView.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.presenter.socailother.PersonalConsumePresenter;
import com.ice.shebaoapp_android.ui.adapter.PersonalConsumeAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.socialother.IPersonalConsumeView;

import java.util.List;

import rx.Subscription;

public class PersonalConsumeFragment extends BaseFragmentPresenter<PersonalConsumePresenter>
        implements IPersonalConsumeView{
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.personal_consume_exlistview)
    ExpandableListView mExpandableListView;

    private PersonalConsumeAdapter mAdapter;

    @Override
    protected void initPresenter() {
        mPresenter = new PersonalConsumePresenter(SheBaoApp.getContext(), this);
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_personal_consume;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV,
                SheBaoApp.getContext().getString(R.string.personal_consume_paymentinfo));
        // The request starts before mAdapter is created, so updateData depends on the response
        // arriving after initView returns.
        mPresenter.requestData();
        mAdapter=new PersonalConsumeAdapter(SheBaoApp.getContext(), this);
        mExpandableListView.setAdapter(mAdapter);
        // A null divider removes the line the list draws between entries.
        mExpandableListView.setDivider(null);
    }

    /**
     * Both adapter inputs come from the same raw list, so setMonths and setDataListBeen stay
     * consistent with each other. notifyDataSetChanged then rebuilds the groups.
     */
    @Override
    public void updateData(List<PersonalConsumeBean.DataListBean> dataListBeen) {
        mAdapter.setMonths(mPresenter.handMonth(dataListBeen));
        mAdapter.setDataListBeen(mPresenter.handlerData(dataListBeen));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void dismissDialog() {
        dismissLoading();
    }

    @Override
    public void setSubscription(Subscription subscription) {
        mSubscription=subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    /**
     * unSubscription is this presenter's name for ending its request; it runs once the view that
     * updateData writes to is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unSubscription();
    }

}
