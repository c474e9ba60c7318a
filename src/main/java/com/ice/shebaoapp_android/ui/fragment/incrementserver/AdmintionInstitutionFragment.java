/*
 * A search screen for administrative institutions. The user types a query and presses the
 * keyboard's search action. The presenter's requestData then runs, and results come back through
 * update into an expandable list; getInputInfo exposes the typed text. A clear icon is visible
 * only while the field holds text. Nothing is requested when the screen opens: onActivityCreated
 * only sets up the views.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.presenter.incrementserver.AdmintionInstitutionPresenter;
import com.ice.shebaoapp_android.ui.adapter.AdmintionInstitutionAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.incrementserver.IAdmintionInstitutionView;
import com.ice.shebaoapp_android.uitls.ToastUtil;

import java.util.List;

import rx.Subscription;

/**
 * des:行政机构
 */
public class AdmintionInstitutionFragment extends BaseFragmentPresenter<AdmintionInstitutionPresenter> implements IAdmintionInstitutionView {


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

    @BindView(R.id.admintion_institution_exlistview)
    ExpandableListView mExpandableListView;

    /**
     * Created at the end of initView; update depends on it being set.
     */
    private AdmintionInstitutionAdapter mAdapter;
    @Override
    protected int getLayout() {
        return R.layout.fragment_administrative_institution;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AdmintionInstitutionPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No initial request; data loads only after a search action.
        initView();
    }

    /**
     *  初始化view
     */

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.admintion_institution));
        // Clearing the text also fires afterTextChanged, which hides the icon too; the explicit
        // GONE here repeats that.
        searchClearIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseInputET.setText("");
                searchClearIV.setVisibility(View.GONE);
            }
        });
        chooseInputET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Emptiness is checked before the action id. Any editor action on an empty field
                // shows the toast, while a non-empty field requests data only for
                // IME_ACTION_SEARCH. For example, pressing search with "abc" requests, and
                // pressing search with "" toasts.
                if (!TextUtils.isEmpty(chooseInputET.getText())) {
                    if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                        mPresenter.requestData();
                    }
                }else {
                    ToastUtil.showToast(SheBaoApp.getContext(), SheBaoApp.getContext().getString(R.string.admintion_institution_taost));
                }
                // Returning false leaves the action unconsumed, so TextView's default handling for
                // it still runs.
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
                // Runs after every edit. Typing "a" makes the clear icon visible, and deleting
                // back to "" hides it.
                if (TextUtils.isEmpty(s.toString())){
                    searchClearIV.setVisibility(View.GONE);
                }else {
                    searchClearIV.setVisibility(View.VISIBLE);
                }
            }
        });

        mAdapter = new AdmintionInstitutionAdapter(SheBaoApp.getContext());
        // The adapter is attached before any search can run, so update always finds mAdapter set.
        mExpandableListView.setAdapter(mAdapter);
        //透明化分割线
        mExpandableListView.setDivider(null);
    }

    @Override
    public void update(List<AdmintionInstitutionBean.DataListBean> dataListBeen) {
        // Replaces the adapter's whole list with the new results, then redraws.
        mAdapter.setDataListBeen(dataListBeen);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getInputInfo() {
        // Returns the raw current text with no trimming, so leading or trailing spaces are kept.
        return chooseInputET.getText().toString();
    }

    @Override
    public void setSubscription(Subscription subscription) {
        mSubscription = subscription;
    }

    @Override
    public void goLogin() {
        goActivity();
    }

    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void dismissDialog() {
        dismissLoading();
    }

}
