/*
 * Displays medical-account consumption records in a RecyclerView, one row per entry, showing the
 * POSADS, OCCURTIME and ADDAMOUNT values of each record. The owner creates the adapter with a
 * Context, hands it a list through setMedicalPayAccountBean, and then refreshes the RecyclerView
 * itself, because the setter only swaps the stored reference.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class MedicalConsumeAdapter extends RecyclerView.Adapter<MedicalConsumeAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Keeps the caller's list by reference and does not notify the RecyclerView; the list must not
     * be null, since getItemCount reads its size directly.
     */
    public void setMedicalPayAccountBean(List<MedicalPayAccountBean.DataListBean> medicalConsumeList) {
        this.mMedicalPayAccountBean = medicalConsumeList;
    }

    private List<MedicalPayAccountBean.DataListBean> mMedicalPayAccountBean;

    public MedicalConsumeAdapter(Context context) {
        mContext = context;
        mMedicalPayAccountBean = new ArrayList<>();
    }

    @Override
    public MedicalConsumeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the actual attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_medical_consume_query, parent, false);
        return new MedicalConsumeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MedicalConsumeAdapter.ViewHolder holder, int position) {
        // Each field passes through a Util helper before display, and the amount uses the money
        // variant rather than the string one.
        holder.nameTV.setText(Util.judgeStringNull(mMedicalPayAccountBean.get(position).getPOSADS()));
        holder.dateTV.setText(Util.judgeStringNull(mMedicalPayAccountBean.get(position).getOCCURTIME()));
        holder.balanceTV.setText(Util.judgeMoneyNull(mMedicalPayAccountBean.get(position).getADDAMOUNT()));
    }

    @Override
    public int getItemCount() {
        return mMedicalPayAccountBean.size() == 0 ? 0 : mMedicalPayAccountBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTV;
        TextView dateTV;
        TextView balanceTV;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTV = (TextView) itemView.findViewById(R.id.item_name);
            dateTV = (TextView) itemView.findViewById(R.id.item_time);
            balanceTV = (TextView) itemView.findViewById(R.id.item_balance);
        }
    }
}
