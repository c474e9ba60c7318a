/*
 * Binds a flat list of contribution beans into a RecyclerView, one card per bean. Each card fills
 * twelve text views in onBindViewHolder. Most values first go through Util.judgeStringNull or
 * Util.judgeMoneyNull, and date values then go through a Util date transform.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.List;

public class PersonalConsumeDetailAdapter extends RecyclerView.Adapter<PersonalConsumeDetailAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held as given to the constructor; item count and binding both read it directly.
     */
    private List<PersonalConsumeBean.DataListBean> mDataList;


    /**
     * There is no setter, so the rows reflect whatever list reference was passed here.
     */
    public PersonalConsumeDetailAdapter(Context context, List<PersonalConsumeBean.DataListBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the item view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_personal_consume_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The payment month is checked by judgeStringNull before trasformDataFromString gets it.
        holder.paymentTimeContentTV.setText(Util.trasformDataFromString(Util.judgeStringNull(mDataList.get(position).getPAY_TIME())));
        holder.insuredTypeContentTV.setText(Util.judgeStringNull(mDataList.get(position).getINSURESORTID()));
        // The audit month uses the same two-step chain as the payment month.
        holder.auditorTimeContentTV.setText(Util.trasformDataFromString(Util.judgeStringNull(mDataList.get(position).getSHNY())));
        // The YJLX value passes only through judgeStringNull.
        holder.callableTypeContentTV.setText(Util.judgeStringNull(mDataList.get(position).getYJLX()));
        holder.paymentStatusContentTV.setText(Util.judgeStringNull(mDataList.get(position).getPAY_STATE()));
        // From here on, the five amount fields go through judgeMoneyNull rather than
        // judgeStringNull.
        holder.paymentCardinalContentTV.setText(Util.judgeMoneyNull(mDataList.get(position).getPAY_BASE()));
        holder.callableMoneyContentTV.setText(Util.judgeMoneyNull(mDataList.get(position).getTOTAL_AMOUNT()));
        holder.companyCutinMoneyContentTV.setText(Util.judgeMoneyNull(mDataList.get(position).getPLAN_AMOUNT()));
        holder.companyCutinPersonMoneyContentTV.setText(Util.judgeMoneyNull(mDataList.get(position).getPERSONAL_AMOUNT()));
        holder.callablePersonMoneyContentTV.setText(Util.judgeMoneyNull(mDataList.get(position).getINDIVIDUA_AMOUNT()));
        // The account time is checked by judgeStringNull, then passed to splitStringTransformData
        // with "-" as the separator.
        holder.configDateContentTV.setText(Util.splitStringTransformData(Util.judgeStringNull(mDataList.get(position).getACCOUNT_TIME()),"-"));
        holder.companyNameContentTV.setText(Util.judgeStringNull(mDataList.get(position).getUNIT_NAME()));
    }


    @Override
    public int getItemCount() {
        // One card per bean; an empty list shows no cards.
        return mDataList.size();
    }

    /**
     * Looks up all twelve views once when the row is created, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView paymentTimeContentTV;//缴费年月content
        TextView insuredTypeContentTV;//险种类型
        TextView auditorTimeContentTV;//审核年月
        /**
         * Shows the bean's YJLX value.
         */
        TextView callableTypeContentTV;
        TextView paymentStatusContentTV;//缴费状态
        TextView paymentCardinalContentTV;//缴费基数
        /**
         * Shows the bean's TOTAL_AMOUNT value.
         */
        TextView callableMoneyContentTV;
        TextView companyCutinMoneyContentTV;//单位缴纳金额
        TextView companyCutinPersonMoneyContentTV;//单位缴纳个人金额
        TextView callablePersonMoneyContentTV;//个人缴纳金额
        TextView configDateContentTV;//配置日期
        TextView companyNameContentTV;//单位名称


        /**
         * Each id must exist in item_personal_consume_detail, since every bind calls setText on
         * all twelve fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            paymentTimeContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_payment_time_content);
            insuredTypeContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv__insured_type_content);
            auditorTimeContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_auditor_time_content);
            callableTypeContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_callable_type_content);
            paymentStatusContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_payment_status_content);
            paymentCardinalContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_payment_cardinal_content);
            callableMoneyContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_callable_money_content);
            companyCutinMoneyContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_company_cutin_money_content);
            companyCutinPersonMoneyContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_company_cutin_person_money_content);
            callablePersonMoneyContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_callable_person_money_content);
            configDateContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_config_date_content);
            companyNameContentTV = (TextView) itemView.findViewById(R.id.personal_consume_tv_company_name_content);
        }
    }
}
