/*
 * Shows a list of designated medical facilities that the user searches by area and keyword, and
 * opens a detail screen when a row is tapped. initView loads the areas for the saved city into the
 * spinner, and each spinner selection stores its area id in areaId. A search action on the
 * keyboard passes that id to the presenter. The presenter reads the typed keyword back through
 * getInputInfo and delivers results through update, which refills the RecyclerView adapter. The
 * presenter reports progress, its Rx subscription and login redirects through the view callbacks.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.presenter.incrementserver.FixedMedicalPresenter;
import com.ice.shebaoapp_android.ui.adapter.FixedMedicalSpinnerAdapter;
import com.ice.shebaoapp_android.ui.adapter.FixexMedicalAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.incrementserver.IFixedMedicalView;
import com.ice.shebaoapp_android.uitls.SharedPrefUtil;
import com.ice.shebaoapp_android.uitls.ToastUtil;

import java.util.List;

import rx.Subscription;

public class FixedMedicalFragment extends BaseFragmentPresenter<FixedMedicalPresenter> implements IFixedMedicalView {
    @BindView(R.id.choose_spinner)
    Spinner mSpinner;
    @BindView(R.id.choose_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backs both the spinner adapter and the selection listener, so a spinner position is also an
     * index into this list.
     */
    List<CityBean.Area> areaList = null;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.choose_et_input)
    EditText chooseInputET;
    @BindView(R.id.search_clear_image)
    ImageView searchClearIV;
    private FixexMedicalAdapter mAdapter;
    /**
     * Stays null until the spinner reports a selection; it is the only area value sent with a
     * search.
     */
    private String areaId = null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_fixed_medical;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FixedMedicalPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.server_medical));
        // The city id comes from shared preferences under "choosecityID", so the areas shown
        // follow the city chosen elsewhere in the app.
        areaList = mPresenter.getAreaList(SharedPrefUtil.getString("choosecityID",""));
        FixedMedicalSpinnerAdapter adapter = new FixedMedicalSpinnerAdapter(SheBaoApp.getContext(), areaList);
        mSpinner.setAdapter(adapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner adapter is built from areaList, so position maps straight to the
                // same area here.
                areaId = areaList.get(position).getAreaId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first area so a search still has an area id when the spinner
                // reports no selection.
                areaId = areaList.get(0).getAreaId();
            }
        });
        searchClearIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which hides the icon too; hiding
                // it here as well makes the click's effect explicit.
                chooseInputET.setText("");
                searchClearIV.setVisibility(View.GONE);
            }
        });
        chooseInputET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty input shows a hint toast for any editor action, while non-empty input
                // searches only on the keyboard's search action. Returning false leaves the action
                // unconsumed, so the default IME handling still runs.
                if (!TextUtils.isEmpty(chooseInputET.getText())) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        mPresenter.requestData(areaId);
                    }
                } else {
                    ToastUtil.showToast(SheBaoApp.getContext(),
                            SheBaoApp.getContext().getString(R.string.server_detail_taost));
                }
                return false;
            }
        });
        chooseInputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text, for example hidden again
                // once the last character is deleted.
                if (TextUtils.isEmpty(s.toString())) {
                    searchClearIV.setVisibility(View.GONE);
                } else {
                    searchClearIV.setVisibility(View.VISIBLE);
                }
            }
        });
        mAdapter = new FixexMedicalAdapter(SheBaoApp.getContext());
        mAdapter.setOnItemClickListener(new FixexMedicalAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the adapter's current data, which is the list most recently
                // passed to update.
                start(FixedMedicalDetailFragment.newInstance(mAdapter.getData().get(position)));
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void update(List<FixedMedicalBean.DataListBean> dataListBeen) {
        // Replaces the whole result list and redraws every row, so a new search fully replaces the
        // previous results.
        mAdapter.setData(dataListBeen);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getInputInfo() {
        // The presenter pulls the keyword through this method, so surrounding spaces are trimmed
        // before they are sent.
        return chooseInputET.getText().toString().trim();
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
        // Kept in the base class field so the base fragment can hold the presenter's running
        // request.
        mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's subscription once the views are gone, so results stop arriving for
        // this screen.
        mPresenter.unSubscribe();
    }
}
