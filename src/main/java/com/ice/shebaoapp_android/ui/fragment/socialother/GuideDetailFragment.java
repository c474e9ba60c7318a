/*
 * Shows one guide entry's HTML content in a WebView. newFragment packs an id and a title marker
 * into the arguments, and initView reads both and picks the toolbar title from the marker. It then
 * asks GuideDetailPresenter for data; the presenter can read the id back through getGuideId and
 * delivers the entry to update. Loading, subscription and login callbacks go to the base class,
 * and the subscription is ended in onDestroyView.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.GuideDetailBean;
import com.ice.shebaoapp_android.presenter.socailother.GuideDetailPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.socialother.IGuideDetailView;

import rx.Subscription;

public class GuideDetailFragment extends BaseFragmentPresenter<GuideDetailPresenter>
        implements IGuideDetailView{
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.webView)
    WebView mWebView;

    private String id;
    private String title;

    /**
     * The values travel as arguments instead of constructor parameters, so they survive the system
     * re-creating the fragment. Either one may be null and is stored as null.
     */
    public static GuideDetailFragment newFragment(String id, String title){
        GuideDetailFragment guideDetailFragment=new GuideDetailFragment();
        Bundle bundle=new Bundle();
        bundle.putString("id",id);
        bundle.putString("title",title);
        guideDetailFragment.setArguments(bundle);
        return guideDetailFragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GuideDetailPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // getArguments is null for an instance not built by newFragment, so that factory is the
        // way to create this fragment.
        id= getArguments().getString("id");
        title= getArguments().getString("title");
        // The title argument is a marker, not display text. Exactly "1" gives the laws title; any
        // other value, null included, gives the work-guide title.
        if ("1".equals(title))
            setToolbarBack(mToolbar, backIV, titleTV,
                    SheBaoApp.getContext().getString(R.string.social_sociallaws));
        else
            setToolbarBack(mToolbar, backIV, titleTV,
                    SheBaoApp.getContext().getString(R.string.social_work_guide));
        // An exception thrown while starting the request is printed and ignored, leaving the page
        // with its title and an empty WebView.
        try {
            mPresenter.requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a null base URL, loadDataWithBaseURL renders the string as UTF-8 HTML against
     * about:blank, so relative links and image paths in the content do not point to any server.
     */
    @Override
    public void update(GuideDetailBean.DataListBean contentDetail) {

        mWebView.loadDataWithBaseURL(null, contentDetail.getCONTENT(), "text/html", "utf-8",null);

    }

    /**
     * id is only set once initView has run; before that this returns null.
     */
    @Override
    public String getGuideId() {
        return id;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_detail;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unSubscribe();
    }
}
