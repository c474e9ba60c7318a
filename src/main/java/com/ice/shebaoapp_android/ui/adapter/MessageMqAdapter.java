/*
 * Shows MessageMQBean.DataListBean entries in a RecyclerView, one row per message, with its title,
 * publication date and content set as they arrive. The rows have no click handling. setData swaps
 * in a new list without redrawing, so the caller notifies the adapter afterwards. The constructor
 * and setData both keep the list non-null, so getItemCount never reads a null list.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.MessageMQBean;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the pushed messages: title, date and content of each.
 */
public class MessageMqAdapter extends RecyclerView.Adapter<MessageMqAdapter.ViewHolder> {

    private Context mContext;
    private List<MessageMQBean.DataListBean> mMessageList;

    public MessageMqAdapter(Context context) {
        mContext = context;
        mMessageList = new ArrayList<>();
    }

    /**
     * null (nothing cached) leaves the list empty.
     */
    public void setData(List<MessageMQBean.DataListBean> messageList) {
        // For example, setData(null) gives a new empty list, so getItemCount returns 0 and no rows
        // are drawn after the adapter is notified.
        mMessageList = messageList == null ? new ArrayList<MessageMQBean.DataListBean>() : messageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_messagemq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry is fetched once and read three times for the three text fields.
        MessageMQBean.DataListBean message = mMessageList.get(position);
        holder.titleTV.setText(message.getTITLE());
        holder.pubDateTV.setText(message.getPUBDATE());
        holder.contentTV.setText(message.getCONTENT());
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    /**
     * Finds the three TextViews once per inflated row; recycled holders reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTV;
        TextView pubDateTV;
        TextView contentTV;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTV = (TextView) itemView.findViewById(R.id.messagemq_tv_title);
            pubDateTV = (TextView) itemView.findViewById(R.id.messagemq_tv_pubdate);
            contentTV = (TextView) itemView.findViewById(R.id.messagemq_tv_content);
        }
    }
}
