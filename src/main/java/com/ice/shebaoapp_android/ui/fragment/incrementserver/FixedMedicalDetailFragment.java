/*
 * Detail screen for one medical institution record. newInstance copies nine string fields of a
 * FixedMedicalBean.DataListBean into the argument Bundle under the static keys. After the activity
 * is created, init reads those values back by the same keys and shows each one in its TextView
 * through Util.judgeStringNull. The keys are the only link between the two methods, so a key
 * written in one must be read with the same constant in the other.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.ui.base.BaseFragment;
import com.ice.shebaoapp_android.uitls.Util;

/**
 * des:增值服务,定点医疗机构,详情界面
 */
public class FixedMedicalDetailFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and init.
     */
    private static String PHOTO = "photo";
    private static String HOSPTIALTITLE = "hosptialtitle";
    private static String HOSPTIALID = "hosptialid";
    private static String DISTRICTDESCR = "districtdescr";
    private static String ORGANRANK = "organrank";
    private static String ORGANSORTID = "organsortid";
    private static String ADDRESS = "address";
    private static String POSTCODE = "postcode";
    private static String TELEPHONE = "telephone";
    private static String EMAIL = "email";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;


    @BindView(R.id.fixex_medical_photo)
    ImageView medicalPhotoIV;
    @BindView(R.id.fixed_medical_tv_hosptial_titile)
    TextView hosptialTitleTV;
    @BindView(R.id.fixed_medical_tv_hosptialid_content)
    TextView hosptialidTV;
    @BindView(R.id.fixed_medical_tv_districtdescr_content)
    TextView districtdescrTV;
    @BindView(R.id.fixed_medical_tv_organrank_content)
    TextView organrankTV;
    @BindView(R.id.fixed_medical_tv_organsortid_content)
    TextView organsortidTV;
    @BindView(R.id.fixed_medical_tv_address_content)
    TextView addressTV;
    @BindView(R.id.fixed_medical_tv_postcode_content)
    TextView postcodeTV;
    @BindView(R.id.fixed_medical_tv_telephone_content)
    TextView telphoneTV;
    @BindView(R.id.fixed_medical_tv_email_content)
    TextView emailTV;



    /**
     * 创建FixedMedicalDetailFragment实例
     * @param dataListBean 医保的数据
     * @return FixedMedicalDetailFragment实例
     */
    public static FixedMedicalDetailFragment newInstance(FixedMedicalBean.DataListBean dataListBean){
        // Data travels in the arguments Bundle rather than in fields, so it is restored when the
        // system recreates the fragment.
        FixedMedicalDetailFragment fragment = new FixedMedicalDetailFragment();
        Bundle bundle = new Bundle();
        // The record's HOSPITALDESCR value is stored under HOSPTIALTITLE and later shown in
        // hosptialTitleTV.
        bundle.putString(HOSPTIALTITLE, dataListBean.getHOSPITALDESCR());
        bundle.putString(HOSPTIALID, dataListBean.getHOSPITALID());
        bundle.putString(DISTRICTDESCR, dataListBean.getDISTRICTDESCR());
        bundle.putString(ORGANRANK, dataListBean.getORGANRANK());
        bundle.putString(ORGANSORTID, dataListBean.getORGANSORTID());
        bundle.putString(ADDRESS, dataListBean.getADDRESS());
        bundle.putString(POSTCODE, dataListBean.getPOSTCODE());
        bundle.putString(TELEPHONE, dataListBean.getTELEPHONE());
        bundle.putString(EMAIL, dataListBean.getEMAIL());
        // Arguments are set before the fragment is returned, that is, before it is attached to any
        // activity.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fixed_medical_detail;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // getArguments is null if the fragment was built without newInstance; the getString calls
        // below would then throw. Always create this screen through newInstance.
        Bundle bundle = getArguments();
        // The toolbar title is a fixed literal, not taken from the record.
        setToolbarBack(mToolbar,backIV,titleTV,"药店详情");
        // A key missing from the bundle makes getString return null; every value passes through
        // Util.judgeStringNull before it reaches setText.
        hosptialTitleTV.setText(Util.judgeStringNull(bundle.getString(HOSPTIALTITLE)));
        hosptialidTV.setText(Util.judgeStringNull(bundle.getString(HOSPTIALID)));
        districtdescrTV.setText(Util.judgeStringNull(bundle.getString(DISTRICTDESCR)));
        organrankTV.setText(Util.judgeStringNull(bundle.getString(ORGANRANK)));
        organsortidTV.setText(Util.judgeStringNull(bundle.getString(ORGANSORTID)));
        addressTV.setText(Util.judgeStringNull(bundle.getString(ADDRESS)));
        postcodeTV.setText(Util.judgeStringNull(bundle.getString(POSTCODE)));
        telphoneTV.setText(Util.judgeStringNull(bundle.getString(TELEPHONE)));
        // medicalPhotoIV is bound but not set in this method.
        emailTV.setText(Util.judgeStringNull(bundle.getString(EMAIL)));
    }



}
