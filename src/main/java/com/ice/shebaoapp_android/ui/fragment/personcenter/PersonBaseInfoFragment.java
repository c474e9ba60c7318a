/*
 * Displays a person's basic information as read-only text. newInstance copies fields of a
 * UserBean.DataListBean into string arguments, passing each through a Util helper. initView,
 * called from onActivityCreated, writes those arguments into the bound text views below a toolbar
 * with a back button. The static keys link the two methods, so any key change must apply to both
 * sides.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.presenter.personcenter.PersonBaseInfoPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.personcenter.IPersonBaseInfoView;
import com.ice.shebaoapp_android.uitls.Util;

public class PersonBaseInfoFragment extends BaseFragmentPresenter<PersonBaseInfoPresenter> implements IPersonBaseInfoView {

    /**
     * Argument keys used both when storing values in newInstance and when reading them in
     * initView; a value only comes back if both sides use the same key.
     */
    public static String PERSONNAME = "personname";
    public static String PERSONSEX = "personsex";
    public static String PERSONIDENTITY = "personidentity";
    public static String PERSONSHEBAOCARD = "personshebaocard";
    public static String BANKNAME = "bankname";
    public static String BOOKBUILDING = "bookbuilding";
    public static String SOCIALNAME = "SocialName";
    public static String UNITNAME = "unitname";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.person_base_name_content)
    TextView personNameTV;
    @BindView(R.id.person_base_sex_content)
    TextView personSexTV;
    @BindView(R.id.person_base_shebao_card_content)
    TextView personShebaoCardTV;
    @BindView(R.id.person_base_shebao_cardnum_content)
    TextView personSheBaoCardnumTV;
    @BindView(R.id.person_base_bank_name_content)
    TextView personBankNameTV;
    @BindView(R.id.person_base_bookbuilding_content)
    TextView bookbuildingTV;
    @BindView(R.id.person_base_tv_socialcompany_content)
    TextView socialCompanyTV;
    @BindView(R.id.person_base_tv_unitname_content)
    TextView unitNameTV;

    /**
     * The user must be non-null, because each getter is called on it directly. Most values go
     * through Util.judgeStringNull. Sex goes through Util.stringSex, and the AAC006 value goes
     * through Util.trasformDataFromString1 before storage.
     */
    public static PersonBaseInfoFragment newInstance(UserBean.DataListBean user) {
        PersonBaseInfoFragment fragment = new PersonBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PERSONNAME, Util.judgeStringNull(user.getAAC003()));
        bundle.putString(PERSONSEX, Util.stringSex(user.getAAC004()));
        bundle.putString(PERSONIDENTITY, Util.judgeStringNull(user.getAAC002()));
        bundle.putString(PERSONSHEBAOCARD, Util.judgeStringNull(user.getAAZ500()));
        bundle.putString(BANKNAME, Util.judgeStringNull(user.getAAE008()));
        bundle.putString(BOOKBUILDING, Util.trasformDataFromString1(user.getAAC006()));
        bundle.putString(SOCIALNAME, Util.judgeStringNull(user.getCBAREA()));
        bundle.putString(UNITNAME, Util.judgeStringNull(user.getDWMC()));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_person_base_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PersonBaseInfoPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Relies on the arguments set by newInstance. A fragment built any other way gets a null
     * bundle here and fails on the first getString call.
     */
    private void initView() {
        Bundle bundle = getArguments();
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.person_base_info_query));
        personNameTV.setText(bundle.getString(PERSONNAME));
        // The sex text is derived by Util.judgeSex from the PERSONIDENTITY argument. The next line
        // shows that same value in personShebaoCardTV.
        personSexTV.setText(Util.judgeSex(bundle.getString(PERSONIDENTITY)));
        personShebaoCardTV.setText(bundle.getString(PERSONIDENTITY));
        personSheBaoCardnumTV.setText(bundle.getString(PERSONSHEBAOCARD));
        personBankNameTV.setText(bundle.getString(BANKNAME));
        bookbuildingTV.setText(bundle.getString(BOOKBUILDING));
        socialCompanyTV.setText(bundle.getString(SOCIALNAME));
        unitNameTV.setText(bundle.getString(UNITNAME));
    }
}
