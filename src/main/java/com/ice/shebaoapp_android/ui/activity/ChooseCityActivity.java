/*
 * Lets the user pick a city from a four-column grid, with ChooseCityPresenter doing the requests
 * and the storage. initView starts a request, loads a city list from XML and sets up the adapter.
 * When updateView is called, handleCity merges the response with that local list for display.
 * Tapping a city hands its id and name to updateAreaNo. The presenter then answers through the
 * dialog callbacks, which either queue a banner query through mHandler or close the screen through
 * goMainActivit.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.ChooseCityBean;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.presenter.ChooseCityPresenter;
import com.ice.shebaoapp_android.ui.adapter.ChooseCityAdapter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.view.IChooseCityView;
import com.ice.shebaoapp_android.uitls.ActivityUtil;
import com.ice.shebaoapp_android.uitls.DialogUtil;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;

import java.util.List;

import rx.Subscription;

public class ChooseCityActivity extends BaseActivityPresenter<ChooseCityPresenter> implements IChooseCityView{

    @BindView(R.id.choose_recyclerView)
    RecyclerView mChooseRecyclerView;
    @BindView(R.id.choose_tv_next)
    TextView mChooseNextTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private List<CityBean> mCityBeen;
    private ChooseCityAdapter mCityAdapter;
    /**
     * Set only in updateView and never cleared, so after the first response the "next" text does
     * nothing.
     */
    private boolean isRequest = false;//是否第一次联网请求成功，默认未请求成功

    @Override
    protected void initPresenter() {
        mPresenter = new ChooseCityPresenter(this,this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choosecity;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        mChooseNextTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isRequest) {//未正常请求请求
                    mPresenter.requestData();
                }
            }
        });
        // updateView reads mCityBeen and mCityAdapter, which are assigned only below. This relies
        // on the presenter calling updateView after initView returns.
        mPresenter.requestData();
        mCityBeen = mPresenter.getCityFromXml();
        mCityAdapter = new ChooseCityAdapter(this);
        mCityAdapter.setOnItemClickListener(new ChooseCityAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {
                // position indexes the adapter's current data, which is the merged list from
                // handleCity, not mCityBeen.
                mPresenter.updateAreaNo(mCityAdapter.getData().get(position).getCityId(),
                        mCityAdapter.getData().get(position).getCityName());
            }
        });
        mChooseRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        mChooseRecyclerView.setAdapter(mCityAdapter);
    }

    @Override
    public void updateView(List<ChooseCityBean.DataListBean> dataListBeen) {
        // Marks a successful response before the grid is refilled.
        isRequest = true;
        // Replaces the whole adapter list and then redraws it in full with notifyDataSetChanged.
        mCityAdapter.setData(mPresenter.handleCity(dataListBeen,mCityBeen));
        mCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void setSubscription(Subscription subscription) {
        // Kept in the base class field, so that the subscription has an owner for this screen's
        // lifetime.
        mSubscription = subscription;
    }


    @Override
    public void goMainActivit(final boolean flag) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // MainActivity is opened only on the first pass, while "isfirstchoosecity" is
                // still false. Later calls only close this screen.
                if(!SharedPrefUtil.getBoolean("isfirstchoosecity",false)){
                    openActivity(MainActivity.class);
                    SharedPrefUtil.putBoolean("isfirstchoosecity",true);
                }
                if(flag) {//设置选择状态
                    SharedPrefUtil.putBoolean("ISCHOOSECITY",true);
                }
                // Sets the fade animation for the activity that is closed on the next line.
                ChooseCityActivity.this.overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                ActivityUtil.remove(ChooseCityActivity.this);
            }
        },1000);
    }

    @Override
    public void showSuccessDialog(String msg, final boolean flag) {
        DialogUtil.showSuccessDialog(this, msg, new DialogUtil.SuccessClick() {
            @Override
            public void onSuccessClick() {
                if(flag){//发送获取banner图请求
                    // what = 1 matches the only case that mHandler handles, which runs
                    // queryBannerImage.
                    Message message = new Message();
                    message.what=1;
                    mHandler.sendMessage(message);
                }else {
                    goMainActivit(flag);
                }
            }
        });
    }

    @Override
    public void showRequestDialog(String msg) {
        // Confirm retries the request. Dismiss closes the screen with flag false, so ISCHOOSECITY
        // is not set.
        DialogUtil.showSuccessAndDialog(this, msg, new DialogUtil.SuccessClick() {
            @Override
            public void onSuccessClick() {
                mPresenter.requestData();
            }
        }, new DialogUtil.disDialogClick() {
            @Override
            public void onDisDialogClick() {
                goMainActivit(false);
            }
        });
    }

    @Override
    public void dismissDialog() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its pending subscription, so that results do not reach a
        // destroyed view.
        mPresenter.unSubscribe();
    }

    /**
     * Created when the activity is constructed, so the handler is bound to that thread's Looper
     * and messages are handled there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    System.out.println("发送请求!!!!测试代码");
                    mPresenter.queryBannerImage();
                    break;
            }
        }
    };
}
