/*
 * Lists FixedMedicalBean.DataListBean entries in a RecyclerView, one row each, with the hospital
 * description and the address. A tap on a row reports the row's position to one listener. The list
 * starts empty and setData replaces it whole. getData returns that same list, so a caller can add
 * entries and then notify the adapter. Both texts pass through Util.judgeStringNull before they
 * are shown.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results of designated medical institutions: name and address of each; a tap reports the
 * position to the listener.
 */
public class FixexMedicalAdapter extends RecyclerView.Adapter<FixexMedicalAdapter.ViewHolder> {

    private Context mContext;
    private List<FixedMedicalBean.DataListBean> mMedicalList;
    /**
     * A precondition: set this through setOnItemClickListener before rows can be tapped, since the
     * click handler calls it with no check.
     */
    private onItemClickListener mOnItemClickListener;

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public FixexMedicalAdapter(Context context) {
        mContext = context;
        mMedicalList = new ArrayList<>();
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns the live list rather than a copy, so a caller who changes it changes what is shown
     * after notifyDataSetChanged.
     */
    public List<FixedMedicalBean.DataListBean> getData() {
        return mMedicalList;
    }

    /**
     * Replaces the whole list and does not refresh the view; call notifyDataSetChanged afterwards.
     */
    public void setData(List<FixedMedicalBean.DataListBean> medicalList) {
        mMedicalList = medicalList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fixed_medical, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Name and address go through the same Util.judgeStringNull step before setText, so both
        // fields get the same handling of the raw server value.
        holder.nameTV.setText(Util.judgeStringNull(mMedicalList.get(position).getHOSPITALDESCR()));
        holder.addressTV.setText(Util.judgeStringNull(mMedicalList.get(position).getADDRESS()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position that was captured when the row was bound. The listener uses
                // it to index getData() and find the chosen institution.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMedicalList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTV;
        TextView addressTV;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTV = (TextView) itemView.findViewById(R.id.fixed_medical_item_tv_name);
            addressTV = (TextView) itemView.findViewById(R.id.fixed_medical_item_tv_address);
        }
    }
}
