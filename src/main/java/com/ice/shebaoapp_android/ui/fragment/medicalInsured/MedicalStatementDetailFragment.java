/*
 * Shows the detail of one settlement statement. getInstance copies fourteen string fields of a
 * MedicalFinalStatementBean.DataListBean into the fragment's arguments Bundle under the public key
 * constants. onActivityCreated reads that Bundle back into mBundle, and initView writes each value
 * into its TextView, adding the user's GRBH taken from Util.getUserBean(). Text values other than
 * the serial pass through Util.judgeStringNull and the six amounts through Util.judgeMoneyNull.
 * Nothing from a statement is shown unless the fragment was built by getInstance, because all
 * filling happens only when arguments exist.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.presenter.medicalinsured.MedicalStatementDetailPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.view.medicalinsured.IMedicalStatementDetailView;
import com.ice.shebaoapp_android.uitls.Util;

public class MedicalStatementDetailFragment extends BaseFragmentPresenter<MedicalStatementDetailPresenter> implements IMedicalStatementDetailView {


    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.statement_detail_serial)
    TextView statementDetailSerialTV;
    @BindView(R.id.statement_detail_tv_socialcard_content)
    TextView socialcardTV;
    @BindView(R.id.statement_detail_tv_hospatal_content)
    TextView statementDetailHospatalTV;
    @BindView(R.id.statement_detail_tv_hospitaltime_content)
    TextView statementDetailHospitaltimeTV;
    @BindView(R.id.statement_detail_tv_doctornumber_content)
    TextView statementDetailDoctornumberTV;
    @BindView(R.id.statement_detail_tv_leaveoffices_content)
    TextView statementDetailLeaveofficesTV;
    @BindView(R.id.statement_detail_tv_leavediagnose_content)
    TextView leavediagnoseTV;
    @BindView(R.id.statement_detail_tv_leavetime_content)
    TextView statementDetailLeavetimeTV;
    @BindView(R.id.statement_detail_tv_medicalfee_content)
    TextView statementDetailMedicalfeeTV;
    @BindView(R.id.statement_detail_tv_QFJE_content)
    TextView QFJETV;
    @BindView(R.id.statement_detail_tv_baseinsured_content)
    TextView statementDetailBbaseinsuredTV;
    @BindView(R.id.statement_detail_tv_biginsured_content)
    TextView statementDetailBiginsuredTV;
    @BindView(R.id.statement_detail_tv_orderly_content)
    TextView statementDetailOderlyTV;
    @BindView(R.id.statement_detail_tv_type_content)
    TextView statementDetailTtypeTV;
    @BindView(R.id.statement_detail_tv_tworefund_content)
    TextView statementDetailTworefundTV;

    /**
     * Holds getArguments() as captured in onActivityCreated; it is null when the fragment was
     * created without arguments, and initView then leaves every view with its layout content.
     */
    private Bundle mBundle;

    /**
     * Bundle keys shared by getInstance and initView; a value is found only when both sides use
     * the same constant. Some names differ from the getter they carry: STATEMENTDETAILBBASEINSURED
     * holds getFUND_PAY() and STATEMENTDETAILODERLY holds getGWYYB_MONEY(). Follow the putString
     * lines rather than the names.
     */
    public static String STATEMENTDETAILSERIAL = "statementdetailserial";
    public static String STATEMENTDETAILHOSPATAL = "statementdetailhospatal";
    public static String STATEMENTDETAILHOSPITALTIME = "statementdetailhospitaltime";
    public static String STATEMENTDETAILDOCTORNUMBER = "statementdetaildoctornumber";
    public static String STATEMENTDETAILLEAVEOFFICES = "statementdetailleaveoffices";
    public static String STATEMENTDETAILLEAVETIME = "statementdetailleavetime";
    public static String STATEMENTDETAILMEDICALFEE = "statementdetailmedicalfee";
    public static String STATEMENTDETAILBBASEINSURED = "statementDetailBbaseinsured";
    public static String STATEMENTDETAILBIGINSURED = "statementDetailBiginsured";
    public static String STATEMENTDETAILODERLY = "statementDetailOderly";
    public static String STATEMENTDETAILTTYPE = "statementDetailTtype";
    public static String STATEMENTDETAILTWOREFUND = "statementDetailTworefund";
    public static String QFJE = "QFJE";
    public static String CHUYZD = "CHUYZD";

    /**
     * Use this factory rather than the bare constructor: the values travel through setArguments,
     * which the fragment framework keeps and restores when it recreates the fragment, so initView
     * still finds them.
     */
    public static MedicalStatementDetailFragment getInstance(MedicalFinalStatementBean.DataListBean dataListBean) {
        MedicalStatementDetailFragment statementDetailFragment = new MedicalStatementDetailFragment();
        Bundle bundle = new Bundle();
        // Example: a bean whose getSETTLE_NO() returns "A1" stores "A1" under
        // "statementdetailserial", and initView later sets statementDetailSerialTV to "A1" through
        // the same key.
        bundle.putString(STATEMENTDETAILSERIAL, dataListBean.getSETTLE_NO());
        bundle.putString(STATEMENTDETAILHOSPATAL, dataListBean.getHOSPITAL_NAME());
        bundle.putString(STATEMENTDETAILHOSPITALTIME, dataListBean.getINHS_TIME());
        bundle.putString(STATEMENTDETAILDOCTORNUMBER, dataListBean.getJIUZ_NO());
        bundle.putString(STATEMENTDETAILLEAVEOFFICES, dataListBean.getLEAVE_HOSPITA());
        bundle.putString(STATEMENTDETAILLEAVETIME, dataListBean.getOUTHS_TIME());
        bundle.putString(STATEMENTDETAILMEDICALFEE, dataListBean.getMEDICAL_TOTAL());
        bundle.putString(STATEMENTDETAILBBASEINSURED, dataListBean.getFUND_PAY());
        bundle.putString(STATEMENTDETAILBIGINSURED, dataListBean.getDBYB_MONEY());
        bundle.putString(STATEMENTDETAILODERLY, dataListBean.getGWYYB_MONEY());
        bundle.putString(STATEMENTDETAILTTYPE, dataListBean.getJIUZ_CATE());
        bundle.putString(STATEMENTDETAILTWOREFUND, dataListBean.getECBC_MONEY());
        bundle.putString(QFJE, dataListBean.getQFJE());
        bundle.putString(CHUYZD, dataListBean.getCHUYZD());

        statementDetailFragment.setArguments(bundle);
        return statementDetailFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_medical_statement_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MedicalStatementDetailPresenter(SheBaoApp.getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read after getInstance has attached the arguments and before initView, which depends on
        // mBundle.
        mBundle = getArguments();

        initView();
    }

    private void initView() {
        setToolbarBack(mToolbar, backIV, titleTV, SheBaoApp.getContext().getString(R.string.medical_statement_detail_query));


        if (mBundle != null) {
            // The social card line comes from the stored user, not from the Bundle, so it is
            // filled only inside this branch together with the statement values.
            UserBean.DataListBean mUser = Util.getUserBean();
            socialcardTV.setText(Util.judgeStringNull(mUser.getGRBH()));
            // The serial is set exactly as stored, without the judgeStringNull call the other text
            // values get.
            statementDetailSerialTV.setText(mBundle.getString(STATEMENTDETAILSERIAL));
            statementDetailHospatalTV.setText(Util.judgeStringNull(mBundle.getString(STATEMENTDETAILHOSPATAL)));
            statementDetailHospitaltimeTV.setText(Util.judgeStringNull(mBundle.getString(STATEMENTDETAILHOSPITALTIME)));
            statementDetailDoctornumberTV.setText(Util.judgeStringNull(mBundle.getString(STATEMENTDETAILDOCTORNUMBER)));
            statementDetailLeaveofficesTV.setText(Util.judgeStringNull(mBundle.getString(STATEMENTDETAILLEAVEOFFICES)));
            statementDetailLeavetimeTV.setText(Util.judgeStringNull(mBundle.getString(STATEMENTDETAILLEAVETIME)));
            // The CHUYZD key, not one of the STATEMENTDETAIL keys, supplies the text for
            // leavediagnoseTV.
            leavediagnoseTV.setText(Util.judgeStringNull(mBundle.getString(CHUYZD)));
            // Money values use judgeMoneyNull, while the statement type below goes back to
            // judgeStringNull.
            statementDetailMedicalfeeTV.setText(Util.judgeMoneyNull(mBundle.getString(STATEMENTDETAILMEDICALFEE)));
            QFJETV.setText(Util.judgeMoneyNull(mBundle.getString(QFJE)));
            statementDetailBbaseinsuredTV.setText(Util.judgeMoneyNull(mBundle.getString(STATEMENTDETAILBBASEINSURED)));
            statementDetailBiginsuredTV.setText(Util.judgeMoneyNull(mBundle.getString(STATEMENTDETAILBIGINSURED)));
            statementDetailOderlyTV.setText(Util.judgeMoneyNull(mBundle.getString(STATEMENTDETAILODERLY)));
            statementDetailTtypeTV.setText(Util.judgeStringNull(mBundle.getString(STATEMENTDETAILTTYPE)));
            statementDetailTworefundTV.setText(Util.judgeMoneyNull(mBundle.getString(STATEMENTDETAILTWOREFUND)));
        }
    }
}
