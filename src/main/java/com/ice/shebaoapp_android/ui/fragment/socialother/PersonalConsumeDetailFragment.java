/*
 * Shows a fixed list of PersonalConsumeBean rows handed in by the caller; there is no presenter or
 * network request. newInstance writes the row count and each row as its own Serializable entry
 * into the arguments bundle. initView reads them back in the same order into a list for
 * PersonalConsumeDetailAdapter, and the RecyclerView draws it with dividers.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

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
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.ui.adapter.PersonalConsumeDetailAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragment;
import com.ice.shebaoapp_android.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PersonalConsumeDetailFragment extends BaseFragment{
    private static final String PAYMENTCARDINAL="paymentCardinal";
    private static final String CONFIGDATE="configDate";
    private static final String COMPANYCUTINMONEY="companyCutinMoney";
    private static final String COMPANYCUTINPERSONMONEY="companyCutinPersonMoney";
    private static final String CALLABLEMONEY="callableMoney";
    private static final String CALLABLEPERSONMONEY="callablePersonMoney";
    private static final String AUDITORTIME="auditorTime";
    private static final String PAYMENTTIME="paymentTime";
    private static final String PAYMENTSTATUS="paymentStatus";
    private static final String COMPANYNAME="companyName";
    private static final String INSUREDTYPE="insuredType";
    private static final String CALLABLETYPE="callableType";

    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.detail_recycler)
    RecyclerView mRecyclerView;

    private PersonalConsumeDetailAdapter mAdapter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_personconsume_detail;
    }

    /**
     * A null list throws NullPointerException at size(). An empty list stores size 0 and no rows.
     * putSerializable takes each row as a Serializable value.
     */
    public static PersonalConsumeDetailFragment newInstance(List<PersonalConsumeBean.DataListBean> dataListBean) {
        PersonalConsumeDetailFragment fragment = new PersonalConsumeDetailFragment();
        Bundle bundle = new Bundle();
        // The row count goes in the bundle with the rows, so each instance, restored ones
        // included, knows how many keys to read.
        bundle.putInt("size", dataListBean.size());
        // Keys are "data" plus the index: three rows become data0, data1 and data2, stored next to
        // size 3.
        for (int i=0;i<dataListBean.size();i++){
            bundle.putSerializable("data"+i, dataListBean.get(i));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV,
                SheBaoApp.getContext().getString(R.string.personal_consume_payment_detail));
        List<PersonalConsumeBean.DataListBean> dataList=new ArrayList<>();
        Bundle bundle=getArguments();
        // Reads exactly size entries in index order, so the list comes back in the caller's order.
        // If size is missing, getInt returns 0 and the list stays empty.
        for (int i=0;i<bundle.getInt("size");i++){
            // The cast relies on newInstance having stored only DataListBean objects under these
            // keys.
            PersonalConsumeBean.DataListBean person= (PersonalConsumeBean.DataListBean) bundle
                    .getSerializable("data"+i);
            dataList.add(person);
        }
        // The adapter gets its list at construction and this class has no later update path, so
        // showing other rows means building a new fragment.
        mAdapter=new PersonalConsumeDetailAdapter(SheBaoApp.getContext(), dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                SheBaoApp.getContext(), 0));
        mRecyclerView.setAdapter(mAdapter);
    }
}
