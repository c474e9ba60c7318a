/*
 * Shows a list of PersonInsuredBean rows under the personage insured info title. Once the activity
 * exists, initView sets the toolbar, attaches an empty PersonInsuredInfoAdapter and asks
 * PersonageInsuredInfoPresenter for data. The presenter answers through the
 * IPersonageInsuredInfoView callbacks, which fill the adapter, show or hide the loading dialog,
 * store the subscription or call the base class's goActivity. The presenter's subscription is
 * ended in onDestroyView.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.presenter.personcenter.PersonageInsuredInfoPresenter;
import com.ice.shebaoapp_android.ui.adapter.PersonInsuredInfoAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.personcenter.IPersonageInsuredInfoView;

import java.util.List;

import rx.Subscription;

public class PersonageInsuredInfoFragment extends BaseFragmentPresenter<PersonageInsuredInfoPresenter>
        implements IPersonageInsuredInfoView{

    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;

    private PersonInsuredInfoAdapter mInsuredInfoAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_person_insured_info;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets the application context rather than the fragment's, and this fragment
        // as its view.
        mPresenter = new PersonageInsuredInfoPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    /**
     * The adapter is set on the RecyclerView before requestData runs. update writes straight into
     * mInsuredInfoAdapter, so a response arriving before this point would find the field still
     * null.
     */
    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV,
                SheBaoApp.getContext().getString(R.string.personage_insured_info));
        mInsuredInfoAdapter = new PersonInsuredInfoAdapter(SheBaoApp.getContext(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getContext()));
        mRecyclerView.setAdapter(mInsuredInfoAdapter);
        mPresenter.requestData();
    }

    /**
     * The whole list goes to the adapter and every row is redrawn; nothing here merges it with
     * earlier data.
     */
    @Override
    public void update(List<PersonInsuredBean.DataListBean> dataListBean) {
        mInsuredInfoAdapter.setInsuredList(dataListBean);
        mInsuredInfoAdapter.notifyDataSetChanged();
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
        // Keeps the presenter's subscription in the base class field mSubscription.
        mSubscription=subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    /**
     * The subscription is ended once the view is gone, because update writes to widgets that exist
     * only between onActivityCreated and here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unSubscribe();
    }
}
