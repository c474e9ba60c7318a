/*
 * Lists a person's insured items in a RecyclerView, one row per INSURESORTID with its STATE, and
 * opens a detail screen when a row's next area is tapped. The owning PersonageInsuredInfoFragment
 * supplies data through setInsuredList and also handles navigation. The click builds a
 * PersonageInsuredDetailInfoFragment from the tapped entry's fields and passes it to the
 * fragment's start method.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.ui.fragment.personcenter.PersonageInsuredDetailInfoFragment;
import com.ice.shebaoapp_android.ui.fragment.personcenter.PersonageInsuredInfoFragment;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 养老医保fragment 中的RecyclerView适配器
 *
 */

public class PersonInsuredInfoAdapter extends RecyclerView.Adapter<PersonInsuredInfoAdapter.ViewHolder> {
    private Context mContext;
    private List<PersonInsuredBean.DataListBean> insuredList;
    /**
     * Navigation host for the detail screen, held for the adapter's lifetime.
     */
    private PersonageInsuredInfoFragment mFragment;

    public PersonInsuredInfoAdapter(Context context, PersonageInsuredInfoFragment fragment) {
        mContext = context;
        insuredList = new ArrayList<>();
        mFragment = fragment;
    }

    /**
     * Stores the caller's list by reference and does not notify the RecyclerView; the list must
     * not be null, since getItemCount reads its size directly.
     */
    public void setInsuredList(List<PersonInsuredBean.DataListBean> insuredList) {
        this.insuredList = insuredList;
    }

    @Override
    public PersonInsuredInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_person_insured_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PersonInsuredInfoAdapter.ViewHolder holder, final int position) {
        // INSURESORTID is shown as received, without the Util null check applied to the state
        // below.
        holder.insuredNameTV.setText(insuredList.get(position).getINSURESORTID());
        holder.insredTV.setText(Util.judgeStringNull(insuredList.get(position).getSTATE()));
        // The tap target is the RelativeLayout row area. The listener is rebound on every bind so
        // it matches the current position.
        holder.nextRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives STATE, STARTDATE, COUNT, STJFYS and INSURESORTID in
                // that order. COUNT is turned into a String by concatenating it with an empty
                // string.
                PersonageInsuredDetailInfoFragment fragment=PersonageInsuredDetailInfoFragment.newInstance(insuredList.get(position).getSTATE(),  insuredList.get(position).getSTARTDATE(),  insuredList.get(position).getCOUNT() + "",  insuredList.get(position).getSTJFYS(),  insuredList.get(position).getINSURESORTID());
                mFragment.start(fragment);
            }
        });
    }

    @Override
    public int getItemCount() {
        return insuredList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView insuredNameTV;
        TextView insredTV;
        RelativeLayout nextRL;

        public ViewHolder(View itemView) {
            super(itemView);
            insuredNameTV = (TextView) itemView.findViewById(R.id.social_aged_insured);
            insredTV = (TextView) itemView.findViewById(R.id.social_aged_insured_content);
            nextRL = (RelativeLayout) itemView.findViewById(R.id.social_aged_insured_next);
        }
    }
}
