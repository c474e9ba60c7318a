/*
 * Lists work-guide entries by title and publish date and opens a GuideDetailFragment for the
 * tapped entry through the owning fragment presenter. The title given to the constructor is passed
 * unchanged to every detail page.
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
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.fragment.socialother.GuideDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide list whose entries accumulate across calls to setWorkGuideData.
 */
public class WorkGuideAdapter extends RecyclerView.Adapter<WorkGuideAdapter.ViewHolder> {

    private Context mContext;
    private List<WorkGuideBean.DataListBean> workGuideData;
    private BaseFragmentPresenter mFragment;
    /**
     * Sent unchanged to every detail fragment this adapter opens.
     */
    private String title;

    /**
     * While empty, the adapter adopts the caller's list reference; later calls append to it. For
     * example, 10 items and then 10 more give 20 rows. No change notification is sent here.
     */
    public void setWorkGuideData(List<WorkGuideBean.DataListBean> workGuideData) {
        if (this.workGuideData.isEmpty()) {
            this.workGuideData = workGuideData;
        } else {
            // After the first adoption, appending also grows the list the caller first passed in.
            this.workGuideData.addAll(workGuideData);
        }
    }

    public WorkGuideAdapter(Context context, BaseFragmentPresenter fragment, String title) {
        this.mContext = context;
        // Starting empty means the first setWorkGuideData call takes the adoption branch.
        this.workGuideData = new ArrayList<>();
        this.mFragment = fragment;
        this.title = title;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_workguide_recycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleTV.setText(workGuideData.get(position).getTITLE());
        holder.pubDateTV.setText(workGuideData.get(position).getPUBDATE());
        // The listener is replaced on every bind, so a recycled row opens the entry at its current
        // position.
        holder.guideworkRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the entry's IID and the shared title to GuideDetailFragment.newFragment.
                mFragment.start(GuideDetailFragment.newFragment(workGuideData.get(position).getIID(), title));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the accumulated entries from every setWorkGuideData call so far.
        return workGuideData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTV;
        TextView pubDateTV;
        RelativeLayout guideworkRL;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTV = (TextView) itemView.findViewById(R.id.guidework_tv_title);
            pubDateTV = (TextView) itemView.findViewById(R.id.guidework_tv_puddate);
            guideworkRL = (RelativeLayout) itemView.findViewById(R.id.guidework_rl);
        }
    }

}
