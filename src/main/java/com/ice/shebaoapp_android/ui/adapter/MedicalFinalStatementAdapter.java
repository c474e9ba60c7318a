/*
 * Lists final settlement statements in a RecyclerView, showing each statement's SETTLE_NO and
 * INHS_TIME, and opens a detail screen for a tapped entry. Data comes in through
 * setFinalStatementList. Navigation goes back through the owning MedicalFinalStatementFragment,
 * whose start method receives a MedicalStatementDetailFragment built from the chosen list element.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalFinalStatementFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalStatementDetailFragment;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class MedicalFinalStatementAdapter extends RecyclerView.Adapter<MedicalFinalStatementAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Replaces the list by reference without notifying the RecyclerView, so the caller triggers
     * the redraw; a null list would make getItemCount throw.
     */
    public void setFinalStatementList(List<MedicalFinalStatementBean.DataListBean> finalStatementList) {
        this.mFinalStatementList = finalStatementList;
    }

    private List<MedicalFinalStatementBean.DataListBean> mFinalStatementList;
    /**
     * Navigation host for the detail screen; row clicks call its start method.
     */
    private MedicalFinalStatementFragment mMedicalFinalStatementFragment;

    public MedicalFinalStatementAdapter(Context context, MedicalFinalStatementFragment medicalFinalStatementFragment) {
        mMedicalFinalStatementFragment = medicalFinalStatementFragment;
        mContext = context;
        mFinalStatementList = new ArrayList<>();
    }

    @Override
    public MedicalFinalStatementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_medical_finalstatement, parent, false);
        return new MedicalFinalStatementAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MedicalFinalStatementAdapter.ViewHolder holder, final int position) {
        holder.nameTV.setText(Util.judgeStringNull(mFinalStatementList.get(position).getSETTLE_NO()));
        holder.dateTV.setText(Util.judgeStringNull(mFinalStatementList.get(position).getINHS_TIME()));
        // Only the date text is clickable, not the whole row. The listener is replaced on every
        // bind, so a recycled holder opens the statement for the position it was most recently
        // bound to.
        holder.dateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMedicalFinalStatementFragment.start(MedicalStatementDetailFragment.getInstance(mFinalStatementList.get(position)));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the current list, so an empty list shows no rows at all.
        return mFinalStatementList.size() == 0 ? 0 : mFinalStatementList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTV;
        TextView dateTV;
        public ViewHolder(View itemView) {
            super(itemView);
            nameTV = (TextView) itemView.findViewById(R.id.item_serial);
            dateTV = (TextView) itemView.findViewById(R.id.item_time);
        }
    }
}
