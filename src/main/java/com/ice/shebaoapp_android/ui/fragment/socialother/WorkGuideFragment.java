/*
 * Shows a paged list of WorkGuideBean rows under the work-guide title, loading more as the user
 * reaches the bottom. initView sets up the list, a scroll listener and the swipe layout's
 * callbacks, and initData asks for the first page. WorkGuidePresenter can read the page through
 * getPageNo and answers through update, setNoData, pageFailed and loadLayoutMore. These callbacks
 * keep pageNo, noData and the loading-more spinner in step. An empty result replaces the list with
 * a no-data stub.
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
import com.ice.shebaoapp_android.presenter.socailother.WorkGuidePresenter;
import com.ice.shebaoapp_android.ui.adapter.WorkGuideAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.socialother.IWorkGuideView;

import java.util.List;

import rx.Subscription;

public class WorkGuideFragment extends BaseFragmentPresenter<WorkGuidePresenter>
        implements IWorkGuideView{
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
     * Changed only through setNoData. Once it is true, load-more sends no request and just ends
     * the spinner.
     */
    private boolean noData=false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_insured_workguide;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WorkGuidePresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV,
                SheBaoApp.getContext().getString(R.string.social_work_guide));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getContext()));
        // This list passes the tag "2" to the shared adapter class, where InsuredLawsFragment
        // passes "1".
        mAdapter = new WorkGuideAdapter(SheBaoApp.getContext(), this,"2");
        mRecyclerView.setAdapter(mAdapter);

        // In canScrollVertically, 1 checks downward. Once a scroll comes to rest at the bottom,
        // the layout enters its loading-more state, so scrolling to the end needs no separate
        // pull-up.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    swipeToLoadLayout.setLoadingMore(true);

                }
            }
        });
        // The refresh gesture only stops its spinner. pageNo is not reset and no data is fetched.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.setRefreshing(false);

            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!noData) {
                    // The increment happens first, so the presenter reading getPageNo sees the
                    // page about to be fetched. After page 1 it reads 2.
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
     * Called after initView so the adapter is in place before update can run. If starting the
     * request throws, the exception is printed and the list stays empty.
     */
    private void initData() {
        try {
            mPresenter.requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading-more state. onLoadMore calls it when noData is true, and the presenter
     * can call it through the view interface.
     */
    @Override
    public void loadLayoutMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * When the list is null or empty, the swipe layout is hidden and the stub is shown. A ViewStub
     * inflates its layout the first time it is made visible.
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
            // Every non-empty list goes to the adapter. Appending or replacing rows is the
            // adapter's choice.
            mAdapter.setWorkGuideData(dataListBean);
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void setNoData(boolean nodata){
        this.noData=nodata;
    }

    /**
     * Reverses onLoadMore's increment so the same page is requested on the next attempt.
     */
    @Override
    public void pageFailed(){
        pageNo--;
    }

    /**
     * The page number is handed out as text, as the interface declares. Starting from 1, one
     * load-more gives "2".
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
     * The subscription ends here because update and the spinner callbacks write to views that no
     * longer exist after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unSubscribe();
    }
}
