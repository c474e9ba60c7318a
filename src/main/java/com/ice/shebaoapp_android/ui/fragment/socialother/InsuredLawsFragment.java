/*
 * Shows a paged list of WorkGuideBean rows under the laws title, loading more as the user reaches
 * the bottom. initView sets up the list, a scroll listener and the swipe layout's callbacks, and
 * initData then asks for the first page. PolicyLawsPresenter can read the page through getPageNo
 * and answers through update, setNoData, pageFailed and loadLayoutMore. Together these keep
 * pageNo, noData and the loading-more spinner in step. An empty result swaps the list for a
 * no-data stub.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.presenter.socailother.PolicyLawsPresenter;
import com.ice.shebaoapp_android.ui.adapter.WorkGuideAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.socialother.IPolicyLawsView;

import java.util.List;

import rx.Subscription;

public class InsuredLawsFragment extends BaseFragmentPresenter<PolicyLawsPresenter>
        implements IPolicyLawsView{
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.stub_no_data)
    ViewStub noDataViewStub;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private WorkGuideAdapter mAdapter;
    /**
     * pageNo is the page to request
     * noData=true means there is no more data to load
     */
    private int pageNo=1;
    /**
     * Only setNoData changes this. While it is true, load-more requests nothing and just closes
     * the spinner.
     */
    private boolean noData=false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_insured_workguide;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PolicyLawsPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV,
                SheBaoApp.getContext().getString(R.string.social_sociallaws));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getContext()));
        // The "1" tag is what this list gives the shared adapter class; WorkGuideFragment passes
        // "2".
        mAdapter = new WorkGuideAdapter(SheBaoApp.getContext(), this, "1");
        mRecyclerView.setAdapter(mAdapter);

        // Direction 1 means downward. When a scroll settles and the list cannot move further down,
        // the swipe layout is put into its loading-more state, so scrolling to the end needs no
        // separate pull-up.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
               if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    swipeToLoadLayout.setLoadingMore(true);

                }
            }
        });
        // A pull-down only clears the refresh spinner. It neither resets pageNo nor requests data.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.setRefreshing(false);

            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNo is raised before the request starts, so getPageNo already returns the
                // next page when the presenter reads it. For example, it goes from 1 to 2 and then
                // asks for page 2.
                if (!noData) {
                    pageNo++;
                    try {
                        mPresenter.requestData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else
                    loadLayoutMore();
            }
        });
    }

    /**
     * Runs after initView, so the adapter exists before any update can arrive. A failure to start
     * the request is only printed.
     */
    private void initData() {
        try {
            mPresenter.requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the loading-more state. onLoadMore calls it directly when noData is set, and the view
     * interface exposes it so the presenter can call it too.
     */
    @Override
    public void loadLayoutMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * A null or empty list hides the swipe layout and shows the stub. The first
     * ViewStub.setVisibility(VISIBLE) call inflates the stub's layout.
     */
    @Override
    public void update(List<WorkGuideBean.DataListBean> dataListBean){
        if (dataListBean==null || dataListBean.isEmpty()) {
            swipeToLoadLayout.setVisibility(View.GONE);
            noDataViewStub.setVisibility(View.VISIBLE);
        }
        else {
            swipeToLoadLayout.setVisibility(View.VISIBLE);
            noDataViewStub.setVisibility(View.GONE);
            // The adapter receives each non-empty list. Whether pages are appended or replaced is
            // up to the adapter.
            mAdapter.setWorkGuideData(dataListBean);
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void setNoData(boolean nodata){
        this.noData=nodata;
    }

    /**
     * Undoes the increment made in onLoadMore, so the page that failed is asked for again next
     * time.
     */
    @Override
    public void pageFailed(){
        pageNo--;
    }

    /**
     * Returned as text because the view interface declares a String. After two load-mores that
     * succeed, it returns "3".
     */
    @Override
    public String getPageNo(){
        return String.valueOf(pageNo);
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
     * The subscription is ended with the view because update and the spinner calls touch widgets
     * that are gone after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unSubscribe();
    }
}
